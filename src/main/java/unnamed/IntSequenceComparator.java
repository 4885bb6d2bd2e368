/*
 * Orders zzii values by walking both iterators in step and comparing each pair of elements after
 * mapping them through zzii.zza. The first unequal pair decides the result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzii;
import com.google.android.gms.internal.measurement.zzio;

import java.util.Comparator;

public final class IntSequenceComparator implements Comparator {
    // Compares element by element, then by size.
    @Override
    public final int compare(Object left, Object right) {
        zzii first = (zzii) left;
        zzii second = (zzii) right;
        zzio firstIterator = (zzio) first.iterator();
        zzio secondIterator = (zzio) second.iterator();
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            // Elements are mapped through zzii.zza before boxing and comparing, so the order
            // follows the mapped ints.
            int compare = Integer.valueOf(zzii.zza(firstIterator.zza())).compareTo(Integer.valueOf(zzii.zza(secondIterator.zza())));
            if (compare != 0) {
                return compare;
            }
        }
        // Reached when either iterator runs out with no difference found, so the result then rests
        // on zzb() alone.
        return Integer.valueOf(first.zzb()).compareTo(Integer.valueOf(second.zzb()));
    }
}
