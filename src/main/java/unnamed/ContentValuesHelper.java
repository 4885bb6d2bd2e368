/*
 * Builds an Android ContentValues from key-value pairs, storing each value through the put
 * overload that matches its runtime type.
 */
package unnamed;

import android.content.ContentValues;

import kotlin.Pair;
import androidx.annotation.NonNull;

public final class ContentValuesHelper {
    @NonNull
    public static final ContentValues contentValuesOf(@NonNull Pair<String, ? extends Object>... pairs) {
        // Sized to the pair count. A repeated key overwrites the earlier entry, so the last pair
        // for that key wins.
        ContentValues contentValues = new ContentValues(pairs.length);
        for (Pair<String, ? extends Object> pair : pairs) {
            String str = (String) pair.component1();
            Object objComponent2 = pair.component2();
            // Null must be tested first because instanceof is false for null. A null value is
            // stored as an explicit NULL rather than skipped.
            if (objComponent2 == null) {
                contentValues.putNull(str);
            } else if (objComponent2 instanceof String) {
                contentValues.put(str, (String) objComponent2);
            } else if (objComponent2 instanceof Integer) {
                contentValues.put(str, (Integer) objComponent2);
            } else if (objComponent2 instanceof Long) {
                contentValues.put(str, (Long) objComponent2);
            } else if (objComponent2 instanceof Boolean) {
                contentValues.put(str, (Boolean) objComponent2);
            } else if (objComponent2 instanceof Float) {
                contentValues.put(str, (Float) objComponent2);
            } else if (objComponent2 instanceof Double) {
                contentValues.put(str, (Double) objComponent2);
            } else if (objComponent2 instanceof byte[]) {
                contentValues.put(str, (byte[]) objComponent2);
            } else if (objComponent2 instanceof Byte) {
                contentValues.put(str, (Byte) objComponent2);
            } else if (objComponent2 instanceof Short) {
                contentValues.put(str, (Short) objComponent2);
            } else {
                // Any other type aborts the whole call. For example, an ArrayList under key "tags"
                // throws "Illegal value type java.util.ArrayList for key "tags"", and the partly
                // filled object is discarded.
                String canonicalName = objComponent2.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + str + "\"");
            }
        }
        return contentValues;
    }
}
