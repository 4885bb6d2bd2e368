/*
 * Orders map entries by their Integer values, smallest first; the TextBlock constructor argument
 * is ignored.
 */
package unnamed;

import com.google.android.gms.vision.text.TextBlock;

import java.util.Comparator;
import java.util.Map;

public final class EntryValueComparator implements Comparator<Map.Entry<?, Integer>> {
    public EntryValueComparator(TextBlock block) { }

    @Override
    public final int compare(Map.Entry<?, Integer> o1, Map.Entry<?, Integer> o2) {
        // A null value in either entry throws NullPointerException.
        return o1.getValue().compareTo(o2.getValue());
    }
}
