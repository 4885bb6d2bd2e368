/*
 * Serializable body carrying the ids of the conversations to delete; the final field keeps the
 * caller's list reference as given.
 */
package com.evtetec.android.core.datamodel.chat;

import java.io.Serializable;
import java.util.List;

public class PostDeleteConversations implements Serializable {
    public final List<String> conversationIds;

    public PostDeleteConversations(List<String> conversationIds) {
        this.conversationIds = conversationIds;
    }
}
