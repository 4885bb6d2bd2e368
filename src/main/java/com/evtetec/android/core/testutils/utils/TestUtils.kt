/*
 * Shared Espresso helpers for screen rotation, a timed wait on the main looper, a preference
 * write, reading a RecyclerView's adapter count, a toolbar navigation-button matcher and a
 * scroll-to action. The view helpers wrap their work in a ViewAction, so it runs on the main
 * thread through onView().perform().
 */
package com.evtetec.android.core.testutils.utils

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Rect
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.core.widget.NestedScrollView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.PerformException
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.matcher.ViewMatchers
import androidx.test.espresso.matcher.ViewMatchers.Visibility
import androidx.test.espresso.matcher.ViewMatchers.isAssignableFrom
import androidx.test.espresso.matcher.ViewMatchers.isDescendantOfA
import androidx.test.espresso.matcher.ViewMatchers.isDisplayingAtLeast
import androidx.test.espresso.matcher.ViewMatchers.isRoot
import androidx.test.espresso.matcher.ViewMatchers.withParent
import androidx.test.espresso.util.HumanReadables
import androidx.test.rule.ActivityTestRule
import kotlin.jvm.JvmStatic
import org.hamcrest.Matcher
import org.hamcrest.Matchers.allOf
import org.hamcrest.Matchers.anyOf
import timber.log.Timber

object TestUtils {
    @JvmStatic
    fun rotateScreen(activityTestRule: ActivityTestRule<*>) {
        val activity = activityTestRule.activity
        // Portrait requests landscape. Any other current orientation, including landscape or
        // undefined, requests portrait.
        activity.requestedOrientation =
            if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    @JvmStatic
    fun waitTest(delay: Long) {
        val waitViewAction = object : ViewAction {
            override fun getConstraints(): Matcher<View> {
                return isRoot()
            }

            override fun getDescription(): String {
                return "wait for " + delay + "milliseconds"
            }

            override fun perform(uiController: UiController, view: View) {
                // Keeps the main looper processing messages for at least delay milliseconds, so UI
                // work continues during the wait.
                uiController.loopMainThreadForAtLeast(delay)
            }
        }
        onView(isRoot()).perform(waitViewAction)
    }

    fun disableUserReviewDialog(context: Context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            // Writes the value 3 under this key in the default shared preferences. edit applies
            // the change without blocking.
            putInt("askForReviewUserAnswerReview", 3)
        }
    }

    fun getRecyclerViewAdapterCount(matcher: Matcher<View>?): Int {
        // The count is written inside perform on the main thread and read after perform returns.
        // It stays 0 when the view has no adapter.
        val numberOfAdapterItems = IntArray(1)
        onView(matcher).perform(object : ViewAction {
            override fun getConstraints(): Matcher<View> {
                // Restricts the action to RecyclerView, so the cast below holds. A non-matching
                // view makes Espresso throw PerformException.
                return isAssignableFrom(RecyclerView::class.java)
            }

            override fun getDescription(): String {
                return "getting list view count"
            }

            override fun perform(uiController: UiController, view: View) {
                val listView = view as RecyclerView
                val listViewAdapter = listView.adapter
                listViewAdapter?.let { numberOfAdapterItems[0] = listViewAdapter.itemCount }
            }
        })

        return numberOfAdapterItems[0]
    }

    /**
     * Matches an ImageButton whose direct parent is an appcompat Toolbar.
     */
    fun navigationIconMatcher(): Matcher<View> =
        allOf(isAssignableFrom(ImageButton::class.java), withParent(isAssignableFrom(Toolbar::class.java)))

    class NestedScrollToAction : ViewAction {
        /**
         * Matches visible views that are descendants of a ScrollView, HorizontalScrollView or NestedScrollView.
         * @return matcher for the NestedScrollToAction parent
         */
        override fun getConstraints(): Matcher<View> {
            val viewMatchers = allOf(
                ViewMatchers.withEffectiveVisibility(Visibility.VISIBLE), isDescendantOfA(
                    anyOf(
                        isAssignableFrom(ScrollView::class.java),
                        isAssignableFrom(HorizontalScrollView::class.java),
                        isAssignableFrom(NestedScrollView::class.java),
                    ),
                ),
            )
            return viewMatchers
        }

        override fun getDescription(): String = "scroll to"

        /**
         * Scrolls the view onto the screen without requesting focus and fails
         * if it is still not at least 90% displayed afterwards.
         * @param view the object to act on
         */
        override fun perform(uiController: UiController, view: View) {
            // Skips scrolling when at least 90% of the view is already visible.
            if (isDisplayingAtLeast(90).matches(view)) {
                Timber.i("View is already displayed. Returning.")
                return
            }
            val rect = Rect()
            // The drawing rect is in the view's own coordinates. requestRectangleOnScreen passes
            // it up to the ancestors, and true asks for an immediate scroll without animation.
            view.getDrawingRect(rect)
            if (!view.requestRectangleOnScreen(rect, true)) {
                // A false result is only logged, because the check after idling decides success.
                Timber.w("Scrolling to view was requested, but none of the parents scrolled.")
            }
            // Lets the scroll and layout settle before the view is measured again.
            uiController.loopMainThreadUntilIdle()
            // If the view is still under 90% displayed, the action fails with a PerformException
            // describing the view.
            if (!isDisplayingAtLeast(90).matches(view)) {
                throw PerformException.Builder()
                    .withActionDescription(description)
                    .withViewDescription(HumanReadables.describe(view))
                    .withCause(RuntimeException("Scrolling to view was attempted, but the view is not displayed"))
                    .build()
            }
        }
    }
}
