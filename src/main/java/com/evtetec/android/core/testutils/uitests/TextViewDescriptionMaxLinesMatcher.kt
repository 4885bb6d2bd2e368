/*
 * Builds an Espresso matcher that accepts a TextView only when its maxLines equals the given size;
 * other view types never match because the bound restricts the type.
 */
package com.evtetec.android.core.testutils.uitests

import android.view.View
import android.widget.TextView
import androidx.test.espresso.matcher.BoundedMatcher
import kotlin.jvm.JvmStatic
import org.hamcrest.Description

object TextViewDescriptionMaxLinesMatcher {
    @JvmStatic
    fun withMaxLines(size: Int): BoundedMatcher<View, TextView> {
        return object : BoundedMatcher<View, TextView>(TextView::class.java) {
            /**
             * Exact equality, so a TextView with maxLines 3 fails withMaxLines(2).
             */
            public override fun matchesSafely(item: TextView) = item.maxLines == size

            override fun describeTo(description: Description?) {
                description?.appendText("TextView should have $size maxLines")
            }
        }
    }
}
