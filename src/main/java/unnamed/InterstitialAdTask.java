/*
 * Holds the context, ad size parcel, ad unit id and request info for an interstitial ad, and
 * overrides three creation hooks. One is a direct call on a client creator, one is a call through
 * the object zzbgm.zzb returns for the stored loader, and one is a fallback object. All fields are
 * final, set once in the constructor and passed through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbfi;
import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbhu;
import com.google.android.gms.internal.ads.zzbkb;
import com.google.android.gms.internal.ads.zzbxh;

public final class InterstitialAdTask extends LoaderBase {
    final zzbgm adLoader;
    final Context context;
    final zzbxh adRequestInfo;
    final zzbfi adSizeParcel;
    final String adUnitId;
    public InterstitialAdTask(zzbgm loader, Context context, zzbfi adSizeParcel, String adUnitId, zzbxh adRequestInfo)
    {
        super();
        this.adLoader = loader;
        this.context = context;
        this.adSizeParcel = adSizeParcel;
        this.adUnitId = adUnitId;
        this.adRequestInfo = adRequestInfo;
    }

    @Override
    public final Object createFallback() {
        // Before returning a new zzbkb, the fallback passes the context and the interstitial ad
        // type to zzbgm.zzs.
        zzbgm.zzs(this.context, "interstitial");
        return new zzbkb();
    }

    @Override
    public final Object createFromClient(zzbhu creator) throws RemoteException {
        // The context is wrapped in an ObjectWrapper for the creator call, and any RemoteException
        // from either remote path propagates to the caller.
        return creator.zze(ObjectWrapper.wrap(this.context), this.adSizeParcel, this.adUnitId, this.adRequestInfo, 214106000);
    }

    @Override
    public final Object createFromManager() throws RemoteException {
        return zzbgm.zzb(this.adLoader).zza(this.context, this.adSizeParcel, this.adUnitId, this.adRequestInfo, 2);
    }

}
