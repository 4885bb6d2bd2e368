/*
 * Defines a flag whose raw value, when it is a String, is read as Base64 and handed to the
 * supplied decoder to build the flag's object. Any other input, or a failed decode, is logged and
 * yields null.
 */
package unnamed;

import android.util.Base64;
import android.util.Log;

import com.google.android.gms.internal.vision.zzbi;
import com.google.android.gms.internal.vision.zzbo;
import com.google.android.gms.internal.vision.zzbp;

import java.io.IOException;

public final class BytesFlag extends zzbi<Object> {
    private final zzbp decoder;

    public BytesFlag(zzbo zzbo, String str, Object obj, boolean z, zzbp zzbp) {
        super(zzbo, str, obj, true, null);
        this.decoder = zzbp;
    }

    @Override
    public final Object zza(Object obj) {
        if (obj instanceof String) {
            try {
                // Flag value 3 combines Base64.NO_PADDING and NO_WRAP; malformed Base64 throws
                // IllegalArgumentException and decoder failures throw IOException, and both fall
                // through to the error log below.
                return this.decoder.zza(Base64.decode((String) obj, 3));
            } catch (IOException | IllegalArgumentException e) {
            }
        }
        // Reached for non-String input or any decode error, so callers must handle a null result.
        String zzb = super.zzb();
        String valueOf = String.valueOf(obj);
        Log.e("PhenotypeFlag", new StringBuilder(String.valueOf(zzb).length() + 27 + valueOf.length()).append("Invalid byte[] value for ").append(zzb).append(": ").append(valueOf).toString());
        return null;
    }
}
