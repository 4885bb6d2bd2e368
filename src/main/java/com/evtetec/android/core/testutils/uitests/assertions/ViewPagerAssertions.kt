/*
 * Espresso assertion that compares a ViewPager's current page index with an expected value. A
 * failed view lookup is rethrown. JvmStatic lets Java tests call it directly on the class.
 */
package com.evtetec.android.core.testutils.uitests.assertions

import android.view.View
import androidx.test.espresso.NoMatchingViewException
import androidx.test.espresso.ViewAssertion
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.JvmStatic
import org.junit.Assert

object ViewPagerAssertions {

    @JvmStatic
    fun currentItemIs(expectedCurrentItem: Int): ViewAssertion {
        return ViewAssertion { viewToBeChecked: View, noViewFoundException: NoMatchingViewException? ->
            if (noViewFoundException != null) {
                throw noViewFoundException
            } else {
                // A matched view that is not a ViewPager fails here with ClassCastException rather
                // than an assertion error.
                val viewPager = viewToBeChecked as ViewPager
                Assert.assertEquals(expectedCurrentItem, viewPager.currentItem)
            }
        }
    }
}
