package com.raltatia.quizplanet.start

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore

/**
 * The start (README): boots the app under Robolectric and plays the page's and the device's part
 * from standard input. Robolectric sets up its Android environment for a JUnit class, so this runs
 * [Session] through JUnitCore; the session prints to standard output, failures go to standard error.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Session::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        System.out.flush()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
