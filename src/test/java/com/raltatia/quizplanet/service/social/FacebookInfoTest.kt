/*
 * Checks that FacebookInfo.from builds the page's user record from the profile JSON, a friends
 * array and a token, and that it throws when the picture URL is missing.
 */
package com.raltatia.quizplanet.service.social

import com.raltatia.quizplanet.utils.toJson
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FacebookInfoTest {

    private val me = JSONObject("""{"id":"7","first_name":"Ann","name":"Ann Lee","picture":{"data":{"url":"https://p/7.jpg"}}}""")

    @Test
    fun fromKeepsFriendsInResponseOrderOnceAndSerializesUnderThePageNames() {
        val friends = JSONArray("""[{"id":"3"},{"id":"1"},{"id":"3"}]""")
        // The duplicate id 3 is dropped with order kept; first_name becomes firstname, the picture
        // is flattened to its URL, and dtoType is appended.
        assertEquals(
            """{"id":"7","firstname":"Ann","name":"Ann Lee","picture":"https://p/7.jpg","token":"tok",""" +
                """"friendIDs":["3","1"],"dtoType":"FacebookInfo"}""",
            toJson(FacebookInfo.from(me, friends, "tok"))
        )
    }

    @Test
    fun fromFailsWithoutThePictureUrl() {
        // JUnit makes a new instance per test, so this change to me does not reach the other test.
        me.put("picture", JSONObject("""{"data":{}}"""))
        assertThrows(JSONException::class.java) { FacebookInfo.from(me, JSONArray(), "tok") }
    }
}
