/*
 * Small extensions for views, lists and text: one listener for all members of a constraint group,
 * iteration over a ViewGroup's children, the middle element of a list, HTML formatting chosen by
 * API level, and Boolean to visibility.
 */
package nl.brisabex.android.utils

import android.os.Build
import android.text.Html
import android.text.SpannedString
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import kotlin.collections.getOrNull

fun Group.addOnClickListener(listener: ((View) -> Unit)) {
    // Each referenced id is looked up from the root view, so every member of the group gets the
    // same listener.
    referencedIds.forEach { referencedId ->
        rootView.findViewById<View>(referencedId).setOnClickListener { listener(it) }
    }
}

/**
 * Get an iterable of the ViewGroup's by-index accessible children
 */
val ViewGroup.children: Iterable<View>
    get() = object : Iterable<View> {
        override fun iterator(): Iterator<View> {
            return ViewGroupChildrenIterator(this@children)
        }
    }


val List<*>.middleIndex: Int?
    get() {
        if (isEmpty()) return null
        // For even sizes this picks the lower middle: size 4 gives (5 / 2) - 1 = 1, and size 5
        // gives 2.
        return (size + 1).div(2) - 1
    }

val <T> List<T>?.middleItem: T?
    get() {
        val middleIndex = this?.middleIndex
        return if (middleIndex != null && this != null) getOrNull(middleIndex) else null
    }


fun CharSequence.htmlFormat(vararg args: Any) : CharSequence
{
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
    {
        // The text is first turned into HTML so the format arguments are placed into the markup,
        // then parsed back and trimmed of leading and trailing whitespace.
        val html = String.format(Html.toHtml(SpannedString(this), Html.FROM_HTML_MODE_LEGACY), *args)
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).trim()
    }
    else
    {
        val html = String.format(Html.toHtml(SpannedString(this)), *args)
        Html.fromHtml(html).trim()
    }
}

fun String.htmlFormat() : CharSequence
{
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).trim()
    else
        @Suppress("DEPRECATION")
        Html.fromHtml(this).trim()
}

fun Boolean.toVisibility() = if(this) View.VISIBLE else View.GONE
