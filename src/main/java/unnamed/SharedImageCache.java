package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.datamodel.SharedImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Caches the images shared in a conversation together with their local paths.
 */
public final class SharedImageCache {

    /**
     * list of all the sharedImages present in the conversation
     */
    @NonNull private final ArrayList<SharedImage> sharedImageList = new ArrayList<>();

    /**
     * this map keeps the mapping of imageId -> local path where image is stored locally.
     */
    @NonNull private final HashMap<String, String> sharedImageMapForConversation = new HashMap<>();

    /**
     * add single image entry to the list of images, keeping the list ordered by message time,
     * newest first
     */
    public void addImageEntryInList(@NonNull SharedImage image) {
        // Keeps the list newest first. With >= a new image goes ahead of existing ones with the
        // same time: for times [9, 5, 5, 2], adding 5 inserts at index 1.
        for (int index = 0; index < sharedImageList.size(); index++) {
            if (image.getMessageTime() >= sharedImageList.get(index).getMessageTime()) {
                sharedImageList.add(index, image);
                return;
            }
        }
        // Reached when the list is empty or the image is older than every entry.
        sharedImageList.add(image);
    }

    public void addImageLocalPath(@NonNull SharedImage sharedImage) {
        final String imageId = sharedImage.getMediaId();
        final String localPath = sharedImage.getFilePath();
        // Images missing an id or a path are neither mapped nor listed.
        if (imageId != null && localPath != null) {
            // A non-null previous path means the id was already cached, so its old list entries
            // are removed first and the list holds one entry per id.
            if (sharedImageMapForConversation.put(imageId, localPath) != null) {
                removeImageEntryFromList(imageId);
            }
            // (re)insert the image at its place in the list
            addImageEntryInList(sharedImage);
        }
    }

    @Nullable
    public String getImageLocalPath(@NonNull String imageId) {
        return sharedImageMapForConversation.get(imageId);
    }

    /**
     * @return list of all the shared images in the conversation
     */
    @NonNull
    public ArrayList<SharedImage> getSharedImageList() {
        // Returns the live list, so changes made by the caller change the cache.
        return sharedImageList;
    }

    /**
     * remove the given images from the list and from the local path mapping
     */
    public void removeImageEntryCache(@NonNull ArrayList<SharedImage> removedImageList) {
        for (SharedImage removedImage : removedImageList) {
            // Matching relies on SharedImage.equals, and only the first equal entry is removed.
            if (sharedImageList.contains(removedImage)) {
                sharedImageList.remove(removedImage);
            }
            // The path is dropped by id even when no equal image was found in the list.
            sharedImageMapForConversation.remove(removedImage.getMediaId());
        }
    }

    /**
     * remove every imageEntry with the given imageId from the List.
     */
    public void removeImageEntryFromList(@NonNull String imageId) {
        // The index advances only when nothing was removed, because a removal shifts the next
        // entry into the current index.
        for (int index = 0; index < sharedImageList.size(); ) {
            final SharedImage image = sharedImageList.get(index);
            if (imageId.equals(image.getMediaId())) {
                sharedImageList.remove(index);
            } else {
                index++;
            }
        }
    }

    /**
     * Replace the cache with the given sharedImages along with the local path of each image.
     * Images without an id or a local path are skipped.
     */
    public void setImageEntryCache(@NonNull List<SharedImage> imageList) {
        // Both are cleared before refilling, so an empty input leaves the cache empty.
        sharedImageMapForConversation.clear();
        sharedImageList.clear();
        for (SharedImage image : imageList) {
            final String imageId = image.getMediaId();
            final String path = image.getFilePath();
            if (imageId != null && path != null) {
                // Duplicate ids in the input give several list entries, and the map keeps the last
                // path.
                addImageEntryInList(image);
                sharedImageMapForConversation.put(imageId, path);
            }
        }
    }
}
