/*
 * Shows a horizontal strip of suggested message actions for a conversation and hands each tap to
 * the conversation view model shared across the activity. onCreate reads the conversation id and a
 * starting action list from the arguments, gets the view model and starts observing its suggestion
 * list. onViewCreated then builds the adapter from the latest stored list and attaches it to the
 * recycler view. Later non-empty emissions update both the stored list and the adapter.
 */
package com.evtetec.android.feature.chat.conversation.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.feature.chat.ConversationViewModel

import nl.brisabex.android.datamodel.chat.MessageAction

import unnamed.ConversationViewModelFactory
import nl.brisabex.android.databinding.SmartSuggestionsBinding
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class SmartSuggestionFragment : Fragment(), SmartSuggestionAdapter.SmartSuggestionClickListener {
    /**
     * Set in onCreateView and read in onViewCreated to reach the recycler view.
     */
    private var binding by viewLifecycleBinding<SmartSuggestionsBinding>()
    private lateinit var smartSuggestionsAdapter: SmartSuggestionAdapter
    private lateinit var viewModel: ConversationViewModel
    private var conversationId: String? = null
    /**
     * Starts as the list passed in the arguments and is overwritten by each non-empty observed
     * list, so a recreated view is built from the last list received.
     */
    private lateinit var messageActionList: List<MessageAction>

    companion object {
        // Callers must store a serializable ArrayList of MessageAction under this key, because
        // onCreate casts the value to that type.
        const val MESSAGE_ACTION_LIST = "MessageActionList"
        const val TAG = "SmartSuggestionFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): RecyclerView {
        val binding = SmartSuggestionsBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }

    private fun initObserver() {
        // Null and empty emissions are ignored, so the previous suggestions stay on screen.
        viewModel.smartSuggestionList.observe(this) { messageByUser ->
            if (!messageByUser.isNullOrEmpty()) {
                messageActionList = messageByUser
                smartSuggestionsAdapter.setMessageActionList(messageByUser)
                smartSuggestionsAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the arguments lack conversationId, so the fragment cannot be created
        // without one.
        conversationId = requireArguments().getString("conversationId")!!
        messageActionList =
            requireArguments().getSerializable(MESSAGE_ACTION_LIST) as ArrayList<MessageAction>
        // Scoped to the activity, so this fragment gets the same ConversationViewModel instance as
        // anything else in that activity that asks for it this way.
        viewModel = ViewModelProvider(
            requireActivity(),
            ConversationViewModelFactory(),
        ).get(ConversationViewModel::class.java)
        initObserver()
    }

    override fun onSmartSuggestionClicked(messageAction: MessageAction) {
        // The adapter reaches this through the listener interface, and the fragment only forwards
        // the action.
        viewModel.onSmartSuggestionClicked(messageAction)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts with the latest known list, and the observer replaces it later.
        smartSuggestionsAdapter = SmartSuggestionAdapter(messageActionList, this)
        with(binding.smartSuggestionRecyclerView) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setAdapter(smartSuggestionsAdapter)
            smartSuggestionsAdapter.notifyDataSetChanged()
        }
    }
}
