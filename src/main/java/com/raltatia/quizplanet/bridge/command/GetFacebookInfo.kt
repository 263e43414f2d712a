/*
 * Collects the signed-in Facebook user's profile and friend list and returns them, with the access
 * token, as a JSON string built from FacebookInfo. execute checks the current token first and only
 * then calls requestData. requestData chains two Graph requests: the friends request starts inside
 * the user request's callback, and the coroutine resumes from one of those callbacks. A missing,
 * inactive or foreign token, or a user response without a JSON body, ends in JSON null.
 */
package com.raltatia.quizplanet.bridge.command

import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.raltatia.quizplanet.service.social.FacebookInfo
import com.raltatia.quizplanet.service.social.FacebookRequestFactory
import com.raltatia.quizplanet.utils.toJson
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GetFacebookInfo @Inject constructor(
) : Command {

    override suspend fun execute(element: JsonElement): JsonElement {
        val token = AccessToken.getCurrentAccessToken()
        // No token or an expired one leaves nothing to request.
        if (token == null || !AccessToken.isCurrentAccessTokenActive()) return JsonNull.INSTANCE
        else if (token.applicationId != FacebookSdk.getApplicationId()) {
            LoginManager.getInstance().logOut()
            return JsonNull.INSTANCE
        } else {
            val data = requestData(token)
            return if (data == null) JsonNull.INSTANCE
            else {
                val info = FacebookInfo.from(data.first, data.second, token.token)
                // The reply is a string primitive holding serialized text, not a nested object, so
                // the caller must parse it again.
                JsonPrimitive(toJson(info))
            }
        }
    }

    /**
     * Resumes once on each path: null when the user body is missing, otherwise the user object
     * paired with the friends array.
     */
    private suspend fun requestData(accessToken: AccessToken) = suspendCoroutine<Pair<JSONObject, JSONArray>?> { continuation ->
        //execute user request
        val userReq = FacebookRequestFactory.createUserReq(accessToken)
        userReq.callback = GraphRequest.Callback { userResponse ->
            val userJson = userResponse.jsonObject

            //if null cancel the process
            if (userJson == null) {
                //failure
                continuation.resume(null)
            } else {

                //execute friends request
                val friendsReq = FacebookRequestFactory.createFriendsReq(accessToken)
                friendsReq.callback = GraphRequest.Callback { friendsResponse ->
                    val friendsJson = friendsResponse.jsonObject?.getJSONArray("data") ?: JSONArray()

                    //success
                    continuation.resume(userJson to friendsJson)
                }
                friendsReq.executeAsync()
            }
        }
        // The callback is set before this call, so the response cannot arrive without a handler.
        userReq.executeAsync()
    }
}
