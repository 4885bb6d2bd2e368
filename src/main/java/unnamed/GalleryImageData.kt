/*
 * Holds a gallery image's path, integer id and Long creation date.
 */
package unnamed

data class GalleryImageData(
    val imagePath: String,
    val imageId: Int,
    val creationDate: Long
)
