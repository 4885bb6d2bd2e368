/*
 * Forwards the ad inspector closed callback to the listener returned by zzbjq.zzb(zzbjq.zzf()),
 * and does nothing when that lookup yields null.
 */
package unnamed;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.internal.ads.zzbew;
import com.google.android.gms.internal.ads.zzbim;
import com.google.android.gms.internal.ads.zzbjm;
import com.google.android.gms.internal.ads.zzbjq;

public final class AdInspectorClosedCallback extends zzbim {
    private AdInspectorClosedCallback() {
    }

    /**
     * The owner argument is accepted but not stored.
     */
    public AdInspectorClosedCallback(zzbjm owner) {
    }

    @Override
    public final void zze(@ssa zzbew error) {
        OnAdInspectorClosedListener listener = zzbjq.zzb(zzbjq.zzf());
        if (listener != null) {
            // A null error is passed on as null; otherwise its zza, zzb and zzc fields are handed
            // to the public AdInspectorError constructor.
            listener.onAdInspectorClosed(error == null ? null : new AdInspectorError(error.zza, error.zzb, error.zzc));
        }
    }
}
