/*
 * Receives the outcome of a mediated banner load and forwards it to bannerListener: an AdError
 * goes to zzf as its zza() value, a null ad goes to zze, and a loaded ad's view is wrapped and
 * passed to zzg. A RemoteException from any of these forwards is logged through zzciz.zzh and not
 * rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbxn;
import com.google.android.gms.internal.ads.zzbzc;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzciz;

public final class BannerAdLoadCallback implements MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> {
    final zzbxn adapterCallback;

    final zzbzc bannerListener;

    public BannerAdLoadCallback(zzbzz adapter,
                         zzbzc bannerListener, zzbxn adapterCallback) {
        this.bannerListener = bannerListener;
        this.adapterCallback = adapterCallback;
    }

    @Override
    public final void onFailure(AdError error) {
        try {
            bannerListener.zzf(error.zza());
        } catch (RemoteException e) {
            zzciz.zzh("", e);
        }
    }

    @Override
    public final void onFailure(String message) {
        // Text failures become an AdError with code 0 and domain "undefined", so both onFailure
        // overloads reach the listener the same way.
        AdError adError = new AdError(0, message, "undefined");
        onFailure(adError);
    }

    @Override
    public final MediationBannerAdCallback onSuccess(MediationBannerAd mediationBannerAd) {
        BannerAdWrapper bannerAdWrapper;

        // A null ad is reported as a load failure and the method returns null, so the caller gets
        // no callback object.
        if (mediationBannerAd == null) {
            zzciz.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            bannerAdWrapper = null;
            try {
                bannerListener.zze("Adapter returned null.");
            } catch (RemoteException e) {
                zzciz.zzh("", e);
            }
        } else {
            try {
                bannerListener.zzg(ObjectWrapper.wrap(mediationBannerAd.getView()));
            } catch (RemoteException e) {
                zzciz.zzh("", e);
            }
            // The wrapper is still built when forwarding the view threw; it is given
            // adapterCallback.
            bannerAdWrapper = new BannerAdWrapper(this.adapterCallback);
        }

        return bannerAdWrapper;
    }
}
