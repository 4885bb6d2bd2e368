/*
 * Reads and writes a float-valued flag under its key from JSON, a Bundle or SharedPreferences, and
 * falls back to the default value when the key is absent. The source argument is ignored, and the
 * superclass always receives 1.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzblb;

import org.json.JSONObject;

public final class FloatFlag extends zzblb {
    public FloatFlag(int source, String key, Float defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override  // com.google.android.gms.internal.ads.zzblb
    public final Object zza(JSONObject json) {
        // optDouble yields a double, which is narrowed here to float, and a missing or non-numeric
        // value yields the default.
        return (float)json.optDouble(this.zzm(), ((Float)this.zzl()).floatValue());
    }

    @Override  // com.google.android.gms.internal.ads.zzblb
    public final Object zzb(Bundle bundle) {
        Float value;
        String key = this.zzm();
        // Bundle entries are stored under the flag key with a fixed prefix. The key is checked
        // first so that a missing entry returns the default rather than the 0 that getFloat gives.
        if(bundle.containsKey(key.length() != 0 ? "com.google.android.gms.ads.flag." + key : new String("com.google.android.gms.ads.flag."))) {
            key = this.zzm();
            value = bundle.getFloat((key.length() != 0 ? "com.google.android.gms.ads.flag." + key : new String("com.google.android.gms.ads.flag.")));
        }
        else {
            value = (Float)this.zzl();
        }

        return value;
    }

    @Override  // com.google.android.gms.internal.ads.zzblb
    public final Object zzc(SharedPreferences preferences) {
        return Float.valueOf(preferences.getFloat(this.zzm(), ((Float)this.zzl()).floatValue()));
    }

    @Override  // com.google.android.gms.internal.ads.zzblb
    public final void zzd(SharedPreferences.Editor editor, Object value) {
        editor.putFloat(this.zzm(), ((Float)value).floatValue());
    }
}
