/*
 * Immutable holder of a source, its optional MIME type and the Coil DataSource it came from, with
 * copy, equality and hashing over all three fields.
 */
package unnamed

import coil.decode.DataSource
import coil.decode.e

class SourceResult(
    val source: e,
    val mimeType: String?,
    val dataSource: DataSource,
) : ie5() {

    fun copy(
        source: e = this.source,
        mimeType: String? = this.mimeType,
        dataSource: DataSource = this.dataSource,
    ): SourceResult = SourceResult(source, mimeType, dataSource)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SourceResult &&
            source == other.source &&
            mimeType == other.mimeType &&
            dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null MIME type contributes 0, matching equals, which treats two null types as equal.
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
