/*
 * Reads, merges and freezes list fields held inside message objects at a raw memory offset,
 * fetched and stored through UnsafeAccess. getList returns a list that can be changed in place,
 * and makeImmutableList calls zzb on the stored list.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzjl;

import java.util.List;

public final class ListFieldAccessor extends ListFieldSchema {
    private ListFieldAccessor() {
        super(null);
    }

    @Override
    public final <L> List<L> getList(Object message, long offset) {
        zzjl list = listAt(message, offset);
        // An unmodifiable list is replaced by a larger mutable copy stored back in the field
        if (!list.zza()) {
            int size = list.size();
            // The copy is requested with 10 for an empty list and twice the size otherwise, e.g. 8
            // for a list of 4.
            zzjl copy = list.zza(size == 0 ? 10 : size << 1);
            UnsafeAccess.putObject(message, offset, copy);
            return copy;
        }
        return list;
    }

    public ListFieldAccessor(ListFieldAccessorMarker marker) {
        this();
    }

    @Override
    public final <E> void mergeList(Object target, Object source, long offset) {
        zzjl listAt = listAt(target, offset);
        zzjl listAt2 = listAt(source, offset);
        int size = listAt.size();
        int size2 = listAt2.size();
        if (size > 0 && size2 > 0) {
            if (!listAt.zza()) {
                listAt = listAt.zza(size2 + size);
            }
            listAt.addAll(listAt2);
        }
        // An empty target takes the source list object itself, so both messages then hold the same
        // list; an empty source leaves the target list in place.
        if (size > 0) {
            listAt2 = listAt;
        }
        UnsafeAccess.putObject(target, offset, listAt2);
    }

    private static <E> zzjl<E> listAt(Object message, long offset) {
        return (zzjl) UnsafeAccess.getObject(message, offset);
    }

    @Override
    public final void makeImmutableList(Object message, long offset) {
        listAt(message, offset).zzb();
    }
}
