package com.raltatia.quizplanet.activity

/**
 * Intent extra key for a notification payload. Its presence marks an entry from a notification.
 */
const val PAYLOAD_KEY = "payload"
