/*
 * Base class for fluent page objects in Espresso tests: most action methods run their step through
 * runOnChild and return the concrete subclass from getThis, so calls can be chained. The
 * self-referencing type parameter T keeps the subclass type across the chain.
 * checkIfNotNavigatedTo, checkIfNavigatedTo and checkIfIntended return Unit and so end a chain.
 * The intent methods depend on Espresso Intents recording being initialized by the test.
 */
package com.evtetec.android.core.testutils.uitests.pages

import android.app.Activity
import android.app.Instrumentation
import android.content.Intent
import android.os.RemoteException
import androidx.test.espresso.Espresso
import androidx.test.espresso.intent.Intents
import androidx.test.espresso.intent.matcher.IntentMatchers
import androidx.test.espresso.matcher.ViewMatchers
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.uiautomator.UiDevice
import org.hamcrest.CoreMatchers
import org.hamcrest.Matcher
import androidx.test.rule.ActivityTestRule as ActivityRule
import unnamed.MainThreadViewActions

abstract class BasePageFluent<T : BasePageFluent<T>> {

    /**
     * Lets the main thread go idle first, then turns the device left and back to natural, and then
     * loops the main thread for at least 1000 ms so the UI can settle after the rotation.
     */
    fun rotateScreen(): T = runOnChild {
        loopMainThreadUntilIdle()

        UiDevice.getInstance(InstrumentationRegistry.getInstrumentation()).let {
            try {
                it.setOrientationLeft()
                it.setOrientationNatural()
            } catch (e: RemoteException) {
                // If the orientation change fails, the test fails, with the RemoteException as the
                // cause.
                throw RuntimeException(e)
            }
        }

        loopMainThreadForAtLeast(1000)
    }

	fun mockFutureIntents(): T = runOnChild {
		val intent = Intent()
		val result = Instrumentation.ActivityResult(Activity.RESULT_OK, intent)

		// Stubs every intent fired after this call with RESULT_OK and an empty Intent, so real
		// target activities are not launched.
		Intents.intending(IntentMatchers.anyIntent()).respondWith(result)
	}

    fun finishActivity(activityRule: ActivityRule<*>): T = runOnChild {
		activityRule.finishActivity()
	}

    fun checkIfNotNavigatedTo(target: Class<out Activity>) {
		// times(0) asserts that no recorded intent named the target class as its component.
		Intents.intended(IntentMatchers.hasComponent(target.name), Intents.times(0))
	}

    fun checkIfNavigatedTo(target: Class<out Activity>) {
		Intents.intended(IntentMatchers.hasComponent(target.name))
	}

	fun checkIfIntended(matcher: Matcher<Intent>) {
		Intents.intended(matcher)
	}

    fun checkIfOpenUrlIntentFired(url: String): T = runOnChild {
        Intents.intended(IntentMatchers.hasDataString(CoreMatchers.containsString(url)))
    }

	fun goBack(): T = runOnChild { Espresso.pressBack() }

    /**
     * Runs the action synchronously before returning the subclass instance.
     */
    private fun runOnChild(action: () -> Unit): T {
        action.invoke()
        return getThis()
    }

    abstract fun getThis(): T

    fun hideSoftInput(): T = runOnChild {
        Espresso.closeSoftKeyboard()
    }

	fun loopMainThreadUntilIdle(): T = runOnChild {
		Espresso.onView(ViewMatchers.isRoot())
			.perform(MainThreadViewActions.loopMainThreadUntilIdle())
	}

	fun loopMainThreadForAtLeast(ms: Long): T = runOnChild {
		Espresso.onView(ViewMatchers.isRoot())
			.perform(MainThreadViewActions.loopMainThreadForAtLeast(ms))
	}
}
