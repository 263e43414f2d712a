package com.raltatia.quizplanet.start

import kotlin.system.exitProcess
import org.junit.runner.JUnitCore
import org.junit.runner.Result

/**
 * The start (README): boots the app under Robolectric and plays the page's and the device's part
 * from standard input. Robolectric sets up its Android environment for a JUnit class, so this runs
 * [Session] through JUnitCore; the session prints to standard output, failures go to standard error.
 * It runs in a thread group of its own, which hands the uncaught exceptions of the app's threads to
 * the default handler that [Session] sets (exec:java's thread group would keep them to itself).
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        // Hands an uncaught exception from any thread in this group to the default handler that
        // Session sets; with none set, ThreadGroup prints it as usual.
        val group = object : ThreadGroup("start") {
            override fun uncaughtException(t: Thread, e: Throwable) =
                Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(t, e) ?: super.uncaughtException(t, e)
        }
        lateinit var result: Result
        // join blocks until the run ends, so result is assigned before the lines below read it.
        Thread(group) { result = JUnitCore().run(Session::class.java) }.apply { start(); join() }
        result.failures.forEach { System.err.println(it.trace) }
        // Flushed before exitProcess so buffered session output is not lost.
        System.out.flush()
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
