/*
 * Checks a TextView's typeface style against an expected style constant and names the expectation
 * in failure messages with the supplied display name.
 */
package com.evtetec.android.core.testutils.uitests

import android.view.View
import android.widget.TextView
import androidx.test.espresso.matcher.BoundedMatcher
import org.hamcrest.Description

/**
 * Matches a [TextView] whose typeface has the expected style.
 */
internal class TypeFaceMatcher(
    private val expectedTypeface: Int,
    private val displayName: String,
) : BoundedMatcher<View, TextView>(TextView::class.java) {
    /**
     * A null typeface gives a null style, which never equals the Int, so such a view does not
     * match.
     */
    public override fun matchesSafely(item: TextView): Boolean = item.typeface?.style == expectedTypeface

    override fun describeTo(description: Description?) {
        description?.appendText("has $displayName typeface resource")
    }
}
