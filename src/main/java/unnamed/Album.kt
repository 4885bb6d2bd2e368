package unnamed

/**
 * A picture album of the device, one MediaStore bucket, as the SYI gallery lists it.
 */
data class Album(val bucketId: String, val bucketName: String) {
    val id: String get() = bucketId
    val name: String get() = bucketName
}
