/*
 * Pairs a string id with a raw byte payload as a value holder.
 */
package unnamed

data class Batch(
    val id: String,
    val data: ByteArray
)
