/*
 * Checks which JSON value types toBundle carries into an Android Bundle.
 */
package com.raltatia.quizplanet.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JsonTest {

    @Test
    fun toBundleKeepsStringsBooleansAndNumbersAsDoublesOnly() {
        val bundle = toBundle("""{"s":"a","b":true,"n":3,"o":{"x":1},"l":[1],"z":null}""")
        // The object, array and null are dropped, the integer 3 is read back as a double, and an
        // empty string gives an empty bundle.
        assertEquals(setOf("s", "b", "n"), bundle.keySet())
        assertEquals("a", bundle.getString("s"))
        assertTrue(bundle.getBoolean("b"))
        assertEquals(3.0, bundle.getDouble("n"), 0.0)
        assertTrue(toBundle("").isEmpty)
    }
}
