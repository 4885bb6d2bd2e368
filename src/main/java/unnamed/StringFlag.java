/*
 * Defines a measurement flag holding string values. The constructor always passes true to the
 * parent regardless of z, and zza keeps a value only if it is a String, otherwise returning null.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.android.gms.internal.measurement.zzhh;
import com.google.android.gms.internal.measurement.zzhp;

public final class StringFlag extends zzhh {
    public StringFlag(zzhp zzhp, String str, String str2, boolean z) {
        super(zzhp, str, str2, true, null);
    }

    @Override // com.google.android.gms.internal.measurement.zzhh
    @Nullable
    public final Object zza(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }
}
