/*
 * Receives image-loader callbacks for one chat message attachment, saves the loaded bitmap and
 * reports the outcome to a listener on the main thread. onPrepareLoad marks the attachment as
 * processing. onBitmapLoaded moves the work to a new thread, where handleBitmapLoaded saves the
 * image through MediaStoreController on Android Q and later, or writes it as a JPEG file at path
 * on older versions. Each outcome clears the processing flag, sets localImageUri only on success,
 * and calls shareDownloadedImage with an error flag. Equality and hash code depend only on the
 * message.
 */
package nl.brisabex.android.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.evtetec.android.core.utils.camera.MediaStoreController;
import com.evtetec.android.core.utils.images.ImageTarget;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import nl.brisabex.android.datamodel.chat.Message;
import nl.brisabex.android.datamodel.chat.SharedImageMessage;
import nl.brisabex.android.event.chat.ImageSharedEvent;

import timber.log.Timber;

public class AttachmentDownloadTarget implements ImageTarget {

    private String path;
    private String conversationId;
    private String otherParticipantName;
    private Message message;

    private IChatDownloadListener conversationViewModel;

    public AttachmentDownloadTarget(String path
            , String conversationId
            , String otherParticipantName
            , Message message
            , IChatDownloadListener conversationViewModel) {
        this.path = path;
        this.conversationId = conversationId;
        this.otherParticipantName = otherParticipantName;
        this.message = message;
        this.conversationViewModel = conversationViewModel;
    }

    @Override
    public boolean equals(Object obj) {
        // Null or any object of another type is unequal; otherwise only the messages are compared,
        // which matches hashCode.
        if (!(obj instanceof AttachmentDownloadTarget)) {
            return false;
        } else {
            Message objectMessage = ((AttachmentDownloadTarget)obj).getMessage();
            return objectMessage.equals(message);
        }
    }

    @Nullable
    private FileOutputStream getFileOutputStream() {
        // Opening the stream creates or truncates the file at path; if that fails, the error is
        // logged and null is returned so the caller reports an error.
        File file = new File(path);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            Timber.e(e);
        }
        return outputStream;
    }

    public String getConversationId() {
        return conversationId;
    }

    @NonNull
    public ImageSharedEvent getImageSharedEvent() {
        SharedImageMessage sharedImageMessage = new SharedImageMessage(message, false);
        return new ImageSharedEvent(conversationId, sharedImageMessage);
    }

    @VisibleForTesting
    public Handler getMainHandler() {
        // Each call builds a fresh handler on the main looper, which is used to hand results back
        // to the UI thread.
        return new Handler(Looper.getMainLooper());
    }

    public Message getMessage() {
        return message;
    }

    public String getPath() {
        return path;
    }

    /* From SDK 29 on the image is saved through the MediaStore;
    below that it is written directly to the file path. */
    @SuppressWarnings("deprecation")
    public void handleBitmapLoaded(Bitmap bitmap) {
        ImageSharedEvent imageSharedEvent = getImageSharedEvent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToMediaStoreAndPostEvent(bitmap, imageSharedEvent);
        } else {
            // Compresses the bitmap to JPEG at quality 90 in memory; writeBitmapAndPostEvent then
            // writes those bytes to the file.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            FileOutputStream outputStream = getFileOutputStream();
            writeBitmapAndPostEvent(outputStream, stream, imageSharedEvent);
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the message, consistent with equals.
        return message.hashCode();
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // Clears the flag that onPrepareLoad set and reports the failure with hasError true.
        message.attachment.image.isProcessingInProgress = false;
        ImageSharedEvent imageSharedEvent = getImageSharedEvent();
        shareDownloadedImage(message, otherParticipantName, imageSharedEvent, true);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // Compression and saving run on a newly started thread; the result is sent back through
        // the main handler.
        new Thread(() -> handleBitmapLoaded(bitmap)).start();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        message.attachment.image.isProcessingInProgress = true;
    }

    private void saveImageToMediaStoreAndPostEvent(Bitmap bitmap, ImageSharedEvent imageSharedEvent) {
        // The flag is cleared before saving, whether or not the save succeeds.
        message.attachment.image.isProcessingInProgress = false;
        String mediaStoreUri = MediaStoreController.saveImageToMediaStore(bitmap);
        if (mediaStoreUri != null) {
            // On success the media store URI replaces path, so later getPath calls return that URI
            // instead of a file path.
            path = mediaStoreUri;
            message.attachment.image.localImageUri = path;
            shareDownloadedImage(message, otherParticipantName, imageSharedEvent, false);
        } else {
            shareDownloadedImage(message, otherParticipantName, imageSharedEvent, true);
        }
    }

    private void shareDownloadedImage(Message message, String otherParticipantName, ImageSharedEvent whatEver, boolean hasError) {
        Handler mainHandler = getMainHandler();
        // The listener runs on the main thread even when this method is called from the background
        // thread started in onBitmapLoaded.
        mainHandler.post(() -> conversationViewModel.showDownloadedImage(conversationId, message, otherParticipantName, whatEver, hasError));
    }

    /**
     * Lets one target be reused for another message; otherParticipantName and the listener are
     * left unchanged.
     */
    public void setTargetActionVariables(String path,
                                         String conversationId,
                                         Message message) {
        this.path = path;
        this.conversationId = conversationId;
        this.message = message;
    }

    public void writeBitmapAndPostEvent(FileOutputStream outputStream, ByteArrayOutputStream stream, ImageSharedEvent imageSharedEvent) {
        message.attachment.image.isProcessingInProgress = false;
        // A null stream means the file could not be opened; this is reported as an error and
        // nothing is written.
        if (outputStream == null) {
            shareDownloadedImage(message, otherParticipantName, imageSharedEvent, true);
        } else {
            boolean hasError = !writeBitmapToFile(outputStream, stream);
            // localImageUri is set only after a successful write, so a failed write keeps the
            // previous value.
            if (!hasError)
                message.attachment.image.localImageUri = path;
            shareDownloadedImage(message, otherParticipantName, imageSharedEvent, hasError);
        }
    }

    @VisibleForTesting
    public boolean writeBitmapToFile(@NonNull FileOutputStream outputStream, ByteArrayOutputStream stream) {
        // On success the stream is closed here. If the write or the close throws, the catch closes
        // it again and false is returned, and an error from that second close is only logged.
        try {
            outputStream.write(stream.toByteArray());
            outputStream.close();
            return true;
        } catch (IOException e) {
            // Return false
            try {
                outputStream.close();
            } catch (IOException closeException) {
                Timber.e(closeException);
            }
        }

       return false;
    }
}
