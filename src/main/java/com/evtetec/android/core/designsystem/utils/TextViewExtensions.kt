package com.evtetec.android.core.designsystem.utils

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evtetec.android.core.designsystem.style.HzFeedbackBadgeType

/**
 * Applies the specified [HzFeedbackBadgeType] style to the [TextView].
 *
 * This extension function modifies the [TextView]'s background tint and text color
 * based on the provided [badgeType]. The styling is applied using ContextCompat
 * to access the correct resources for the current theme and context.
 *
 * @param badgeType The [HzFeedbackBadgeType] that determines the style. It contains
 *   references to the background and text color resources.
 */
fun TextView.applyHzBadgeStyle(badgeType: HzFeedbackBadgeType) {
    // Replaces any tint from the layout. valueOf gives one colour for every state, so pressed or
    // disabled states do not change the badge colour.
    backgroundTintList =
        ColorStateList.valueOf(
            ContextCompat.getColor(context, badgeType.backgroundColor),
        )
    setTextColor(
        ContextCompat.getColor(context, badgeType.color),
    )
}

/**
 * Sets the text of a [TextView] or hides it if the text is null or empty.
 *
 * If the provided [text] is null or an empty string, the [TextView]'s visibility will be
 * set to [View.GONE]. Otherwise, the [text] will be set as the [TextView]'s content and
 * its visibility will be set to [View.VISIBLE].
 *
 * @param text The [CharSequence] to set, or null to hide the view.
 */
fun TextView.textOrGone(text: CharSequence?) =
    when {
        // Only visibility changes here, so a hidden view keeps its previous text. An empty string
        // hides the view just like null.
        text.isNullOrEmpty() -> visibility = View.GONE
        else -> {
            this.text = text
            visibility = View.VISIBLE
        }
    }

/**
 * Sets the text of the [TextView] or hides it if no resource ID is provided.
 *
 * If the provided [textResId] is `null`, this function will set the visibility of the
 * [TextView] to [android.view.View.GONE]. If a valid string resource ID is provided, the
 * text of the [TextView] will be set using [android.widget.TextView.setText] and its
 * visibility will be set to [android.view.View.VISIBLE].
 *
 * @param textResId The resource ID of the string to display in the [TextView], or `null`
 *   to hide the [TextView].
 */
fun TextView.textOrGone(
    @StringRes textResId: Int?,
) = when (textResId) {
    // Only null hides the view. Any non-null id, including 0, goes to setText and must name an
    // existing string resource.
    null ->
        visibility = View.GONE
    else -> {
        // Unlike the CharSequence overload, a resource that resolves to an empty string still
        // leaves the view visible.
        visibility = View.VISIBLE
        setText(textResId)
    }
}
