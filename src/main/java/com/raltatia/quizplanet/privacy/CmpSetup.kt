/*
 * Initializes the Usercentrics SDK with logging off and consent mediation disabled, but only while
 * no setup outcome has been recorded.
 */
package com.raltatia.quizplanet.privacy

import android.app.Application

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.models.common.UsercentricsLoggerLevel

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CmpSetup @Inject constructor(
		private val consentProvider: ConsentProvider
) {
	fun setup(app: Application) {
		// Once the state is COMPLETED_SUCCESSFULLY or FAILED, later calls return without
		// initializing again.
		if (consentProvider.setupState != CmpSetupState.NOT_COMPLETED) return

		val options = UsercentricsOptions(
				loggerLevel = UsercentricsLoggerLevel.NONE,
				ruleSetId = "YOUR_USERCENTRICS_RULE_SET_ID",
				consentMediation = false
		)

		Usercentrics.initialize(app, options)
	}
}
