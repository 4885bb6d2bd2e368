package com.evtetec.android.core.testutils.uitests.pages;

import androidx.test.espresso.Espresso;
import androidx.test.espresso.assertion.ViewAssertions;
import androidx.test.espresso.matcher.ViewMatchers;

/**
 * Use this class to assert any conditions on the springboard (homepage).
 */
public class SpringboardPage {

    public void assertSpringboardIsShown() {
        // The view is found by its content description "homepage", so renaming that description
        // breaks this assertion.
        Espresso.onView(ViewMatchers.withContentDescription("homepage"))
                .check(ViewAssertions.matches(ViewMatchers.isDisplayed()));
    }
}
