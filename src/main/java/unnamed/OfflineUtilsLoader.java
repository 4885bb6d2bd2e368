/*
 * Supplies the three loading strategies that LoaderBase expects, each producing an ads
 * offline-utilities object from the stored context and ad parameters. loadNothing yields null,
 * loadFromRemote asks a client API, and loadOfflineUtils creates the object from a creator class
 * loaded by name. Both non-null paths wrap the context in an ObjectWrapper and pass the same
 * integer constant.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbhu;
import com.google.android.gms.internal.ads.zzbxh;
import com.google.android.gms.internal.ads.zzcbg;
import com.google.android.gms.internal.ads.zzcbi;
import com.google.android.gms.internal.ads.zzcbj;
import com.google.android.gms.internal.ads.zzcjc;
import com.google.android.gms.internal.ads.zzcjd;

public final class OfflineUtilsLoader extends LoaderBase {
    final Context context;
    final zzbxh adParams;

    public OfflineUtilsLoader(zzbgm client, Context context, zzbxh adParams) {
        this.context = context;
        this.adParams = adParams;
    }

    @Override
    public final Object loadNothing() {
        // This strategy produces no object at all.
        return null;
    }

    @Override
    public final Object loadFromRemote(zzbhu clientApi) throws RemoteException {
        // The context crosses the binder boundary only in wrapped form, through
        // ObjectWrapper.wrap.
        return clientApi.zzk(ObjectWrapper.wrap(this.context), this.adParams, 214106000);
    }

    @Override
    public final Object loadOfflineUtils() throws RemoteException {
        IObjectWrapper wrap = ObjectWrapper.wrap(this.context);
        zzcbg offlineUtils = null;
        try {
            // The loaded creator is cast to zzcbj, and its zze call receives the wrapped context,
            // the ad parameters and the constant.
            offlineUtils = ((zzcbj) zzcjd.zzb(this.context, "com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl", zzcbi::zzb)).zze(wrap, this.adParams, 214106000);
        } catch (zzcjc | RemoteException | NullPointerException e) {
            // creator not available; no offline utils
        }
        // The value stays null when any of the caught exceptions occurs, so callers get null
        // rather than an exception.
        return offlineUtils;
    }
}
