/*
 * Event holding a conversation ID and a user name; both fields are public and non-final, so they
 * can be changed after construction.
 */
package nl.brisabex.android.event.app;

import com.evtetec.android.core.eventbus.MpEvent;

public class ReportConversationRequestedEvent extends MpEvent
{
    public String conversationId;
    public String userName;

    public ReportConversationRequestedEvent(String conversationId, String userName)
    {
        this.conversationId = conversationId;
        this.userName = userName;
    }
}
