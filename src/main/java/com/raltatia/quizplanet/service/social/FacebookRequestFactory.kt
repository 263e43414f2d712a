/*
 * Builds the two Graph API requests whose JSON FacebookInfo.from reads: the user's profile and the
 * friend list. Both are created with a null callback.
 */
package com.raltatia.quizplanet.service.social

import android.os.Bundle

import com.facebook.AccessToken
import com.facebook.GraphRequest

object FacebookRequestFactory {

    const val FIELD_ID = "id"
    const val FIELD_FIRST_NAME = "first_name"
    const val FIELD_NAME = "name"
    const val FIELD_PICTURE = "picture"

    /**
     * Joins to "id,first_name,name,picture.type(large)", so the large picture variant is
     * requested.
     */
    private val FIELDS: String = listOf(FIELD_ID, FIELD_FIRST_NAME, FIELD_NAME, "$FIELD_PICTURE.type(large)").joinToString(separator = ",")

    fun createUserReq(accessToken: AccessToken): GraphRequest =
        GraphRequest.newMeRequest(accessToken, null).apply {
            parameters = Bundle().apply { putString("fields", FIELDS) }
        }

    fun createFriendsReq(accessToken: AccessToken): GraphRequest =
        GraphRequest.newMyFriendsRequest(accessToken, null).apply {
            // Only IDs are asked for, because FacebookInfo keeps nothing else from each friend.
            parameters = Bundle().apply { putString("fields", FIELD_ID) }
        }
}
