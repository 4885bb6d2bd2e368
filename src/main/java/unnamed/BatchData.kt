/*
 * Holds one batch's identifier, its list of events and optional raw metadata bytes, with equality,
 * hashing and text form overridden so the metadata array counts by its contents.
 */
package unnamed

import com.datadog.android.core.internal.persistence.a

data class BatchData(
    val id: a,
    val data: List<BatchEvent>,
    val metadata: ByteArray? = null
) {

    // Metadata is compared by content, not by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BatchData

        if (id != other.id) return false
        if (data != other.data) return false
        if (metadata != null) {
            if (other.metadata == null) return false
            if (!metadata.contentEquals(other.metadata)) return false
        } else if (other.metadata != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        // Hashes the metadata by contents to stay consistent with equals, and a null array
        // contributes 0.
        result = 31 * result + (metadata?.contentHashCode() ?: 0)
        return result
    }

    /**
     * contentToString lists the bytes, or prints null when there is no metadata.
     */
    override fun toString(): String =
        "BatchData(id=$id, data=$data, metadata=${metadata.contentToString()})"
}
