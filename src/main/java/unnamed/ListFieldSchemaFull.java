/*
 * Handles list fields stored at a raw offset inside message objects, reading and writing them
 * through UnsafeAccessor. makeImmutable freezes the list in one message's field. mergeLists
 * appends another message's list at the same offset, first swapping a frozen or read-only list for
 * a growable one. The offset must locate a List field in every object passed.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzey;
import com.google.android.gms.internal.auth.zzfd;
import com.google.android.gms.internal.auth.zzfe;
import com.google.android.gms.internal.auth.zzff;
import com.google.android.gms.internal.auth.zzhd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchemaFull extends ListSchema {
    /**
     * Class of the JDK's unmodifiable wrapper around a random-access list, computed once;
     * isAssignableFrom against it detects lists already wrapped so they are left as they are.
     */
    private static final Class unmodifiableListClass = Collections.unmodifiableList(Collections.emptyList()).getClass();

    public ListFieldSchemaFull(zzff ignored) {
        super(null);
    }

    private ListFieldSchemaFull() {
        super(null);
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        List unmodifiableList;
        List list = (List) UnsafeAccessor.getObject(message, offset);
        if (!(list instanceof zzfe)) {
            if (!unmodifiableListClass.isAssignableFrom(list.getClass())) {
                // A list that is both MutableProtoList and zzey is not replaced: zzb() is called
                // on it only when zzc() returns true, and the field keeps the same object.
                if ((list instanceof MutableProtoList) && (list instanceof zzey)) {
                    zzey protoList = (zzey) list;
                    if (protoList.zzc()) {
                        protoList.zzb();
                        return;
                    }
                    return;
                }
                // Any other list is wrapped read-only and written back over the field.
                unmodifiableList = Collections.unmodifiableList(list);
            } else {
                return;
            }
        } else {
            unmodifiableList = ((zzfe) list).zze();
        }
        UnsafeAccessor.putObject(message, offset, unmodifiableList);
    }

    @Override
    public final void mergeLists(Object message, Object other, long offset) {
        List otherList = (List) UnsafeAccessor.getObject(other, offset);
        int size = otherList.size();
        List list = (List) UnsafeAccessor.getObject(message, offset);
        if (list.isEmpty()) {
            if (list instanceof zzfe) {
                list = new zzfd(size);
            } else if ((list instanceof MutableProtoList) && (list instanceof zzey)) {
                list = ((zzey) list).zzd(size);
            } else {
                list = new ArrayList(size);
            }
            UnsafeAccessor.putObject(message, offset, list);
        } else {
            // A read-only wrapper cannot be appended to, so its elements are copied into an
            // ArrayList sized for both lists before the merge.
            if (unmodifiableListClass.isAssignableFrom(list.getClass())) {
                ArrayList arrayList = new ArrayList(list.size() + size);
                arrayList.addAll(list);
                UnsafeAccessor.putObject(message, offset, arrayList);
                list = arrayList;
            } else if (list instanceof zzhd) {
                zzfd copy = new zzfd(list.size() + size);
                copy.addAll(copy.size(), (zzhd) list);
                UnsafeAccessor.putObject(message, offset, copy);
                list = copy;
            } else if ((list instanceof MutableProtoList) && (list instanceof zzey)) {
                zzey protoList = (zzey) list;
                if (!protoList.zzc()) {
                    list = protoList.zzd(list.size() + size);
                    UnsafeAccessor.putObject(message, offset, list);
                }
            }
        }
        int listSize = list.size();
        int otherSize = otherList.size();
        if (listSize > 0 && otherSize > 0) {
            list.addAll(otherList);
        }
        // If the target held elements, it now also holds the other list's elements, e.g. [a, b]
        // plus [c] gives [a, b, c]; if it started empty, listSize is 0 and the field ends up
        // referencing the other message's list object itself.
        if (listSize > 0) {
            otherList = list;
        }
        UnsafeAccessor.putObject(message, offset, otherList);
    }
}
