/*
 * An MpEvent subclass that carries a single item id string.
 */
package nl.brisabex.android.activity.vip.asq

import com.evtetec.android.core.eventbus.MpEvent

class ConversationCreatedEvent(val itemId: String) : MpEvent()
