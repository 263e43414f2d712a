/*
 * Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms.ads.initialization),
 * an ad service: handed to the initialization listener; the app reads nothing from it.
 */
package com.google.android.gms.ads.initialization

/**
 * Has no adapter status map, unlike the real status.
 */
class InitializationStatus internal constructor()
