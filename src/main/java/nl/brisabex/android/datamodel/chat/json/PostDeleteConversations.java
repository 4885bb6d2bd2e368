/*
 * Serializable holder for a list of conversation ids, stored exactly as passed to the constructor.
 */
package nl.brisabex.android.datamodel.chat.json;

import java.io.Serializable;
import java.util.List;

public class PostDeleteConversations implements Serializable {

    public final List<String> conversationIds;

    public PostDeleteConversations(List<String> conversationIds) {
        this.conversationIds = conversationIds;
    }
}
