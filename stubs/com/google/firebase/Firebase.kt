/*
 * Stand-in for Firebase's Firebase object (com.google.firebase), which is not served here. It is
 * the receiver of the extension properties the app uses: analytics and dynamicLinks.
 */
package com.google.firebase

object Firebase
