/*
 * Shows and hides the smart-suggestion panel inside the conversation view. Showing inflates the
 * ViewStub on first use, makes the container visible, and puts a SmartSuggestionFragment with the
 * suggestion list into it. Hiding collapses the container and removes that fragment. Both paths
 * find the fragment through the shared "SmartSuggestionFragment" tag.
 */
package nl.brisabex.android.chat.views.singleconversation

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.R
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.SingleConversationFragment
import nl.brisabex.android.chat.suggestion.SmartSuggestionFragment
import nl.brisabex.android.datamodel.chat.MessageAction
import nl.brisabex.android.utils.MultiScreenHelper

class SingleConversationSmartSuggestionViewController(
    private val singleConversationFragment: SingleConversationFragment,
    private val fragmentView: View,
    private val conversationViewModel: ConversationViewModel,
    private val conversationId: String
) {

    /**
     * Skipped when the fragment is detached, there is no visible conversation, or the list is null
     * or empty.
     */
    private fun addSmartSuggestionFragment(
        smartSuggestionList: List<MessageAction>?
    ) {
        val activity: FragmentActivity = singleConversationFragment
            .activity ?: return
        if (conversationViewModel.visibleConversation == null || smartSuggestionList.isNullOrEmpty()) return
        val args = Bundle().also {
            it.putString("conversationId", conversationId)
            // The list is copied into an ArrayList because the Bundle needs a Serializable value
            // and a plain List type is not one.
            it.putSerializable("MessageActionList", ArrayList(smartSuggestionList))
        }
        val smartSuggestionFragment = SmartSuggestionFragment().also {
            it.arguments = args
        }
        // replace swaps out any fragment already in the container, so repeated calls leave a
        // single suggestion fragment.
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.smartSuggestionFragment,
                smartSuggestionFragment,
                "SmartSuggestionFragment"
            )
            .commit()
    }

    fun hideSmartSuggestionFragment() {
        val activity = singleConversationFragment.activity ?: return
        val smartSuggestionLayout = fragmentView.findViewById<FrameLayout>(R.id.smartSuggestionFragment)
        MultiScreenHelper.changeVisibility(smartSuggestionLayout, View.GONE)
        // When no fragment with the tag exists, only the visibility change applies.
        val smartSuggestionFragment = activity.supportFragmentManager.findFragmentByTag("SmartSuggestionFragment")
        smartSuggestionFragment?.let {
            activity.supportFragmentManager.beginTransaction()
                .remove(it)
                .commit()
        }
    }

    fun showSmartSuggestionFragment(smartSuggestionList: List<MessageAction>) {
        // The stub exists only until its first inflation, because it is swapped out of the view
        // hierarchy. Later calls find null here and take the else branch, which reuses the
        // existing container.
        val suggestionsViewStub = fragmentView.findViewById<ViewStub>(R.id.smartSuggestionViewStub)
        var smartSuggestionLayout = fragmentView.findViewById<FrameLayout>(R.id.smartSuggestionFragment)
        if (suggestionsViewStub != null) {
            val inflatedView = suggestionsViewStub.inflate()
            MultiScreenHelper.changeVisibility(inflatedView, View.VISIBLE)
            // Looked up again because the container id only exists in the hierarchy after
            // inflation.
            smartSuggestionLayout = fragmentView.findViewById<FrameLayout>(R.id.smartSuggestionFragment)
        } else {
            MultiScreenHelper.changeVisibility(smartSuggestionLayout, View.VISIBLE)
        }
        // The fragment is added only when the container was found.
        smartSuggestionLayout?.let {
            addSmartSuggestionFragment(
                smartSuggestionList
            )
        }
    }

}
