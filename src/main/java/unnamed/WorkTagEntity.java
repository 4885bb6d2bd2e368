/*
 * Room-style entity that links a tag string to a work spec id.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RestrictTo;
import androidx.room.Index;

/**
 * The composite primary key means the same tag and work spec pair can be stored only once. The
 * foreign key requires work_spec_id to match an id in WorkSpecItem. The separate index on
 * work_spec_id serves lookups by work spec alone, because that column is second in the key.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@Entity(
        primaryKeys = {"tag", "work_spec_id"},
        foreignKeys = {
                @ForeignKey(
                        entity = WorkSpecItem.class,
                        parentColumns = "id",
                        childColumns = "work_spec_id",
                        onDelete = 5,
                        onUpdate = 5)
        },
        indices = {
                @Index(value = "work_spec_id")
        })
public final class WorkTagEntity {

    @NonNull
    @ColumnInfo(name = "tag")
    private final String tag;

    @NonNull
    @ColumnInfo(name = "work_spec_id")
    private final String workSpecId;

    // Both values are checked with Intrinsics, so passing null throws.
    public WorkTagEntity(@NonNull String tag, @NonNull String workSpecId) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        this.tag = tag;
        this.workSpecId = workSpecId;
    }

    @NonNull
    public final String getTag() {
        return tag;
    }

    @NonNull
    public final String getWorkSpecId() {
        return workSpecId;
    }
}
