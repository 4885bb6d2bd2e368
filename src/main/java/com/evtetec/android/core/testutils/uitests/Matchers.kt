package com.evtetec.android.core.testutils.uitests

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.test.espresso.matcher.BoundedMatcher
import androidx.test.espresso.matcher.ViewMatchers.isAssignableFrom
import androidx.test.espresso.matcher.ViewMatchers.withClassName
import androidx.test.espresso.matcher.ViewMatchers.withParent
import androidx.test.espresso.matcher.ViewMatchers.withText
import com.evtetec.android.core.testutils.utils.findClickableSpanWithText
import org.hamcrest.BaseMatcher
import org.hamcrest.CoreMatchers.`is`
import org.hamcrest.CoreMatchers.allOf
import org.hamcrest.CoreMatchers.anyOf
import org.hamcrest.Description
import org.hamcrest.Matcher
import org.hamcrest.TypeSafeMatcher

object Matchers {
    /**
     * Matches views that have an ancestor matching the given matcher.
     */
    @JvmStatic
    fun hasParent(matcher: Matcher<View>): BaseMatcher<View> {
        return object : BaseMatcher<View>() {
            /**
             * Walks upward and checks p itself first. It stops at null, or at a parent that
             * reports itself as its own parent, so recursion always ends.
             */
            private fun matches(p: ViewParent?, matcher: Matcher<View>): Boolean {
                if (p == null) {
                    return false
                } else if (matcher.matches(p)) {
                    return true
                } else if (p.parent == p) {
                    return false
                }
                return matches(p.parent, matcher)
            }

            override fun describeTo(description: Description) {
                description.appendText("Has parent ")
                matcher.describeTo(description)
            }

            override fun matches(item: Any?): Boolean {
                val view = if (item is View) item else null
                if (view == null) {
                    return false
                }
                // Starts at the parent, so the view itself never counts, and a detached view never
                // matches.
                return matches(view.parent, matcher)
            }
        }
    }


    /**
     * Matcher which checks views contain given drawable.
     *
     * @param resourceId id of the drawable to check
     * @return true if the image view shows the given drawable
     */
    @JvmStatic
    fun withDrawable(@DrawableRes resourceId: Int): Matcher<View> {
        // -1 tells DrawableMatcher to skip tinting.
        return DrawableMatcher(resourceId, -1)
    }

    /**
     * Matcher which checks views contain given drawable tinted with the given color.
     *
     * @param resourceId id of the drawable to check
     * @param tintId id of the color used to tint the drawable
     * @return true if the image view shows the given tinted drawable
     */
    fun withDrawableAndTint(@DrawableRes resourceId: Int, @ColorRes tintId: Int): Matcher<View> {
        return DrawableMatcher(resourceId, tintId)
    }

    /**
     * Matcher which checks a text view has a BOLD typeface.
     */
    @JvmStatic
    fun withTypefaceBold(): Matcher<View> {
        return TypeFaceMatcher(Typeface.BOLD, "bold")
    }

    /**
     * Matcher which checks a text view has a NORMAL typeface.
     */
    @JvmStatic
    fun withTypefaceNormal(): Matcher<View> {
        return TypeFaceMatcher(Typeface.NORMAL, "normal")
    }

    /**
     * Matcher which checks the ratingbar has the given rating value.
     *
     * @param value the value to match
     * @return true if rating is set to the same value
     */
    @JvmStatic
    fun withRating(value: Float): Matcher<View> {
        return object : BoundedMatcher<View, AppCompatRatingBar>(
            AppCompatRatingBar::class.java
        ) {
            override fun describeTo(description: Description?) {
                description?.appendText("match view with rating: $value")
            }

            public override fun matchesSafely(item: AppCompatRatingBar?): Boolean {
                // Exact float equality, so 3.5f does not match a rating of 3.4999f. A null item
                // never matches.
                return item?.rating == value
            }
        }
    }

    /**
     * Matcher which checks the `TextView` matches a clickable text within the text of the view.
     *
     * @param clickableText the text to use to check if matching a clickable text span
     * @param T type of the `TextView` to check
     * @return whether the TextView contains a `ClickableSpan` which matches the parameters
     */
    @JvmStatic
    inline fun <reified T : TextView> withClickableText(clickableText: CharSequence): BoundedMatcher<View, T> {
        // The function must be inline and reified so T::class.java is available. Each call site
        // gets its own matcher class.
        return object : BoundedMatcher<View, T>(T::class.java) {
            override fun matchesSafely(item: T): Boolean {
                // Only SpannableString text is inspected. Other text types, such as SpannedString
                // or a plain String, are passed on as null.
                val textSpan: SpannableString? = (item.text as? SpannableString)
                return textSpan.findClickableSpanWithText(clickableText) != null
            }

            override fun describeTo(description: Description?) {
                description?.appendText("with clickable text: $clickableText")
            }
        }
    }


    /**
     * Check that number of children of a view matches the given matcher.
     *
     * @param numberOfChildrenMatcher Matcher which will be applied on given View instance
     */
    @JvmStatic
    fun hasChildren(numberOfChildrenMatcher: Matcher<Int>): Matcher<View> {
        return object : BoundedMatcher<View, ViewGroup>(ViewGroup::class.java) {
            override fun describeTo(description: Description?) {
                description?.apply {
                    appendText("matching a view with number of children that ")
                    numberOfChildrenMatcher.describeTo(this)
                }
            }

            override fun matchesSafely(item: ViewGroup): Boolean {
                // childCount covers direct children only, not deeper descendants.
                return numberOfChildrenMatcher.matches(item.childCount)
            }
        }
    }

    /**
     * Check that alpha of a view equals the given value.
     *
     * @param expectedValue Alpha value the view is expected to have
     */
    @JvmStatic
    fun withAlpha(expectedValue: Float): TypeSafeMatcher<View> {
        return object : TypeSafeMatcher<View>() {
            override fun describeTo(description: Description?) {
                description?.appendText("Alpha expected: $expectedValue")
            }

            override fun matchesSafely(item: View): Boolean {
                // No tolerance is applied. An alpha computed as 0.1f + 0.2f differs from 0.3f and
                // fails.
                return item.alpha == expectedValue
            }
        }
    }

    /**
     * Check if a view matches the given visibility
     */
    @JvmStatic
    fun withAbsoluteVisibility(visibilityMatcher: Matcher<Int>): TypeSafeMatcher<View> {
        return object : TypeSafeMatcher<View>() {
            override fun describeTo(description: Description?) {
                description?.apply {
                    appendText("Visibility expected: ")
                    visibilityMatcher.describeTo(this)
                }
            }

            override fun matchesSafely(item: View): Boolean {
                // Reads only this view's own flag, so a VISIBLE view inside a GONE parent still
                // matches VISIBLE.
                return visibilityMatcher.matches(item.visibility)
            }
        }
    }

    /**
     * Check if a view is a `Button` showing the given text resource.
     */
    @JvmStatic
    fun isButtonWithText(@StringRes text: Int): Matcher<View> {
        return allOf(
            isAssignableFrom(Button::class.java),
            withText(text)
        )
    }

    /**
     * Matcher which checks views are an ImageButton placed directly inside a Toolbar,
     * as used for the Toolbar navigation icon.
     */
    @JvmStatic
    fun withNavigationIcon(): Matcher<View> {
        // Class names must be equal exactly, so subclasses do not match, and a parent of type
        // android.widget.Toolbar fails. withParent checks only the direct parent.
        return allOf(
            withParent(
                withClassName(
                    `is`(
                        Toolbar::class.java.name
                    )
                )
            ),
            withClassName(
                anyOf(
                    `is`(
                        ImageButton::class.java.name
                    ),
                    `is`(
                        AppCompatImageButton::class.java.name
                    )
                )
            )
        )
    }

    /**
     * Check if a view matches a given background color
     */
    @JvmStatic
    fun withBackgroundColor(@ColorRes colorResId: Int): Matcher<View> {
        return object : TypeSafeMatcher<View>() {
            override fun describeTo(description: Description?) {
                description?.appendText("with background color: $colorResId")
            }

            public override fun matchesSafely(item: View): Boolean {
                // Only ColorDrawable backgrounds can match. Any other background becomes null and
                // fails. The resource color is resolved with the view's own context.
                val viewColor = item.background as? ColorDrawable?
                val resourceColor = ContextCompat.getColor(item.context, colorResId)

                return viewColor?.color == resourceColor
            }
        }
    }


    /**
     * Check if a view has a compound drawable that matches a given resourceId
     */
    @JvmStatic
    fun withCompoundDrawable(@DrawableRes resourceId: Int): Matcher<View> {
        return object : BoundedMatcher<View, TextView>(TextView::class.java) {
            public override fun matchesSafely(item: TextView): Boolean {
                // compoundDrawables holds the left, top, right and bottom slots, and any slot may
                // be null.
                return item.compoundDrawables.any { d: Drawable? ->
                    sameBitmap(
                        item.context, d,
                        resourceId
                    )
                }
            }

            private fun sameBitmap(context: Context, thisDrawable: Drawable?, resourceId: Int): Boolean {
                var resource = ContextCompat.getDrawable(context, resourceId)
                var drawable = thisDrawable

                if (null != drawable && null != resource) {
                    // When both are StateListDrawable, each side is replaced by the drawable for
                    // its own current state before comparing.
                    if ((drawable is StateListDrawable) and (resource is StateListDrawable)) {
                        drawable = (drawable as StateListDrawable).current
                        resource = resource.current
                    }

                    // Only bitmap drawables are compared. Vector or other drawables never match.
                    if (drawable is BitmapDrawable && resource is BitmapDrawable) {
                        return drawable.bitmap.sameAs(resource.bitmap)
                    }
                }
                return false
            }


            public override fun describeTo(description: Description?) {
                description?.appendText("has compound drawable resource $resourceId")
            }
        }

    }

}
