/*
 * Merges and finalizes list fields stored at raw offsets inside objects, reading and writing them
 * through ObjectFieldAccess.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.zzcn;

import java.util.List;

public final class RepeatedFieldMerger extends ListFieldSchema {
    private RepeatedFieldMerger() {
        super(null);
    }

    @Override
    public final void makeImmutable(Object object, long offset) {
        zzcn<?> list = getList(object, offset);
        list.zzv();
    }

    @Override
    public final <E> void mergeList(Object object, Object other, long offset) {
        zzcn list = getList(object, offset);
        List otherList = getList(other, offset);
        int size = list.size();
        int otherSize = otherList.size();
        // Only when both lists have elements: if zzu returns false the own list is swapped for the
        // result of zzi sized to the combined count, e.g. sizes 2 and 3 give 5, then the other
        // list is appended.
        if (size > 0 && otherSize > 0) {
            if (!list.zzu()) {
                list = list.zzi(otherSize + size);
            }
            list.addAll(otherList);
        }
        // An empty own list is replaced by the other one
        ObjectFieldAccess.putObject(object, offset, size > 0 ? list : otherList);
    }

    private static <E> zzcn<E> getList(Object object, long offset) {
        return (zzcn) ObjectFieldAccess.getObject(object, offset);
    }

    public RepeatedFieldMerger(AccessMarker marker) {
        this();
    }
}
