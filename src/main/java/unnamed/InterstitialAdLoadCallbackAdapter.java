/*
 * Adapts a mediation load callback for interstitial ads. onSuccess checks the returned ad. For a
 * non-null ad it passes the ad with the loader field to the static zzbzz.zzc, notifies the
 * listener, and returns a new BannerAdWrapper built from the wrapper factory field. A null ad is
 * reported to the listener as an error string and yields null. Both failure overloads end at the
 * AdError version, which forwards the error's zza() value to the listener, and RemoteExceptions
 * from listener calls are logged rather than rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.internal.ads.zzbxn;
import com.google.android.gms.internal.ads.zzbzf;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzciz;

public final class InterstitialAdLoadCallbackAdapter implements MediationAdLoadCallback {
    final zzbxn adWrapperFactory;
    final zzbzz mediationAdLoader;
    final zzbzf callbackListener;

    public InterstitialAdLoadCallbackAdapter(zzbzz adLoader, zzbzf listener, zzbxn wrapperFactory) {
        this.mediationAdLoader = adLoader;
        this.callbackListener = listener;
        this.adWrapperFactory = wrapperFactory;
    }

    @Override
    public final Object onSuccess(Object obj) {
        BannerAdWrapper adWrapper;
        // A non-null object of another type throws ClassCastException here, while null passes the
        // cast and is handled by the branch below.
        MediationInterstitialAd mediationInterstitialAd = (MediationInterstitialAd) obj;
        if (mediationInterstitialAd == null) {
            zzciz.zzj("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            adWrapper = null;
            try {
                this.callbackListener.zze("Adapter returned null.");
            } catch (RemoteException e) {
                zzciz.zzh("", e);
            }
        } else {
            try {
                zzbzz.zzc(this.mediationAdLoader, mediationInterstitialAd);
                this.callbackListener.zzg();
            } catch (RemoteException e2) {
                zzciz.zzh("", e2);
            }
            // The wrapper is still created if the calls above threw, because the catch only logs.
            adWrapper = new BannerAdWrapper(this.adWrapperFactory);
        }
        return adWrapper;
    }

    @Override
    public final void onFailure(String message) {
        // String failures become an AdError with code 0 and the domain "undefined".
        onFailure(new AdError(0, message, "undefined"));
    }

    @Override
    public final void onFailure(AdError adError) {
        try {
            this.callbackListener.zzf(adError.zza());
        } catch (RemoteException e) {
            zzciz.zzh("", e);
        }
    }
}
