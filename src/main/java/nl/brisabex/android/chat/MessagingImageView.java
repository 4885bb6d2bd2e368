package nl.brisabex.android.chat;

import android.content.Context;
import android.util.AttributeSet;

import nl.brisabex.android.datamodel.chat.Message;

import unnamed.ImageDownloadTarget;
import unnamed.ImageLoadCallback;
import androidx.annotation.Nullable;

public class MessagingImageView extends androidx.appcompat.widget.AppCompatImageView {
    private ImageDownloadTarget downloadTarget;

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
     * One target is kept per view. On later calls only the URL, local URI and message are updated,
     * while the mediaId and listener from the first call stay in place.
     */
    public ImageDownloadTarget getDownloadTarget(String imageUrl, String localImageUri, final String mediaId, Message message, ImageLoadCallback listener){
        if(downloadTarget == null) {
            downloadTarget = new ImageDownloadTarget(imageUrl, localImageUri, mediaId, message, listener);
        } else {
            downloadTarget.setTargetActionVariables(imageUrl, localImageUri, message);
        }

        return downloadTarget;
    }

}
