package unnamed

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.widget.ScrollView
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView

fun NestedScrollView.smoothScrollIntoView(@IdRes viewId: Int) {
    // Does nothing when no view with this id is found.
    findViewById<View?>(viewId)?.let { smoothScrollIntoView(it) }
}

/**
 * Scrolls just enough to bring the provided [view] into sight.
 */
fun NestedScrollView.smoothScrollIntoView(view: View) {
    // The rect starts in the view's own coordinates and is moved into this scroll view's content
    // coordinates.
    val visibleRect = Rect(0, 0, view.width, view.height)
    offsetDescendantRectToMyCoords(view, visibleRect)
    val scrollTo = when {
        // A view taller than the viewport cannot fit, so its top is aligned.
        visibleRect.height() > height -> visibleRect.top
        visibleRect.top < scrollY -> visibleRect.top
        // Below the viewport, so its bottom meets the viewport bottom, e.g. bottom 900 and height
        // 600 give scrollY 300.
        visibleRect.bottom > scrollY + height -> visibleRect.bottom - height
        else -> null
    }
    // Null means the view is already fully visible, so no scroll happens.
    scrollTo?.let {
        scrollTo(0, it)
    }
}

@JvmOverloads
fun NestedScrollView.smoothScrollViewToTopOfScreen(view: View, offset: Int = 0) {
    val visibleRect = Rect(0, 0, view.width, view.height)
    offsetDescendantRectToMyCoords(view, visibleRect)
    scrollTo(0, visibleRect.top + offset)
}

/**
 * Scrolls the [ScrollView] so that the provided [view] becomes visible.
 *
 * Recommended to call this method when the layout changes. See the example below:
 *
 * view.doOnLayout {
 *   scrollView?.scrollToView(view)
 * }
 *
 * @param view that should become visible.
 * @param topMargin offset added to the bottom of the [view] on versions below Android Q.
 */
fun ScrollView.scrollToView(view: View, topMargin: Int = 0) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        scrollToDescendant(view)
    } else {
        scrollTo(0, view.bottom + topMargin)
    }
}
