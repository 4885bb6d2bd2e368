package nl.brisabex.android.chat

import com.evtetec.android.core.datamodel.SharedImage

/**
 * Holds cache of images and map of mediaId with file path
 */
class ImageEntryCache {

    private val sharedImageMapForConversation = HashMap<String, String>()
    val sharedImageList: ArrayList<SharedImage> = ArrayList()

    /**
     * Add shared image in list
     */
    fun addImageEntryInList(image: SharedImage) {
        // Keeps the list newest first: the image goes before the first entry that is not newer.
        // Equal times put the latest insert first. Each insert is a linear scan.
        for (index in sharedImageList.indices) {
            if (image.messageTime >= sharedImageList[index].messageTime) {
                sharedImageList.add(index, image)
                return
            }
        }
        // Reached for an empty list or when the image is older than every entry.
        sharedImageList.add(image)
    }

    /**
     * to add new entry in cache when a new offline image item is added or downloaded
     */
    fun addImageLocalPath(sharedImage: SharedImage) {
        val mediaId = sharedImage.mediaId
        val path: String? = sharedImage.filePath
        // An image lacking a mediaId or path is not cached at all.
        if (mediaId == null || path == null) {
            return
        }
        // the existing entry in the list is replaced by the entry with updated info
        if (sharedImageMapForConversation.put(mediaId, path) != null) {
            removeImageEntryFromList(mediaId)
        }
        addImageEntryInList(sharedImage)
    }

    /**
     * @param imageId: id of the image item
     * @return path of the image (if available)
     */
    fun getImageLocalPath(imageId: String): String? {
        return sharedImageMapForConversation[imageId]
    }

    /**
     * To remove the given images from the list and map
     * @param removedImageList: list of shared images, to be removed from cache
     */
    fun removeImageEntryCache(removedImageList: ArrayList<SharedImage>) {
        for (image in removedImageList) {
            // The list removal relies on SharedImage equality. The map entry is still removed by
            // mediaId even if the image was not in the list.
            if (sharedImageList.contains(image)) {
                sharedImageList.remove(image)
            }
            image.mediaId?.let { sharedImageMapForConversation.remove(it) }
        }
    }

    fun removeImageEntryFromList(imageId: String) {
        var index = 0
        // The index advances only when nothing was removed, so adjacent matches are all dropped.
        while (index < sharedImageList.size) {
            if (sharedImageList[index].mediaId == imageId) {
                sharedImageList.removeAt(index)
            } else {
                index++
            }
        }
    }

    /**
     * Add list items into cache
     */
    fun setImageEntryCache(imageList: List<SharedImage>) {
        // This replaces the cache; it does not merge.
        sharedImageMapForConversation.clear()
        sharedImageList.clear()
        // With duplicate mediaIds, the later path wins in the map, but both images stay in the
        // list.
        imageList.forEach { image ->
            val mediaId = image.mediaId
            val filePath = image.filePath
            if (mediaId == null || filePath == null) {
                return@forEach
            } // adds entry in correct time based position in Arraylist
            addImageEntryInList(image)
            // adds entry in map
            sharedImageMapForConversation[mediaId] = filePath
        }
    }
}
