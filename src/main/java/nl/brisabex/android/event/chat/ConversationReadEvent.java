/*
 * Event carrying a conversation ID, set through a setter that returns this for chaining.
 */
package nl.brisabex.android.event.chat;

import nl.brisabex.android.event.MpEvent;

public class ConversationReadEvent extends MpEvent
{
	public String conversationId;

	public ConversationReadEvent setConversationId(String conversationId)
	{
		this.conversationId = conversationId;
		return this;
	}
}
