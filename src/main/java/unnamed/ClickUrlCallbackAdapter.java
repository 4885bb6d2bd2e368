/*
 * Forwards the result of a click-URL update to an UpdateClickUrlCallback: an error string becomes
 * onFailure, and a list of URIs becomes onSuccess.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.ads.query.UpdateClickUrlCallback;
import com.google.android.gms.internal.ads.zzccg;
import com.google.android.gms.internal.ads.zzccn;

import java.util.List;

public final class ClickUrlCallbackAdapter extends zzccg {
    final UpdateClickUrlCallback clickUrlCallback;

    public ClickUrlCallbackAdapter(zzccn owner,
            UpdateClickUrlCallback clickUrlCallback) {
        this.clickUrlCallback = clickUrlCallback;
    }

    @Override
    public final void zze(String str) {
        clickUrlCallback.onFailure(str);
    }

    @Override
    public final void zzf(List<Uri> list) {
        // Only the first URI of the list is passed on.
        clickUrlCallback.onSuccess(list.get(0));
    }
}
