/*
 * GservicesValue subclass for a string setting. Its constructor passes the setting name and
 * default value straight to the superclass.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class StringGservicesValue extends GservicesValue {
    public StringGservicesValue(String name, String defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public final Object zza(String str) {
        Preconditions.checkNotNull(null);
        String value = (String) zzb;
        throw null;
    }
}
