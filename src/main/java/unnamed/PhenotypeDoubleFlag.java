/*
 * Double-valued flag that parses its stored string form, logging and yielding null on malformed
 * input.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.internal.auth.zzcz;
import com.google.android.gms.internal.auth.zzdc;

public final class PhenotypeDoubleFlag extends zzdc {
    
    public PhenotypeDoubleFlag(
            zzcz data,
            String name,
            Double defaultValue,
            boolean useDeviceProtectedStorage) {
        super(data, name, defaultValue, true,
                null);
    }
    
    @Nullable
    @Override
    public final Object zza(Object v) {
        try {
            // For example, "1.5" gives 1.5 and "abc" logs and returns null; a non-String input
            // throws ClassCastException, which the catch does not handle.
            return Double.parseDouble((String) v);
        } catch (NumberFormatException e) {
            Log.e("PhenotypeFlag",
                    "Invalid double value for " + super.zzc() + ": " + (String) v);
            return null;
        }
    }
}
