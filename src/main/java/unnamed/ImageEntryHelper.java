/*
 * Starts a fresh task object for each image operation: adding a shared image, deleting by
 * conversation and image id, and saving to external storage. No state is kept between calls.
 */
package unnamed;

import com.evtetec.android.core.datamodel.SharedImage;

public class ImageEntryHelper {
    public void addImageEntryInDb(SharedImage sharedImage) {
        new AddImageEntryTask(sharedImage).execute();
    }

    public void deleteImageEntry(String conversationId, String imageId) {
        new DeleteImageTask(conversationId, imageId).execute();
    }

    public androidx.lifecycle.o<Resource<SharedImageCache>> getImageEntryCacheForConversation(String chatId) {
        ConversationImageLoadTask imageLoadTask = new ConversationImageLoadTask(chatId);
        // Unlike the other methods, this one does not call execute; it hands back the load task's
        // result holder.
        return imageLoadTask.getSharedListForConversation();
    }

    public void saveSentImageToExternalStorage(String imageUri, ConversationRepo.ImageSavedListener imageSavedListener) {
        new ImageSaveTask(imageSavedListener).execute(imageUri);
    }
}
