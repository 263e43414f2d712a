/*
 * Stand-in for the Facebook SDK's GraphResponse (com.facebook): the answer GraphRequest hands to its
 * callback; jsonObject is null when the request could not be answered.
 */
package com.facebook

import org.json.JSONObject

/**
 * Holds no error, unlike the SDK's GraphResponse, which reports failures through its error.
 */
class GraphResponse internal constructor(val jsonObject: JSONObject?)
