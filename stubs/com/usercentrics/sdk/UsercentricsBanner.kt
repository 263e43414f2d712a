// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk): the consent banner, here a plain AlertDialog
// with "Accept all" and "Deny all".
package com.usercentrics.sdk

import android.app.AlertDialog
import android.content.Context
import android.util.Log

import com.usercentrics.sdk.models.settings.UsercentricsConsentType

enum class UsercentricsUserInteraction {
    ACCEPT_ALL,
    DENY_ALL,
    GRANULAR,
    NO_INTERACTION,
}

class GeneralStyleSettings(
    val tcfBoxEnabled: Boolean,
)

class BannerSettings(
    val generalStyleSettings: GeneralStyleSettings,
)

class UsercentricsConsentUserResponse(
    val userInteraction: UsercentricsUserInteraction,
    val consents: List<UsercentricsServiceConsent>,
    val controllerId: String,
)

class UsercentricsBanner(
    private val context: Context,
    private val bannerSettings: BannerSettings
) {

    /**
     * A button saves the choice as EXPLICIT decisions for everything in the settings; cancelling the
     * dialog saves nothing and answers NO_INTERACTION. The callback runs on the main thread.
     */
    fun showFirstLayer(callback: (UsercentricsConsentUserResponse?) -> Unit) {
        val sdk = Usercentrics.getInstance()
        val settings = sdk.settings
        fun answer(interaction: UsercentricsUserInteraction) {
            Log.i(TAG, "banner: $interaction")
            callback(UsercentricsConsentUserResponse(interaction, sdk.consents, sdk.controllerId))
        }

        val message = StringBuilder("We and our partners use the following services: ")
                .append(settings.services.joinToString(", ") { it.name })
                .append(".")
        if (bannerSettings.generalStyleSettings.tcfBoxEnabled) {
            message.append("\n\nIAB TCF: ${settings.tcf.vendors.size} vendors process data for these purposes: ")
                    .append(settings.tcf.purposes.joinToString("; ") { "${it.id}. ${it.name}" })
                    .append(".")
        }
        message.append("\n\nYou can accept or deny all of them.")

        // No second layer is offered, so GRANULAR is never answered, unlike the real banner, which
        // allows per-service choices.
        AlertDialog.Builder(context)
                .setTitle("Privacy settings")
                .setMessage(message)
                .setPositiveButton("Accept all") { _, _ ->
                    sdk.saveAll(true, UsercentricsConsentType.EXPLICIT)
                    answer(UsercentricsUserInteraction.ACCEPT_ALL)
                }
                .setNegativeButton("Deny all") { _, _ ->
                    sdk.saveAll(false, UsercentricsConsentType.EXPLICIT)
                    answer(UsercentricsUserInteraction.DENY_ALL)
                }
                .setOnCancelListener { answer(UsercentricsUserInteraction.NO_INTERACTION) }
                .show()
        Log.i(TAG, "banner: first layer shown (tcfBoxEnabled=${bannerSettings.generalStyleSettings.tcfBoxEnabled})")
    }
}
