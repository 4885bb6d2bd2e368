/*
 * Fronts storage of images shared in chat conversations. Each call builds a new task for one
 * operation and starts it; the conversation lookup instead returns the LiveData its task exposes,
 * so callers observe the result rather than receive it directly.
 */
package nl.brisabex.android.datamodel;

import androidx.lifecycle.LiveData;

import com.evtetec.android.core.datamodel.SharedImage;
import com.evtetec.android.core.datamodel.resource.Resource;

import nl.brisabex.android.chat.ConversationRepo;
import nl.brisabex.android.chat.ImageEntryCache;

public class ImageSharingRepo {

    public void addImageEntryInDb(SharedImage sharedImage) {
        new AddImageEntryInDbTask(sharedImage).execute();
    }

    public LiveData<Resource<ImageEntryCache>> getImageEntryCacheForConversation(String conversationId) {
        return new GetImageEntryForConversationTask(conversationId).getSharedListForConversation();
    }

    public void deleteImageEntry(String sharedImageId, String imagePath) {
        new DeleteImageEntryTask(sharedImageId, imagePath).execute();
    }

    public void saveSentImageToExternalStorage(String imagePath, ConversationRepo.ImageSavedCallback callback) {
        new SaveSentImageToExternalStorageTask(callback).execute(imagePath);
    }
}
