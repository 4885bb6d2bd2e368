/*
 * Row type for a table that links a work spec id to a prerequisite id. The pair of ids forms the
 * primary key, each column is indexed, and each one references an id in the WorkSpecItem table.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.RestrictTo;
import androidx.room.Index;

/**
 * Both foreign keys use the same delete and update action, so the two columns behave alike when a
 * WorkSpecItem row changes.
 */
@TableDefinition(primaryKeys = { "work_spec_id","prerequisite_id" }, foreignKeys = { @ForeignKeyDefinition(parentColumns = "id", childColumns = "work_spec_id", entity = WorkSpecItem.class, onDelete = 5, onUpdate = 5), @ForeignKeyDefinition(parentColumns = "id", childColumns = "prerequisite_id", entity = WorkSpecItem.class, onDelete = 5, onUpdate = 5) }, indices = { @Index(value = "work_spec_id"), @Index(value = "prerequisite_id") })
@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class WorkSpecDependency {
    @NonNull
    @ColumnName(name = "prerequisite_id")
    private final String prerequisiteId;
    @NonNull
    @ColumnName(name = "work_spec_id")
    private final String workSpecId;

    // Both ids are checked for null here and cannot change afterwards, because the fields are
    // final.
    public WorkSpecDependency(@NonNull String workSpecId, @NonNull String prerequisiteId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Intrinsics.checkNotNullParameter(prerequisiteId, "prerequisiteId");
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }

    @NonNull
    public final String getPrerequisiteId() {
        return this.prerequisiteId;
    }

    @NonNull
    public final String getWorkSpecId() {
        return this.workSpecId;
    }
}
