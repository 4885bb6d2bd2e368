package unnamed

import android.view.View
import androidx.test.espresso.UiController
import androidx.test.espresso.ViewAction
import androidx.test.espresso.matcher.ViewMatchers.isRoot
import org.hamcrest.Matcher

/**
 * View actions that do nothing but let the main thread run, for page objects that wait on the root.
 */
object MainThreadViewActions {
    fun loopMainThreadUntilIdle(): ViewAction =
        loop("loop the main thread until idle") { it.loopMainThreadUntilIdle() }

    fun loopMainThreadForAtLeast(ms: Long): ViewAction =
        loop("loop the main thread for at least $ms ms") { it.loopMainThreadForAtLeast(ms) }

    private fun loop(text: String, block: (UiController) -> Unit): ViewAction = object : ViewAction {
        override fun getConstraints(): Matcher<View> = isRoot()

        override fun getDescription(): String = text

        override fun perform(uiController: UiController, view: View) = block(uiController)
    }
}
