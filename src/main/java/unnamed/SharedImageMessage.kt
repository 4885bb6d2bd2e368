/*
 * Pairs a chat Message with a flag that marks whether it is new.
 */
package unnamed

import nl.brisabex.android.datamodel.chat.Message

data class SharedImageMessage(
    val message: Message,
    val isNew: Boolean,
)
