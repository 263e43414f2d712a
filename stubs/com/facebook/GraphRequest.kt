/*
 * Stand-in for the Facebook SDK's GraphRequest (com.facebook), the graph service being out of reach
 * here. executeAsync answers from the profile that the sign-in carried in the request's AccessToken
 * (the graph server's part):
 *   me:      {"id", "first_name", "name", "picture": {"data": {"url"}}}
 *   friends: {"data": [{"id"}, ...]}
 * limited to the "fields" parameter when one is set (a field's modifiers, as in "picture.type(large)",
 * are ignored). Without a token, or with an expired one, the response's jsonObject is null. The
 * callback runs on the main thread. Logged under the tag "Facebook".
 */
package com.facebook

import android.os.Bundle
import android.util.Log
import org.json.JSONArray
import org.json.JSONObject

class GraphRequest private constructor(
    private val accessToken: AccessToken?,
    private val path: String,
    var callback: Callback?
) {
    var parameters: Bundle = Bundle()

    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    fun executeAsync() {
        val callback = callback
        val fields = parameters.getString(FIELDS_PARAMETER)
        Log.i(FacebookSdk.TAG, "GraphRequest.executeAsync: $path, fields=$fields")
        val json = answer(fields)
        Log.d(FacebookSdk.TAG, "GraphRequest $path answers $json")
        FacebookSdk.postToMainThread { callback?.onCompleted(GraphResponse(json)) }
    }

    private fun answer(fields: String?): JSONObject? {
        val token = accessToken
        // This gives a null jsonObject and no error, while the SDK's response reports the failure
        // as an error.
        if (token == null || token.isExpired) {
            Log.w(FacebookSdk.TAG, "GraphRequest $path: no active access token")
            return null
        }
        val requested = fields?.split(',')
            ?.map { it.trim().substringBefore('.').substringBefore('(').substringBefore('{') }
            ?.filter { it.isNotEmpty() }
        val profile = token.profile
        return when (path) {
            ME -> select(
                JSONObject()
                    .put("id", profile.id)
                    .put("first_name", profile.firstName)
                    .put("name", profile.name)
                    .put("picture", profile.pictureUrl?.let { JSONObject().put("data", JSONObject().put("url", it)) }),
                requested
            )
            else -> JSONObject().put("data", JSONArray().apply {
                profile.friendIds.forEach { put(select(JSONObject().put("id", it), requested)) }
            })
        }
    }

    /** Keeps only the [requested] keys of [full], or all of them when no fields were asked for. */
    private fun select(full: JSONObject, requested: List<String>?): JSONObject {
        if (requested == null) return full
        return JSONObject().apply { requested.forEach { put(it, full.opt(it)) } }
    }

    companion object {
        private const val FIELDS_PARAMETER = "fields"
        private const val ME = "me"
        private const val MY_FRIENDS = "me/friends"

        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: Callback?): GraphRequest {
            Log.d(FacebookSdk.TAG, "GraphRequest.newMeRequest")
            return GraphRequest(accessToken, ME, callback)
        }

        @JvmStatic
        fun newMyFriendsRequest(accessToken: AccessToken?, callback: Callback?): GraphRequest {
            Log.d(FacebookSdk.TAG, "GraphRequest.newMyFriendsRequest")
            return GraphRequest(accessToken, MY_FRIENDS, callback)
        }
    }
}
