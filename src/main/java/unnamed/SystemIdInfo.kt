/*
 * Room entity mapping a work spec id and generation to a system id, keyed on the pair.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Rows are deleted or rekeyed together with the WorkSpecItem whose id they reference, and the
 * generation column defaults to 0.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Entity(primaryKeys = ["work_spec_id", "generation"], foreignKeys = [ForeignKey(entity = WorkSpecItem::class, parentColumns = ["id"], childColumns = ["work_spec_id"], onDelete = ForeignKey.CASCADE, onUpdate = ForeignKey.CASCADE)])
data class SystemIdInfo(@JvmField @ColumnInfo(name = "work_spec_id") val workSpecId: String, @ColumnInfo(defaultValue = "0") val generation: Int, @JvmField @ColumnInfo(name = "system_id") val systemId: Int)
