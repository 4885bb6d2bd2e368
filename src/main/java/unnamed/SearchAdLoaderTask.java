/*
 * Loader task for search ads that stores the manager, context, ad size and ad unit ID needed by
 * the LoaderBase callbacks. createBuilder calls zzbgm.zzs with the context and the tag "search",
 * then returns a new zzbkb. createAdLoader asks the given client API for a loader, and
 * createAdManager gets one through the stored zzbgm. Both of these pass the same context, size and
 * unit ID.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbfi;
import com.google.android.gms.internal.ads.zzbgm;
import com.google.android.gms.internal.ads.zzbhu;
import com.google.android.gms.internal.ads.zzbkb;

public final class SearchAdLoaderTask extends LoaderBase {
    final zzbgm adManager;

    final Context context;

    final zzbfi adSize;

    final String adUnitId;

    public SearchAdLoaderTask(zzbgm adManager, Context context, zzbfi adSize, String str) {
        this.adManager = adManager;
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = str;
    }

    @Override // unnamed.LoaderBase
    public final Object createBuilder() {
        zzbgm.zzs(this.context, "search");
        return new zzbkb();
    }

    @Override // unnamed.LoaderBase
    public final Object createAdLoader(zzbhu clientApi) throws RemoteException {
        // The context is passed as an ObjectWrapper, not as a raw Context.
        return clientApi.zzf(ObjectWrapper.wrap(this.context), this.adSize, this.adUnitId, 214106000);
    }

    @Override // unnamed.LoaderBase
    public final Object createAdManager() throws RemoteException {
        return zzbgm.zzb(this.adManager).zza(this.context, this.adSize, this.adUnitId, null, 3);
    }
}
