package nl.brisabex.android.chat;

import android.content.Context;
import android.util.AttributeSet;

import nl.brisabex.android.datamodel.chat.Message;

import androidx.annotation.Nullable;

public class MessagingImageView extends androidx.appcompat.widget.AppCompatImageView {
    private AttachmentDownloadTarget downloadTarget;

    public MessagingImageView(Context context) {
        super(context);
    }

    public MessagingImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public MessagingImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One target is kept per view. On later calls only the path, conversation id and message are
     * updated, while the participant name and listener from the first call stay in place.
     */
    public AttachmentDownloadTarget getDownloadTarget(String path, String conversationId, final String otherParticipantName, Message message, IChatDownloadListener listener){
        if(downloadTarget == null) {
            downloadTarget = new AttachmentDownloadTarget(path, conversationId, otherParticipantName, message, listener);
        } else {
            downloadTarget.setTargetActionVariables(path, conversationId, message);
        }

        return downloadTarget;
    }

}
