/*
 * Wires the chat text box. It prefills optional text and saves every edit as the conversation's
 * unsent message in the view model. It sends the trimmed text on the send button and then empties
 * the box.
 */
package com.evtetec.android.feature.chat.conversation.controllers

import android.view.View
import nl.brisabex.android.utils.SimpleTextWatcher
import com.evtetec.android.feature.chat.ConversationViewModel
import nl.brisabex.android.databinding.ChatBoxContentsBinding

class SingleConversationChatInputController(
    private val conversationViewModel: ConversationViewModel,
    fragmentView: View,
    var prefilledChatInputMessage: String?,
) {
    private val binding: ChatBoxContentsBinding = ChatBoxContentsBinding.bind(fragmentView)

    fun setChatInputView() {
        binding.apply {
            // The prefill is set before the watcher is attached, so it is not stored as unsent
            // text until the user edits it; the cursor goes to its end.
            prefilledChatInputMessage?.let {
                chatInput.setText(it)
                chatInput.setSelection(it.length)
            }

            chatInputSend.setOnClickListener { sendInputMessage() }
            // Calling `setChatInputView` again would attach a second watcher and store each change
            // twice.
            chatInput.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) =
                    onChatInputViewTextChange(s)
            })
        }
    }

    /**
     * This is read fresh from the view on each access and trimmed, so "  hi " is sent as "hi".
     */
    private val chatInputText: String
        get() = binding.chatInput.text.toString().trim()

    private fun onChatInputViewTextChange(s: CharSequence) {
        // The conversation argument is left at its default
        conversationViewModel.putUnsentMessageForConversation(message = s.toString())
    }

    fun sendInputMessage() {
        // Whitespace-only input is ignored and the box is left as it is.
        if (chatInputText.isNotBlank()) {
            conversationViewModel.sendChatInput(chatInputText, null)
            clearInput()
        }
    }

    fun clearInput() {
        binding.apply {
            // The prefill is dropped so that a later `setChatInputView` does not restore it.
            // Setting empty text also passes through the watcher, which stores an empty unsent
            // message.
            prefilledChatInputMessage = null
            chatInput.setText("")
        }
    }
}
