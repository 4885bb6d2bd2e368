package unnamed

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.utils.action.Action

/**
 * Entry point for performing an [Action].
 */
interface ActionPerformer {
    /**
     * @param sendActionRequest the action to perform
     * @param activity optional host that requests the action
     * @param anchorView optional anchor view
     */
    fun performAction(sendActionRequest: Action, activity: FragmentActivity?, anchorView: View? = null)
}
