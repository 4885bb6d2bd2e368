/*
 * Pairs a conversation id with a shared image message; it extends no base class.
 */
package nl.brisabex.android.event.chat

import androidx.compose.runtime.internal.StabilityInferred
import nl.brisabex.android.datamodel.chat.SharedImageMessage

@StabilityInferred(parameters = 0)
class ImageSharedEvent(val conversationId: String, val sharedImageMessage: SharedImageMessage)
