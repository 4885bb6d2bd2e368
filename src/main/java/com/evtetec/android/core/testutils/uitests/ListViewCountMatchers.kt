/*
 * Builds an Espresso matcher that accepts a ListView whose item count equals the given size.
 */
package com.evtetec.android.core.testutils.uitests

import android.view.View
import android.widget.ListView
import androidx.test.espresso.matcher.BoundedMatcher
import org.hamcrest.Description

object ListViewCountMatchers {
    @JvmStatic
    fun withListSize(size: Int): BoundedMatcher<View, ListView> {
        return object : BoundedMatcher<View, ListView>(ListView::class.java) {
            override fun describeTo(description: Description?) {
                description?.appendText("List view should have $size items")
            }

            override fun matchesSafely(item: ListView): Boolean {
                // The count comes from the adapter, so it counts items rather than visible rows.
                return item.count == size
            }
        }
    }
}
