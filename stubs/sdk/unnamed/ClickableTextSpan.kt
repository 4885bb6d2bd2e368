package unnamed

import android.text.style.ClickableSpan
import android.view.View

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * clickable tail of a `ScrollableTextView`'s text (`setClickableText`); a click on it runs the given action.
 */
class ClickableTextSpan(private val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }
}
