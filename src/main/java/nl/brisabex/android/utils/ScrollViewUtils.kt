/*
 * Scrolls a NestedScrollView so a child, given by reference or id, is at the top or inside the
 * viewport. The child's bounds are first mapped into the scroll view's coordinates.
 */
@file:JvmName("ScrollViewUtils")

package nl.brisabex.android.utils

import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView

@Suppress("unused")
fun NestedScrollView.smoothScrollIntoView(@IdRes viewId: Int) {
    findViewById<View?>(viewId)?.let { smoothScrollIntoView(it) }
}

@JvmOverloads
fun NestedScrollView.smoothScrollViewToTopOfScreen(view: View, offset: Int = 0) {
    val r = Rect(0, 0, view.width, view.height)
    offsetDescendantRectToMyCoords(view, r)
    scrollTo(0, r.top + offset)
}

fun NestedScrollView.smoothScrollIntoView(view: View) {
    val r = Rect(0, 0, view.width, view.height)
    offsetDescendantRectToMyCoords(view, r)
    // Views taller than the viewport or above it align their top, and views below it align their
    // bottom. Fully visible views do not scroll.
    when {
        r.height() > height -> r.top
        r.top < scrollY -> r.top
        r.bottom > scrollY + height -> r.bottom - height
        else -> null
    }?.let { destination ->
        scrollTo(0, destination)
    }
}
