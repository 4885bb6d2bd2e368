/*
 * Relays a mediation adapter's native ad load result to the ad loader and its listener. On success
 * the mapper goes to the loader through zzbyg.zzP, the listener's zzo is called, and a zzbxy
 * wrapping the listener is returned. On failure the error is logged, then passed to the listener
 * through three calls. A RemoteException on either path is logged through zzciz.zzh and is not
 * rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.internal.ads.zzbxn;
import com.google.android.gms.internal.ads.zzbxy;
import com.google.android.gms.internal.ads.zzbyg;
import com.google.android.gms.internal.ads.zzciz;

public final class NativeAdLoadCallback implements MediationAdLoadCallback {
    final zzbyg adLoader;
    final zzbxn listener;

    public NativeAdLoadCallback(final zzbyg adLoader, final zzbxn listener) {
        this.adLoader = adLoader;
        this.listener = listener;
    }

    @Override
    public final void onFailure(final AdError adError) {
        try {
            final String name = zzbyg.zzb(this.adLoader).getClass().getCanonicalName();
            final int code = adError.getCode();
            final String message = adError.getMessage();
            final String domain = adError.getDomain();
            // The capacity is a size hint: the fixed text is 41 + 17 + 16 = 74 characters, and up
            // to 11 more fit an int such as -2147483648, giving 85; String.valueOf makes a null
            // name, message or domain count as "null".
            zzciz.zze(new StringBuilder(
                    String.valueOf(name).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length())
                    .append(name)
                    .append("failed to load mediation ad: ErrorCode = ")
                    .append(code)
                    .append(". ErrorMessage = ")
                    .append(message)
                    .append(". ErrorDomain = ")
                    .append(domain)
                    .toString());
            this.listener.zzh(adError.zza());
            this.listener.zzi(adError.getCode(), adError.getMessage());
            this.listener.zzg(adError.getCode());
        } catch (RemoteException ex) {
            zzciz.zzh("", ex);
        }
    }

    @Override
    public final void onFailure(final String s) {
        // A bare message becomes an AdError with code 0 and domain "undefined", so string failures
        // take the same logging and listener path.
        this.onFailure(new AdError(0, s, "undefined"));
    }

    @Override
    public final Object onSuccess(final Object o) {
        // This cast sits outside the try, so a wrong type throws ClassCastException to the caller.
        final UnifiedNativeAdMapper unifiedNativeAdMapper = (UnifiedNativeAdMapper) o;
        try {
            zzbyg.zzP(this.adLoader, unifiedNativeAdMapper);
            this.listener.zzo();
        } catch (RemoteException ex) {
            zzciz.zzh("", ex);
        }
        // Reached even after a RemoteException, because the catch only logs.
        return new zzbxy(this.listener);
    }
}
