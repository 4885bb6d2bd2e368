/*
 * Converts a flag's raw value to a Boolean: input that fully matches zzcb.zzc gives true, input
 * that fully matches zzcb.zzd gives false, and anything else is logged under the tag PhenotypeFlag
 * with the value and gives null. The constructor passes its arguments up to zzdc, always with true
 * and null as the last two.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.internal.auth.zzcb;
import com.google.android.gms.internal.auth.zzcz;
import com.google.android.gms.internal.auth.zzdc;

public final class PhenotypeBooleanFlag extends zzdc {
    @Override
    @Nullable
    public final Object zza(Object value) {
        Boolean result;
        // The zzc pattern is tried first, so input matching both patterns gives true; a value that
        // is not a string fails the cast with ClassCastException.
        if (zzcb.zzc.matcher((CharSequence)value).matches()) {
            result = true;
        } else if (zzcb.zzd.matcher((CharSequence)value).matches()) {
            result = false;
        } else {
            StringBuilder message = new StringBuilder("Invalid boolean value for ");
            message.append(super.zzc());
            message.append(": ");
            message.append((String)value);
            Log.e("PhenotypeFlag", message.toString());
            result = null;
        }

        return result;
    }

    public PhenotypeBooleanFlag(zzcz factory, String name, Boolean defaultValue, boolean ignored) {
        super(factory, name, defaultValue, true, null);
    }
}
