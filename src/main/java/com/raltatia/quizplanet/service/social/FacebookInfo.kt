/*
 * Turns the Graph API profile object and friends array into one Gson-serialisable value. from()
 * reads the picture URL at picture.data.url and gathers the friend IDs. The SerializedName keys
 * set the wire names, so friends is written as friendIDs and type as dtoType.
 */
package com.raltatia.quizplanet.service.social

import com.google.gson.annotations.SerializedName

import java.util.LinkedHashSet

import org.json.JSONArray
import org.json.JSONObject

data class FacebookInfo(
    @SerializedName("id")
    val id: String,
    @SerializedName("firstname")
    val firstname: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("friendIDs")
    val friends: Set<String>,
    @SerializedName("dtoType")
    val type: String = "FacebookInfo"
) {
    companion object {
        /**
         * org.json getters throw JSONException when a key such as first_name or picture.data is
         * missing, so one absent field fails the whole conversion.
         */
        fun from(me: JSONObject, friends: JSONArray, token: String): FacebookInfo = FacebookInfo(
            id = me.getString("id"),
            firstname = me.getString("first_name"),
            name = me.getString("name"),
            picture = me.getJSONObject("picture").getJSONObject("data").getString("url"),
            token = token,
            friends = LinkedHashSet<String>().apply {
                for (i in 0 until friends.length())
                    add(friends.getJSONObject(i).getString("id"))
            }
        )
    }
}
