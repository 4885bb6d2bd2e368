/*
 * Builds a rewarded ad object for a given context, ad unit id and config in one of three ways
 * chosen by the LoaderBase subclass hooks: a local fallback, a call through a remote client, or a
 * direct factory call. All three use the same fields set in the constructor.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbhu;
import com.google.android.gms.internal.ads.zzbkh;
import com.google.android.gms.internal.ads.zzbxh;
import com.google.android.gms.internal.ads.zzcfl;

public final class RewardedAdCreator extends LoaderBase {

    final zzbgm parent;

    final Context context;

    final String adUnitId;

    final zzbxh adConfig;

    public RewardedAdCreator(zzbgm parent, Context context, String adUnitId, zzbxh adConfig) {
        this.parent = parent;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adConfig = adConfig;
    }

    @Override
    public final Object createFallback() {
        // The context and the "rewarded" label are passed to zzs before a new zzbkh is returned as
        // the fallback.
        zzbgm.zzs(this.context, "rewarded");
        return new zzbkh();
    }

    @Override
    public final Object createRemote(zzbhu client) throws RemoteException {
        // The context is wrapped by ObjectWrapper before it crosses to the remote client, and a
        // fixed integer is passed as the last argument.
        return client.zzn(ObjectWrapper.wrap(this.context), this.adUnitId, this.adConfig, 214106000);
    }

    @Override
    public final Object createDirect() throws RemoteException {
        // Uses the same id and config as the remote path, without a client.
        return zzcfl.zza(this.context, this.adUnitId, this.adConfig);
    }
}
