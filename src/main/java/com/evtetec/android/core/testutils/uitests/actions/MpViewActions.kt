/*
 * Supplies Espresso ViewActions that pump the main looper, click clickable spans inside a
 * TextView's text, or jump a NestedScrollView to its end. Each factory returns a new anonymous
 * action, and Espresso checks its constraint matcher on the target view before calling perform.
 * The span clicks hand the lookup to helpers on SpannableString. When no span is found they raise
 * NoMatchingViewException with the view hierarchy, so the test fails with layout context instead
 * of silently doing nothing.
 */
package com.evtetec.android.core.testutils.uitests.actions

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.test.espresso.NoMatchingViewException
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.matcher.ViewMatchers.isAssignableFrom
import androidx.test.espresso.matcher.ViewMatchers.isDisplayed
import com.evtetec.android.core.testutils.utils.findClickableSpanWithText
import com.evtetec.android.core.testutils.utils.getNthClickableSpan
import kotlin.jvm.JvmStatic
import org.hamcrest.Matcher
import org.hamcrest.Matchers.instanceOf

/**
 * Helpers for common operations on views.
 */
object MpViewActions {

    @JvmStatic
    fun loopMainThreadForAtLeast(ms: Long): ViewAction = object : ViewAction {
        // Requiring a displayed view means the wait can only target a visible view, although the
        // view itself is never touched.
        override fun getConstraints(): Matcher<View> = isDisplayed()

        override fun getDescription(): String = "loop main thread for at least $ms ms"

        override fun perform(uiController: UiController, view: View) {
            uiController.loopMainThreadForAtLeast(ms)
        }
    }

    @JvmStatic
    fun loopMainThreadUntilIdle(): ViewAction = object : ViewAction {
        override fun getConstraints(): Matcher<View> = isDisplayed()

        override fun getDescription(): String = "loop main thread until idle"

        override fun perform(uiController: UiController, view: View) {
            uiController.loopMainThreadUntilIdle()
        }
    }

    fun clickNthSpan(n: Int) = object : ViewAction {

        override fun getConstraints(): Matcher<View> = instanceOf(TextView::class.java)

        override fun getDescription(): String = "Click a clickable span: $n"

        // The cast holds because the constraint limits targets to TextView instances.
        override fun perform(uiController: UiController, view: View) = with((view as TextView).text) {
            // Text that is not a SpannableString, such as a plain String, reaches the helper as
            // null.
            val clickableNthSpan = (this as? SpannableString).getNthClickableSpan(n)

            // The elvis throws only when no span was found, since onClick returns Unit and is
            // never null.
            clickableNthSpan?.onClick(view)
                ?: throw NoMatchingViewException.Builder()
                    .includeViewHierarchy(true)
                    .withRootView(view)
                    .build()
        }
    }

    fun clickSpan(textToClick: CharSequence) = object : ViewAction {

        override fun getConstraints(): Matcher<View> = instanceOf(TextView::class.java)

        override fun getDescription(): String = "Click a clickable span with text: $textToClick"

        override fun perform(uiController: UiController, view: View) = with((view as TextView).text) {
            val match = (this as? SpannableString).findClickableSpanWithText(textToClick)

            match?.onClick(view)
                ?: throw NoMatchingViewException.Builder()
                    .includeViewHierarchy(true)
                    .withRootView(view)
                    .build()
        }
    }

    fun scrollToBottom() = object : ViewAction {

        override fun getConstraints(): Matcher<View> = isAssignableFrom(NestedScrollView::class.java)

        override fun getDescription(): String = "Scroll view to bottom"

        override fun perform(uiController: UiController, view: View) = with((view as NestedScrollView)) {
            val smoothScrolling = isSmoothScrollingEnabled
            // With smooth scrolling off, fullScroll jumps at once instead of animating, so the
            // idle loop ends with the view already at the bottom.
            isSmoothScrollingEnabled = false

            fullScroll(View.FOCUS_DOWN)
            uiController.loopMainThreadUntilIdle()

            // Restores the earlier setting so later scrolls in the test behave as before.
            isSmoothScrollingEnabled = smoothScrolling
        }
    }
}
