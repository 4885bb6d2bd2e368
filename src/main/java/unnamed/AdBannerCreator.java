/*
 * Holds the arguments for a banner ad and offers three ways to produce it through the LoaderBase
 * overrides. The remote path wraps the context and calls zzd on the supplied zzbhu. The local path
 * goes through zzbgm.zzb on the stored creator. The fallback calls zzbgm.zzs with "banner" and
 * returns a new zzbkb. All three read the same final fields set once in the constructor, and this
 * class itself never chooses between them.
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

public final class AdBannerCreator extends LoaderBase {
    final zzbgm creator;
    final Context context;
    final zzbfi adSize;
    final String adUnitId;
    final zzbxh requestParams;

    public AdBannerCreator(zzbgm zzbgmVar, Context context, zzbfi zzbfiVar, String str, zzbxh zzbxhVar) {
        this.creator = zzbgmVar;
        this.context = context;
        this.adSize = zzbfiVar;
        this.adUnitId = str;
        this.requestParams = zzbxhVar;
    }

    @Override // unnamed.LoaderBase
    public final Object createFallback() {
        zzbgm.zzs(this.context, "banner");
        return new zzbkb();
    }

    @Override // unnamed.LoaderBase
    public final Object createRemote(zzbhu zzbhuVar) throws RemoteException {
        Context context = this.context;
        // The context is wrapped in an ObjectWrapper so it can be handed to the remote interface
        // as an object handle rather than passed directly.
        ObjectWrapper wrap = ObjectWrapper.wrap(context);
        // Forwards the stored size, unit id and request params unchanged, plus a fixed integer
        // constant.
        return zzbhuVar.zzd(wrap, this.adSize, this.adUnitId, this.requestParams, 214106000);
    }

    @Override // unnamed.LoaderBase
    public final Object createLocal() throws RemoteException {
        zzbgm zzbgmVar = this.creator;
        // Unlike the remote path, this passes the raw context and the constant 1 as the final
        // argument.
        return zzbgm.zzb(zzbgmVar).zza(this.context, this.adSize, this.adUnitId, this.requestParams, 1);
    }
}
