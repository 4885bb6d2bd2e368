/*
 * Extensions that restyle or fill a TextView. The span helpers copy the current text into a
 * SpannableString, add bold or color spans, write it back and return the view for chaining. The
 * text and visibility helpers set text and show or hide the view. The top-level setters ignore
 * null views and views that are not TextViews.
 */
@file:JvmName("TextViewUtilsKt")

package com.evtetec.android.core.utils

import android.graphics.Typeface
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun TextView.bold(substring: String): TextView {
    SpannableString(text).apply {
        val boldSpan = StyleSpan(Typeface.BOLD)
        // Case-insensitive search, and only the first match is bolded; with no match the start is
        // -1 and the text is re-set without a span.
        val boldPositionStart = indexOf(substring, 0, true)
        val boldPositionEnd = boldPositionStart + substring.length
        if (boldPositionStart != -1) {
            setSpan(boldSpan, boldPositionStart, boldPositionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(this)
    }

    return this
}

fun TextView.highlight(substring: String, colorResId: Int): TextView {
    SpannableString(text).apply {
        val color = ResourcesCompat.getColor(context.resources, colorResId, context.theme)
        // Unlike bold, this search is case-sensitive; only the first occurrence is colored.
        val colorPositionStart = indexOf(substring, 0)
        val colorPositionEnd = colorPositionStart + substring.length
        if (colorPositionStart != -1) {
            setSpan(ForegroundColorSpan(color), colorPositionStart, colorPositionEnd, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        setText(this)
    }

    return this
}

fun TextView.highlight(colorResId: Int): TextView {
    // Annotation spans are read from the current text, such as a string resource with annotation
    // tags; each one whose key is "color" gets a color span over the same range. Text without
    // annotations is re-set unchanged.
    val stringWithAnnotations = SpannedString(text)
    val annotations = stringWithAnnotations.getSpans(0, stringWithAnnotations.length, Annotation::class.java)
    val color = ResourcesCompat.getColor(context.resources, colorResId, context.theme)
    SpannableString(text).apply {
        annotations.filter { it.key == "color" }
                .forEach {
                    val start = stringWithAnnotations.getSpanStart(it)
                    val end = stringWithAnnotations.getSpanEnd(it)
                    setSpan(ForegroundColorSpan(color), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        setText(this)
    }
    return this
}

/**
 * Null views and views of other types are skipped silently, as in the two setters below.
 */
fun setTextViewText(view: View?, text: CharSequence) {
    if (view is TextView) {
        view.text = text
    }
}

fun setTextViewText(view: View?, resourceId: Int) {
    if (view is TextView) {
        view.setText(resourceId)
    }
}

fun setTextViewTextColor(view: View?, resourceId: Int) {
    if (view is TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, resourceId))
    }
}

fun TextView.textAndShow(@StringRes resId: Int) {
        setText(resId)
        visibility = TextView.VISIBLE
}

fun TextView.textAndShow(text: String) {
    setText(text)
    visibility = TextView.VISIBLE
}

/**
 * A null resource hides the view with GONE and leaves its old text in place; otherwise the text is
 * set and the view shown.
 */
fun TextView.textOrGone(@StringRes resId: Int?) {
    (if (resId == null) TextView.GONE else { setText(resId); TextView.VISIBLE }).also { visibility = it }
}

/**
 * Null and empty strings both hide the view without clearing its previous text.
 */
fun TextView.textOrGone(text: String?) {
    (if (text.isNullOrEmpty()) TextView.GONE else { setText(text); TextView.VISIBLE }).also { visibility = it }
}
