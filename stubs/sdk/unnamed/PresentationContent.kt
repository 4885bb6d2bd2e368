package unnamed

import android.view.View

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): a view
 * that the SDK's screen shows in its content container; what the presentation manager is handed to show
 * (`PresentationManager.setContent`) is one, a [RefreshableView].
 */
interface PresentationContent {
    val view: View

    /** Shows the view again and lays it out anew (the floating task bar asks for it when the screen turns). */
    fun restore() {
        view.alpha = 1f
        view.requestLayout()
    }
}
