/*
 * Espresso assertion builders for existence, display and checked state. The boolean variants
 * choose a positive or negated matcher, so a single call site can cover both expectations.
 */
package com.evtetec.android.core.testutils.uitests.assertions

import androidx.test.espresso.ViewAssertion
import androidx.test.espresso.assertion.ViewAssertions.matches
import androidx.test.espresso.matcher.ViewMatchers
import androidx.test.espresso.matcher.ViewMatchers.isChecked
import androidx.test.espresso.matcher.ViewMatchers.isNotChecked
import org.hamcrest.Matchers.not
import org.junit.Assert.assertNull

/**
 * Passes whenever the lookup found a view, even a hidden one, because it never inspects the view
 * itself.
 */
fun exists() = ViewAssertion { _, noViewFoundException ->
    assertNull(noViewFoundException)
}

fun isShown() = matches(ViewMatchers.isDisplayed())

fun isNotShown() = matches(not(ViewMatchers.isDisplayed()))

fun visibilityStatus(isVisible: Boolean) = if (isVisible) isShown() else isNotShown()

fun checkedStatus(checked: Boolean) = matches(
    if (checked) {
        isChecked()
    } else {
        isNotChecked()
    },
)
