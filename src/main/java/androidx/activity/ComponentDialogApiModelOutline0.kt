/*
 * Each method here does one thing: it builds, casts, reads from or writes to a single platform
 * object that the caller passes in, or does nothing at all. Callers use these @JvmStatic helpers
 * instead of calling the framework members themselves. Nothing is stored between calls, so the
 * methods can be called in any order.
 */
package androidx.activity

import android.app.Notification
import android.app.NotificationChannel
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.WindowManager
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.coordinatorlayout.widget.CoordinatorLayout

// Static wrappers around newer framework APIs, kept out of line from their callers.
object ComponentDialogApiModelOutline0 {
    @JvmStatic
    fun newProgressStyle(): Notification.ProgressStyle
    {
        return Notification.ProgressStyle()
    }

    @JvmStatic
    fun newNotificationChannel(
        id: String,
        name: CharSequence,
        importance: Int
    ): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    @JvmStatic
    fun newJobWorkItem(
        intent: Intent
    ): JobWorkItem {
        return JobWorkItem(intent)
    }

    @JvmStatic
    fun newShortcutInfoBuilder(
        context: Context,
        id: String
    ): ShortcutInfo.Builder {
        return ShortcutInfo.Builder(context, id)
    }

    @JvmStatic
    fun newUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException
    {
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    @JvmStatic
    fun asOnBackInvokedCallback(backInvokedCallback: Any?): OnBackInvokedCallback? {
        // A null argument passes through as null, but a non-null value that is not an
        // OnBackInvokedCallback throws ClassCastException.
        return backInvokedCallback as OnBackInvokedCallback?
    }

    @JvmStatic
    fun dispatcherOf(dialog: ComponentDialog): OnBackInvokedDispatcher {
        // Returns the dispatcher that the given dialog itself reports, and creates no new one.
        return dialog.getOnBackInvokedDispatcher()
    }

    @JvmStatic
    fun doNothing() {}

    @JvmStatic
    fun setColorMode(
        config: Configuration,
        colorMode: Int
    )
    {
        // Changes the passed Configuration in place and returns nothing, so the caller sees the
        // new color mode through its own reference.
        config.colorMode = colorMode
    }

    @JvmStatic
    fun setLayoutInDisplayCutoutMode(
        windowAttrs: WindowManager.LayoutParams,
        mode: Int
    ) {
        // Only changes the given params object; the caller must still apply it to a window.
        windowAttrs.layoutInDisplayCutoutMode = mode
    }

    @JvmStatic
    fun saveAttributeData(
        view: CoordinatorLayout,
        context: Context,
        styleable: IntArray,
        attrs: AttributeSet?,
        a: TypedArray,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Passes all six arguments unchanged, in the same order, to the view's own method.
        view.saveAttributeDataForStyleable(context, styleable, attrs, a, defStyleAttr, defStyleRes)
    }
}
