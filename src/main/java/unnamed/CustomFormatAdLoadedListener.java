/*
 * Callback that, when zze receives an ad object, converts it with zzcba.zze for the parent and
 * hands the result to onCustomFormatAdLoaded on the object zzcba.zzd returns.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbpc;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzcay;
import com.google.android.gms.internal.ads.zzcba;

public final class CustomFormatAdLoadedListener extends zzbpo {
    final zzcba parent;

    /**
     * The second argument is ignored; only the parent is kept.
     */
    public CustomFormatAdLoadedListener(zzcba parent, zzcay marker) {
        this.parent = parent;
    }

    @Override
    public final void zze(zzbpc ad) {
        zzcba.zzd(this.parent).onCustomFormatAdLoaded(zzcba.zze(this.parent, ad));
    }
}
