package com.raltatia.quizplanet.bridge.command

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.activity.WebViewActivity
import com.raltatia.quizplanet.utils.isAppInstalled
import com.raltatia.quizplanet.utils.suspendCoroutineInMainThread
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject
import kotlin.coroutines.resume

/**
 * Provide ability to open the device's native share dialog
 * @param text - text which user want to share
 * @param link - link which user want to share
 * @param shareChannel - WhatsApp/Facebook/etc.
 */
class Share @Inject constructor(
    private val activity: WebViewActivity,
) : Command {

    companion object {
        private const val TextKey = "text"
        private const val LinkKey = "link"
        private const val ChannelKey = "shareChannel"

        /**
         * A null package means the channel is not opened by targeting an app directly: it uses a
         * Facebook dialog or the system chooser instead.
         */
        enum class ShareChannel(val packageName: String?) {
            whatsapp("com.whatsapp"),
            telegram("org.telegram.messenger"),
            vkontakte("com.vkontakte.android"),
            facebookWall(null),
            messenger(null),
            native(null)
        }
    }

    override suspend fun execute(param: JsonElement): JsonElement {
        val paramObject = param.asJsonObject
        val requiredKeys = listOf(TextKey, LinkKey, ChannelKey)

        // All three keys must be present, even for channels that ignore some of them, such as
        // messenger, which uses only the link.
        if (paramObject == null || !paramObject.keySet().containsAll(requiredKeys)) {
            throw IllegalStateException("${requiredKeys.joinToString(",")} required")
        }

        val paramText = paramObject[TextKey].asString
        val paramLink = paramObject[LinkKey].asString
        val paramChannel = paramObject[ChannelKey].asString

        // The enum constant names are matched exactly against the incoming string, so they must
        // keep this spelling; an unknown channel throws and nothing is shared.
        val shareChannel = ShareChannel.valueOf(paramChannel)
        val shareChannelPackage = shareChannel.packageName

        if (shareChannel == ShareChannel.facebookWall) {
            shareFacebook(paramText, paramLink)
        } else if (shareChannel == ShareChannel.messenger) {
            shareMessenger(paramLink)
        } else if (shareChannel == ShareChannel.vkontakte && shareChannelPackage != null) {
            if (isAppInstalled(shareChannelPackage, activity)) {//if vkontakte application presented in device
                //url to build image preview for vkontakte application
                val imageLink = "https://share-images.example/assets/images/share-vk.png"
                val uri = downloadImage(imageLink)
                val shareIntent = createImageIntent(paramText, paramLink, uri)
                shareIntent.setPackage(shareChannelPackage)
                startActivityForResult(shareIntent)
            } else {//if vkontakte application is not present in device then we will open the vk.com share page
                val link =
                    "http://vk.com/share.php?url=${Uri.encode(paramLink)}&title=${Uri.encode(paramText)}&image=https://share-images.example/assets/images/share-vk.png"
                val shareIntent = createBrowserIntent(link)
                startActivityForResult(shareIntent)
            }
        } else if (shareChannelPackage != null && isAppInstalled(shareChannelPackage, activity)) {
            val shareIntent = createTextIntent(paramText, paramLink)
            shareIntent.setPackage(shareChannelPackage)
            startActivityForResult(shareIntent)
        } else {
            // A null title leaves the chooser heading to the system.
            val chooser = Intent.createChooser(createTextIntent(paramText, paramLink), null)
            startActivityForResult(chooser)
        }

        // True is returned once the started share activity has been left, not when a share is
        // confirmed; the Facebook dialogs do not wait at all.
        return JsonPrimitive(true)
    }

    private fun shareFacebook(text: String, link: String) {
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(link))
            .setQuote(text)
            .build()

        ShareDialog(activity).show(content)
    }

    private fun shareMessenger(link: String) {
        val content = ShareLinkContent.Builder()
            .setContentUrl(Uri.parse(link))
            .build()

        MessageDialog(activity).show(content)
    }

    /**
     * create intent using ShareCompat when text for share available
     * @param text - text for share
     * @param link - link which user want to share
     * @return - intent
     */
    private fun createTextIntent(text: String, link: String): Intent {
        return ShareCompat.IntentBuilder.from(activity)
            .setText("$text $link")
            .setType("text/plain")
            .intent
    }

    private fun createImageIntent(text: String, link: String, imageUri: Uri): Intent{
        val intent = ShareCompat.IntentBuilder.from(activity).apply {
            setText("$text $link")
            setType("image/*")
        }.intent
        // The receiving app needs read permission on the content URI; without this grant it cannot
        // open the cached image.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, imageUri)
        // Setting the URI as data as well as the stream extra lets the read grant apply to it.
        intent.data = imageUri
        return intent
    }

    private fun downloadImage(imageUrl: String): Uri {
        val url = URL(imageUrl)
        val stream = url.openConnection().getInputStream()
        val bitmapImage = BitmapFactory.decodeStream(stream)
        // The cached file is named after the URL's last path segment, so repeated shares overwrite
        // the same file rather than adding new ones.
        val file = File(activity.cacheDir, Uri.parse(imageUrl).lastPathSegment)
        val fileStream = FileOutputStream(file)
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fileStream)
        fileStream.close()
        // This authority must match the FileProvider declared for the app, or getUriForFile
        // throws.
        return FileProvider.getUriForFile(activity,
            "${activity.packageName}.fileprovider", file)
    }

    /**
     * Create implicit intent for opening browser with primary link
     * @param link - link which user want to share
     * @return intent
     */
    private fun createBrowserIntent(link: String): Intent{
        return Intent(Intent.ACTION_VIEW, Uri.parse(link))
    }

    /**
     * The method waits until the activity is resumed twice
     * When you are redirected to the Share activity and then you go back you receive onResume();
     * this doesn't mean that you have shared from share activity
     * it could be that you have canceled the intent.
     */
    private suspend fun startActivityForResult(intent: Intent) = suspendCoroutineInMainThread<Unit> { continuation ->
        val lifecycleObserver = object : LifecycleObserver {
            private var resumedCount = 0

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onLifecycleChanged() {
                // Adding an observer to an already resumed activity replays ON_RESUME at once, so
                // the first count is that replay and the second is the return from the started
                // activity, whether the user shared or cancelled.
                if (++resumedCount == 2) {
                    // Removing the observer before resuming keeps later resumes from calling
                    // resume on a continuation that has already completed.
                    activity.lifecycle.removeObserver(this)
                    continuation.resume(Unit)
                }
            }
        }

        // The observer must be registered before the activity is started, otherwise the return
        // resume could be missed and the coroutine would never resume.
        activity.lifecycle.addObserver(lifecycleObserver)
        activity.startActivityForResult(intent, 0)
    }
}
