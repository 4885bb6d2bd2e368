/*
 * Forwards a custom click on a native ad to the object that zzbqn.zza returns for the stored ad,
 * and does nothing when that object is null.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbpc;
import com.google.android.gms.internal.ads.zzbpl;
import com.google.android.gms.internal.ads.zzbqj;
import com.google.android.gms.internal.ads.zzbqn;

public final class CustomClickForwarder extends zzbpl {
    final zzbqn nativeAd;

    public CustomClickForwarder(zzbqn ad, zzbqj parent) {
        this.nativeAd = ad;
    }

    @Override
    public final void zze(zzbpc customAd, String str) {
        if (zzbqn.zza(this.nativeAd) == null) {
            return;
        }
        // zzbqn.zzc pairs the stored ad with the clicked custom ad to build the first argument.
        zzbqn.zza(this.nativeAd).onCustomClick(zzbqn.zzc(this.nativeAd, customAd), str);
    }
}
