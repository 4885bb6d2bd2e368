/*
 * Event requesting that conversations be deleted. The two factories set the bulk flag from the
 * argument's shape: a single ID gives false and a list gives true.
 */
package nl.brisabex.android.event.app;

import java.util.ArrayList;
import java.util.List;

import com.evtetec.android.core.eventbus.MpEvent;

public class DeleteConversationsRequestedEvent extends MpEvent
{
    public final boolean isBulkDelete;
    public List<String> conversationIds;

    public DeleteConversationsRequestedEvent(boolean isBulkDelete)
    {
        this.isBulkDelete = isBulkDelete;
    }

    /**
     * Wraps the one ID in a new mutable list, with isBulkDelete false.
     */
    public static DeleteConversationsRequestedEvent createFor(String conversationId)
    {
        DeleteConversationsRequestedEvent event = new DeleteConversationsRequestedEvent(false);
        event.conversationIds = new ArrayList<>();
        event.conversationIds.add(conversationId);
        return event;
    }

    /**
     * Stores the caller's list reference directly, with isBulkDelete true; an empty or one-element
     * list is still marked bulk.
     */
    public static DeleteConversationsRequestedEvent createFor(List<String> conversationIds)
    {
        DeleteConversationsRequestedEvent event = new DeleteConversationsRequestedEvent(true);
        event.conversationIds = conversationIds;
        return event;
    }
}
