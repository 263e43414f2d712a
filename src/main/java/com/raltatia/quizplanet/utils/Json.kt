/*
 * Gson helpers that turn JSON text into maps and Bundles, objects into JSON, and nullable values
 * into JSON elements.
 */
package com.raltatia.quizplanet.utils

import android.os.Bundle

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

import java.util.LinkedHashMap

/**
 * Null or empty text gives an empty map. In this untyped map Gson reads every JSON number as a
 * Double, which is why toBundle tests only for Double.
 */
fun toMap(json: String?): Map<String, Any> =
    if (json.isNullOrEmpty()) LinkedHashMap()
    else Gson().fromJson(json, mutableMapOf<String, Any>().javaClass)

fun toBundle(payload: String): Bundle {
    val map = toMap(payload)

    // only string, boolean and number values are copied; anything else is skipped
    return Bundle().apply {
        // For example, {"a":"x","n":3,"o":{}} gives a="x" and n=3.0, and o is dropped.
        map.entries.forEach { entry ->
            when (entry.value) {
                is String -> putString(entry.key, entry.value as String)
                is Boolean -> putBoolean(entry.key, entry.value as Boolean)
                is Double -> putDouble(entry.key, entry.value as Double)
            }
        }
    }
}

fun toJson(src: Any): String = Gson().toJson(src)

/**
 * A null becomes JsonNull rather than being left out, so the key still appears in the built
 * object.
 */
fun primitiveOrNull(value: String?) = value?.let(::JsonPrimitive) ?: JsonNull.INSTANCE

fun primitiveOrNull(value: Boolean?) = value?.let(::JsonPrimitive) ?: JsonNull.INSTANCE

fun primitiveOrNull(value: Number?) = value?.let(::JsonPrimitive) ?: JsonNull.INSTANCE
fun primitiveOrNull(value: Char?) = value?.let(::JsonPrimitive) ?: JsonNull.INSTANCE
/**
 * get returns null only for an absent key. A key stored as JSON null comes back as JsonNull and
 * does not throw.
 */
fun JsonObject.mustGet(key: String): JsonElement = get(key) ?: throw IllegalArgumentException("missing $key")
