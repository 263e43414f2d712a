/*
 * Holds one friend entry; Gson fills id from the JSON "id" field.
 */
package com.raltatia.quizplanet.service.social

import com.google.gson.annotations.SerializedName

data class FBFriend(
        @SerializedName("id")
        val id: String
)
