/*
 * Maps a paged list of conversations from JSON, where the list sits in an "_embedded" object under
 * "mc:conversations". getConversations unwraps it, returns a new empty list when the wrapper is
 * absent, and passes on null when the wrapper has no list.
 */
package nl.brisabex.android.datamodel.chat;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Conversations implements Serializable {

    public int offset;

    public int limit;

    public int totalCount;

    public int unreadMessagesCount;

    @JsonProperty("_embedded")
    public Embedded embedded;

    public List<Conversation> getConversations() {
        if (null != embedded) {
            return embedded.conversations;
        } else {
            return new ArrayList<>();
        }
    }

    public static class Embedded implements Serializable {

        @JsonProperty("mc:conversations")
        public List<Conversation> conversations;

    }
}
