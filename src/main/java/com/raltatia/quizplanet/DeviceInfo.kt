/*
 * Gathers device, app, locale and identifier details into a Gson JsonObject. infoAsJsonElement
 * reads Build fields and the locale, then asks for the advertising ID off the main thread. getUuid
 * prefers that ID and otherwise falls back to a random UUID that it persists in the Repository.
 */
package com.raltatia.quizplanet

import android.content.pm.PackageManager
import android.os.Build

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.persistence.Repository

import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceInfo(private val context: QPApplication,
                 private val repository: Repository,
                 private val locale: Locale) {

    suspend fun infoAsJsonElement(): JsonElement {
        val platform = "Android"
        val manufacturer = Build.MANUFACTURER
        val bundle = context.packageName
        val osVersion = Build.VERSION.RELEASE
        val model = Build.MODEL
        // getUuid does its own advertising ID lookup, so the ID is requested twice on each call.
        val uuid = getUuid()
        val advertisingId = getAdvertisingId()
        // Both codes are lowercased, so en_US gives languageCode "en" and regionCode "us"; a
        // locale with no country gives an empty regionCode.
        val languageCode = locale.language.lowercase()
        val regionCode = locale.country.lowercase()
        // Reads the version of the system WebView package; if that package is not installed, the
        // field is written as "unknown".
        val browserVersion = try {
            context.packageManager.getPackageInfo("com.google.android.webview", 0).versionName
        } catch (exception: PackageManager.NameNotFoundException) {
            null
        }

        return JsonObject().apply {
            add("platform", JsonPrimitive(platform))
            add("manufacturer", JsonPrimitive(manufacturer))
            add("bundle", JsonPrimitive(bundle))
            add("osVersion", JsonPrimitive(osVersion))
            add("internalModel", JsonPrimitive(model))
            add("model", JsonPrimitive(model))
            add("browserVersion", JsonPrimitive(browserVersion ?: "unknown"))
            // When the lookup fails, the key is left out entirely rather than written as null.
            if (advertisingId != null) {
                add("advertisingId", JsonPrimitive(advertisingId))
            }
            add("uuid", JsonPrimitive(uuid))
            add("languageCode", JsonPrimitive(languageCode))
            add("regionCode", JsonPrimitive(regionCode))
        }
    }

    /**
     * Uses the advertising ID when there is one; otherwise it reuses the stored fallback or
     * creates a new one, and it writes the value back so later calls return the same ID.
     */
    private suspend fun getUuid(): String {
        var uuid = getAdvertisingId()
        if (uuid == null) {
            uuid = repository.get(REPOSITORY_KEY) ?: UUID.randomUUID().toString()
            repository.set(REPOSITORY_KEY, uuid)
        }
        return uuid
    }

    /**
     * Runs the blocking lookup on Dispatchers.IO and turns every exception into null.
     */
    private suspend fun getAdvertisingId(): String? {
        return withContext(Dispatchers.IO) {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object {
        private const val REPOSITORY_KEY = "device.id.fallback"
    }
}
