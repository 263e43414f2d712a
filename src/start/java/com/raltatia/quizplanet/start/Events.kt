package com.raltatia.quizplanet.start

import android.os.Looper
import java.io.OutputStream
import java.io.PrintStream
import org.robolectric.shadows.ShadowLog

/**
 * Prints what the app does to standard output, one line each, in the order it happens. JavaScript
 * comes through [emit] as it is evaluated; log lines and, on the main thread, what [poll] finds
 * (started activities, dialogs, notifications) are caught up before each printed line.
 */
internal object Events {
    /** Log tags of the stand-ins in stubs/ and of the app's own android.util.Log calls. */
    private val tags = setOf(
        "FirebaseAnalytics", "FirebaseCrashlytics", "FirebaseMessaging", "FirebaseDynamicLinks",
        "MobileAds", "AdvertisingIdClient", "Usercentrics", "Facebook", "AppLovin", "IronSource",
        "UnityAds", "EventLogger", "FirebaseAnalyticsEventsLogger", "adInspector"
    )
    /**
     * Android log priorities, VERBOSE 2 to ASSERT 7, as logcat letters; any other value prints
     * '?'.
     */
    private val levels = mapOf(2 to 'V', 3 to 'D', 4 to 'I', 5 to 'W', 6 to 'E', 7 to 'A')

    /** Looks for what the app started or showed since the last call; main thread only. */
    var poll: () -> Unit = {}

    /** How many lines were printed; the session waits until it stays the same for a while. */
    @Volatile
    var count = 0
        private set

    /**
     * An index into ShadowLog's list; it holds only while that list only grows.
     */
    private var logsSeen = 0
    private var catchingUp = false

    /**
     * ShadowLog calls it just before it stores each log line, so everything before that line is
     * printed first; the line itself is printed at the next catch-up.
     */
    val logHook = object : PrintStream(OutputStream.nullOutputStream()) {
        override fun println(x: String?) = catchUp()
        // The other println forms print nothing, so each log line is printed once, by catchUp.
        override fun println(x: Any?) {}
    }

    @Synchronized
    fun emit(line: String) {
        catchUp()
        write(line)
    }

    @Synchronized
    fun catchUp() {
        if (catchingUp) return
        catchingUp = true
        try {
            val logs = ShadowLog.getLogs()
            for (item in logs.subList(logsSeen, logs.size)) {
                if (item.tag in tags) {
                    val error = item.throwable?.let { " ($it)" } ?: ""
                    write("log: ${levels[item.type] ?: '?'}/${item.tag}: ${item.msg}$error".replace("\n", "\\n"))
                }
            }
            // Log lines with other tags are skipped but still counted as seen.
            logsSeen = logs.size
            // poll reads Robolectric's UI state, which belongs to the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) poll()
        } finally {
            catchingUp = false
        }
    }

    @Synchronized
    fun write(line: String) {
        // Flushed at once, so a reader on a pipe sees each line as it happens and count matches
        // the output.
        println(line)
        System.out.flush()
        count++
    }
}
