/*
 * Handles a notification reply. It reads the typed text from the RemoteInput results and the
 * target conversation from the "conversationId" extra, then sends the text as a new message
 * through ConversationRepo.
 */
package nl.brisabex.android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import nl.brisabex.android.chat.ConversationRepo

class MpAutoMessageReplyReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Nothing is sent if the intent has no reply text or no conversation id.
        getMessageText(intent)?.let { messageText ->
            val conversationId = intent.getStringExtra("conversationId")
            if (conversationId != null) {
                ConversationRepo.create().apply {
                    // The timestamp is local time plus serverTimeDelta, or plus 0 when that value
                    // is null; a delta of 1500 ms moves it 1.5 s later.
                    sendMessageForConversation(
                        conversationId,
                        getNewMessage(messageText, System.currentTimeMillis() + (serverTimeDelta.value ?: 0L)),
                        null,
                        true,
                    )
                }
            }
        }
    }

    /**
     * getResultsFromIntent returns null when the intent carries no remote input results, so the
     * text is null too.
     */
    private fun getMessageText(intent: Intent): String? =
        RemoteInput.getResultsFromIntent(intent)?.getString(EXTRA_VOICE_REPLY)

    companion object {
        const val EXTRA_VOICE_REPLY = "voiceReply"
    }
}
