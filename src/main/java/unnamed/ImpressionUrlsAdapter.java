/*
 * Forwards the results delivered to the base class's two overridden hooks to an
 * UpdateImpressionUrlsCallback: zze passes its string to onFailure and zzf passes its list of Uris
 * to onSuccess, both unchanged.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.ads.query.UpdateImpressionUrlsCallback;
import com.google.android.gms.internal.ads.zzccg;
import com.google.android.gms.internal.ads.zzccn;

import java.util.List;

/** Adapter class for passing impression urls to the provided callback. */
public final class ImpressionUrlsAdapter extends zzccg {
  final UpdateImpressionUrlsCallback callback;

  public ImpressionUrlsAdapter(zzccn owner, UpdateImpressionUrlsCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void zze(String str) {
    callback.onFailure(str);
  }

  @Override
  public final void zzf(List<Uri> list) {
    callback.onSuccess(list);
  }
}
