/*
 * Declares the exception that Bridge.execute rethrows rather than reporting to the page.
 */
package com.raltatia.quizplanet.bridge

class FatalError(message: String) : Exception(message)
