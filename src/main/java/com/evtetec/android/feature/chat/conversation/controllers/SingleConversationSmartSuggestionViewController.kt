/*
 * Shows suggested message actions below the chat. It inflates a ViewStub on first use, makes the
 * container visible and places a `SmartSuggestionFragment` into it through the activity's fragment
 * manager under the tag "SmartSuggestionFragment". Hiding reverses both steps: it hides the
 * container and removes the fragment found by that tag. Because adding uses replace with the same
 * container and tag, a repeated show swaps the old fragment instead of stacking a second one.
 */
package com.evtetec.android.feature.chat.conversation.controllers

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.fragment.app.Fragment
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.view.MultiScreenHelper
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.suggestion.SmartSuggestionFragment
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.chat.MessageAction

class SingleConversationSmartSuggestionViewController(
    private val singleConversationFragment: MpFragment,
    private val fragmentView: View,
    private val conversationViewModel: ConversationViewModel,
    private val conversationId: String,
) {

    fun hideSmartSuggestionFragment() {
        val activity = singleConversationFragment.activity ?: return
        // The container is hidden even when no tagged fragment exists.
        MultiScreenHelper.changeVisibility(getSmartSuggestionFragment(fragmentView), View.GONE)
        val fragment =
            activity.supportFragmentManager.findFragmentByTag("SmartSuggestionFragment")
        if (fragment != null) {
            // `commit` only schedules the removal, so the fragment may still be found by tag until
            // the transaction runs.
            activity.supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    fun showSmartSuggestionFragment(smartSuggestionList: List<MessageAction>) {
        // An inflated ViewStub removes itself from the hierarchy, so this is non-null only on the
        // first show; later shows take the else branch.
        val layoutStub = fragmentView.findViewById<ViewStub>(R.id.smartSuggestionViewStub)
        var smartSuggestionFragment = getSmartSuggestionFragment(fragmentView)
        if (layoutStub != null) {
            val stubView = layoutStub.inflate()
            MultiScreenHelper.changeVisibility(stubView, View.VISIBLE)
            // The container is looked up again because before inflation it may not exist in the
            // view tree yet.
            smartSuggestionFragment = getSmartSuggestionFragment(fragmentView)
        } else {
            MultiScreenHelper.changeVisibility(smartSuggestionFragment, View.VISIBLE)
        }
        // If the inflated layout has no container with this id, nothing is added.
        if (smartSuggestionFragment != null) {
            addSmartSuggestionFragment(smartSuggestionList)
        }
    }

    private fun addSmartSuggestionFragment(smartSuggestionList: List<MessageAction>?) {
        val activity = singleConversationFragment.activity ?: return
        // A visible conversation is required even though it is not otherwise used here.
        conversationViewModel.visibleConversation ?: return
        // With an empty list the container is still made visible by the caller, but no fragment is
        // added, so any earlier fragment stays in place.
        if (smartSuggestionList != null && smartSuggestionList.isNotEmpty()) {
            val smartSuggestionFragment: Fragment = SmartSuggestionFragment()
            val args = Bundle().apply {
                putString("conversationId", conversationId)
                // The list is copied into an ArrayList because `putSerializable` needs a
                // Serializable type, which Kotlin's `List` interface does not declare.
                putSerializable("MessageActionList", ArrayList(smartSuggestionList))
            }
            smartSuggestionFragment.arguments = args
            // The activity's fragment manager is used, not the fragment's child manager, so the
            // container id must resolve in the activity's view hierarchy.
            activity.supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.smartSuggestionFragment,
                    smartSuggestionFragment,
                    "SmartSuggestionFragment",
                )
                .commit()
        }
    }

    private fun getSmartSuggestionFragment(parent: View): View? =
        parent.findViewById(R.id.smartSuggestionFragment)
}
