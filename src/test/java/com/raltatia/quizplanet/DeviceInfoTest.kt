/*
 * Checks which id getDeviceInfo reports as uuid when there is no advertising id. A fallback id
 * already stored in the activity's repository is used as it is. When none is stored, a new id is
 * generated, saved under the same key, and returned again on the next call.
 */
package com.raltatia.quizplanet

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingWebView::class])
class DeviceInfoTest {

    private fun TestApp.deviceInfo(): JsonObject {
        val script = execute("getDeviceInfo")
        // The answer looks like "onCompleted('r2', {...})", so the text after the first ", " with
        // the final ")" dropped is the JSON object.
        return JsonParser.parseString(script.substringAfter(", ").removeSuffix(")")).asJsonObject
    }

    @Test
    fun withoutAdvertisingIdTheStoredFallbackIdIsUsedOrANewOneStored() {
        val app = TestApp()
        app.ready()
        val repository = app.activity.repository
        repository["device.id.fallback"] = "stored-id"
        val info = app.deviceInfo()
        assertEquals("stored-id", info["uuid"].asString)
        assertFalse(info.has("advertisingId"))

        // Removing the key forces a new id to be generated.
        repository.remove("device.id.fallback")
        val uuid = app.deviceInfo()["uuid"].asString
        assertNotEquals("stored-id", uuid)
        assertEquals(uuid, repository["device.id.fallback"])
        // A third call returns the saved id and does not generate another.
        assertEquals(uuid, app.deviceInfo()["uuid"].asString)
    }
}
