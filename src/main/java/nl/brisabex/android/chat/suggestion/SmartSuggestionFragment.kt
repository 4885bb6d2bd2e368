/*
 * Shows a horizontal row of smart-suggestion chips for a conversation and passes taps to the
 * shared ConversationViewModel. onCreate reads the starting list from the arguments and subscribes
 * to the view model's suggestion list. onViewCreated then builds the adapter from whatever list is
 * current at that point and attaches it to the RecyclerView. Later non-empty emissions replace
 * both the stored list and the adapter's list.
 */
package nl.brisabex.android.chat.suggestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.ConversationViewModelFactory
import nl.brisabex.android.datamodel.chat.MessageAction

class SmartSuggestionFragment : Fragment(), SmartSuggestionsAdapter.SmartSuggestionClickListener {
    companion object {
        /**
         * Argument key for the initial suggestions; the value must be a serialized ArrayList of
         * MessageAction, since onCreate casts it to that type.
         */
        const val MESSAGE_ACTION_LIST = "MessageActionList"
        const val TAG = "SmartSuggestionFragment"
    }

    private lateinit var viewModel: ConversationViewModel
    private lateinit var smartSuggestionsAdapter: SmartSuggestionsAdapter

    private lateinit var conversationId: String
    private lateinit var messageActionList: List<MessageAction>

    private fun initObserver() {
        // Observed with the fragment as lifecycle owner, so values arrive only once it is started,
        // which is after onViewCreated has created the adapter. Null or empty lists are ignored,
        // so the previous chips stay shown.
        viewModel.smartSuggestionList.observe(this, Observer { suggestionList ->
            if (suggestionList != null && suggestionList.isNotEmpty()) {
                messageActionList = suggestionList
                smartSuggestionsAdapter.messageActionList = suggestionList
                smartSuggestionsAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires an arguments bundle that carries both conversationId and the list under
        // MESSAGE_ACTION_LIST.
        arguments!!.apply {
            conversationId = getString("conversationId")!!
            messageActionList = getSerializable(MESSAGE_ACTION_LIST) as ArrayList<MessageAction>
        }

        // Scoped to the activity, so this fragment gets the same view model instance as any other
        // caller that obtains it this way in the same activity.
        viewModel = ViewModelProviders.of(activity!!, ConversationViewModelFactory()).get(ConversationViewModel::class.java)
        initObserver()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.smart_suggestions, container, false)!!
    }

    override fun onSmartSuggestionClicked(messageAction: MessageAction) {
        viewModel.onSmartSuggestionClicked(messageAction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeded with the latest known list until the observer delivers a newer one.
        smartSuggestionsAdapter = SmartSuggestionsAdapter(messageActionList, this)
        // A fixed size lets the RecyclerView skip re-measuring itself when item content changes;
        // the layout manager below makes the row scroll horizontally.
        this.view!!.findViewById<RecyclerView>(R.id.smartSuggestionRecyclerView).setHasFixedSize(true)
        this.view!!.findViewById<RecyclerView>(R.id.smartSuggestionRecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.view!!.findViewById<RecyclerView>(R.id.smartSuggestionRecyclerView).adapter = smartSuggestionsAdapter
        smartSuggestionsAdapter.notifyDataSetChanged()
    }

}
