/*
 * Connects a location-settings callback to a result holder. The constructor rejects a null holder,
 * and each LocationSettingsResult delivered through zzb goes straight to that holder's setResult.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzap;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsCallback extends zzap {
    private final BaseImplementation.ResultHolder resultHolder;

    public LocationSettingsCallback(BaseImplementation.ResultHolder resultHolder) {
        // checkArgument throws IllegalArgumentException, so a missing holder fails at construction
        // rather than at delivery.
        Preconditions.checkArgument(resultHolder != null, "listener can't be null.");
        this.resultHolder = resultHolder;
    }

    @Override
    public final void zzb(LocationSettingsResult result) {
        this.resultHolder.setResult(result);
    }
}
