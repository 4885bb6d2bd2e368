package nl.brisabex.android.chat;

import android.view.View;

import nl.brisabex.android.datamodel.chat.Conversation;

/**
 * Handles a click on a {@link Conversation}.
 */
public interface ConversationClickedListener {

    /**
     * Receives the clicked conversation together with the view that was clicked.
     */
    void handleConversationClick(Conversation conversation, View view);
}
