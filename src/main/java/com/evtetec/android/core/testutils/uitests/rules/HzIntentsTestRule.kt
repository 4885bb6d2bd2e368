/*
 * Activity rule that starts Espresso-Intents recording before the activity launches and releases
 * it after the activity finishes. This lets tests verify or stub the intents the activity sends.
 */
package com.evtetec.android.core.testutils.uitests.rules

import android.app.Activity
import androidx.test.espresso.intent.Intents
import androidx.test.rule.ActivityTestRule
import org.junit.After

class HzIntentsTestRule<T : Activity> : ActivityTestRule<T> {
    companion object {

        /**
         * The flag lives in the companion object, so one flag is shared by every rule instance. It
         * keeps init and release paired.
         */
        private var initialized = false
    }

    constructor(activityClass: Class<T>?) : super(activityClass)

    constructor(activityClass: Class<T>?, initialTouchMode: Boolean, launchActivity: Boolean) :
        super(activityClass, initialTouchMode, launchActivity)

    override fun afterActivityFinished() {
        super.afterActivityFinished()

        if (initialized) {
            Intents.release()
            initialized = false
        }
    }

    override fun beforeActivityLaunched() {
        if (!initialized) {
            Intents.init()
            initialized = true
        }

        super.beforeActivityLaunched()
    }

    /**
     * Releases only if afterActivityFinished has not already done so. Otherwise the flag makes
     * this a no-op.
     */
    @After
    fun teardown() {
        if (initialized) {
            Intents.release()
            initialized = false
        }
    }
}
