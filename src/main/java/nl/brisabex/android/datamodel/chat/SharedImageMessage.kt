package nl.brisabex.android.datamodel.chat

/**
 * Pairs a message with a flag telling whether it is new.
 *
 * Use the #message field to get details about the shared message.
 * Use the #isNew field to determine whether or not the message is new.
 */
data class SharedImageMessage(
    val message: Message,
    val isNew: Boolean,
)
