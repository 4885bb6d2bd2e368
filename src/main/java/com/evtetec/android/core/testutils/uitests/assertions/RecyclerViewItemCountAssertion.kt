/*
 * Espresso assertion that passes only when the matched view is a RecyclerView whose adapter
 * reports exactly expectedCount items. A failed view lookup is rethrown rather than asserted.
 */
package com.evtetec.android.core.testutils.uitests.assertions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.NoMatchingViewException
import androidx.test.espresso.ViewAssertion
import org.hamcrest.MatcherAssert.assertThat
import org.hamcrest.core.Is.`is`

class RecyclerViewItemCountAssertion(private val expectedCount: Int) : ViewAssertion {

    override fun check(view: View, noViewFoundException: NoMatchingViewException?) {
        if (noViewFoundException != null) {
            throw noViewFoundException
        }

        // A view that is not a RecyclerView throws ClassCastException here, and a missing adapter
        // throws below.
        val adapter = (view as RecyclerView).adapter
        assertThat(adapter!!.itemCount, `is`(expectedCount))
    }
}
