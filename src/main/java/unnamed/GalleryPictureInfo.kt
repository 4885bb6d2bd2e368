/*
 * Pairs a gallery picture's integer id with its URI string.
 */
package unnamed

data class GalleryPictureInfo(
    val id: Int,
    val uri: String,
)
