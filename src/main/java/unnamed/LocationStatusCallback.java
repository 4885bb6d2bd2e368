/*
 * Implements the status-callback binder stub; the constructor stores none of its argument, and
 * onResult takes no action on the status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.internal.location.zzbe;

public final class LocationStatusCallback extends IStatusCallback.Stub {
    public LocationStatusCallback(zzbe loadOutput) {
    }

    @Override
    public final void onResult(Status status) {
    }
}
