/*
 * Event holding a single conversation ID, fixed at construction in a final public field.
 */
package nl.brisabex.android.event.app;

import nl.brisabex.android.event.MpEvent;

public class HighlightConversationRequestedEvent extends MpEvent
{
    public final String conversationId;

    public HighlightConversationRequestedEvent(String conversationId)
    {
        this.conversationId = conversationId;
    }
}
