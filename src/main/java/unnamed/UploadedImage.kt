/*
 * Holds the media URL of one uploaded image, which is empty by default.
 */
package unnamed

data class UploadedImage(val mediaUrl: String = "")
