/*
 * List-field operations for messages whose repeated fields are zzel lists, read and written at a
 * raw memory offset through MemoryAccessHelper.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzez;

public final class RepeatedFieldSchema extends ListFieldOperations {
    private RepeatedFieldSchema() {
        super(null);
    }

    @Override
    public final void makeImmutableListAt(Object message, long offset) {
        ((zzel) MemoryAccessHelper.getObject(message, offset)).zzb();
    }

    // Appends the other message's list to this one, copying it first when it cannot be modified.
    @Override
    public final void mergeListsAt(Object message, Object otherMessage, long offset) {
        zzel targetList = (zzel) MemoryAccessHelper.getObject(message, offset);
        zzel sourceList = (zzel) MemoryAccessHelper.getObject(otherMessage, offset);
        int size = targetList.size();
        int size2 = sourceList.size();
        // Lists are appended only when both are non-empty; a target failing zzc is first replaced
        // by zzd(size + size2), e.g. 2 and 3 gives zzd(5).
        if (size > 0 && size2 > 0) {
            if (!targetList.zzc()) {
                targetList = targetList.zzd(size2 + size);
            }
            targetList.addAll(sourceList);
        }
        // An empty target means the other message's list is stored itself, so both messages share
        // one object; with sizes 0 and 3 that list is written back.
        if (size > 0) {
            sourceList = targetList;
        }
        MemoryAccessHelper.putObject(message, offset, sourceList);
    }

    public RepeatedFieldSchema(zzez marker) {
        super(null);
    }
}
