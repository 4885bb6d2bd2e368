@file:JvmName("ScrollViewUtils")

package com.evtetec.android.core.utils

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.ScrollView

import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView

/**
 * Scrolls this ScrollView to the given view. On API levels below 29 it scrolls to the
 * bottom of the view plus an optional offset.
 * @param view focused view that should be scrolled in view
 * @param offset offset added to the bottom of the view on API levels below 29
 */
fun ScrollView.scrollToView(view: View, offset: Int = 0) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        scrollToDescendant(view)
    } else {
        // view.bottom is in the coordinates of the view's parent, so the offset is added to it
        // directly; e.g. bottom 400 with offset 20 scrolls to y 420.
        val top = view.bottom + offset
        scrollTo(0, top)
    }
}

/**
 * Does nothing when no view with viewId exists under this scroll view.
 */
fun NestedScrollView.smoothScrollIntoView(@IdRes viewId: Int) {
    val view = this.findViewById<View>(viewId)
    view?.let {
        this.smoothScrollIntoView(view)
    }
}

@JvmOverloads
fun NestedScrollView.smoothScrollViewToTopOfScreen(view: View, offset: Int = 0) {
    val visibleRect = Rect(0, 0, view.width, view.height)
    // Maps the view's bounds into this scroll view's content coordinates, so a view nested at any
    // depth gets its real top.
    offsetDescendantRectToMyCoords(view, visibleRect)
    scrollTo(0, visibleRect.top + offset)
}

fun NestedScrollView.smoothScrollIntoView(view: View) {
    // A view taller than this scroll view is aligned to its top; otherwise it is
    // scrolled just far enough to be completely visible.
    val offsetViewBounds = Rect(0, 0, view.width, view.height)
    offsetDescendantRectToMyCoords(view, offsetViewBounds)
    // With height 600 and scrollY 100 the visible range is 100..700; bounds 900..1000 scroll to
    // 1000 - 600 = 400, and a fully visible view gives null and no scroll.
    val key = if (offsetViewBounds.height() > height) {
        offsetViewBounds.top
    } else if (offsetViewBounds.top < scrollY) {
        offsetViewBounds.top
    } else if (offsetViewBounds.bottom > scrollY + height) {
        offsetViewBounds.bottom - height
    } else {
        null
    }

    key?.let {
        scrollTo(0, it)
    }
}
