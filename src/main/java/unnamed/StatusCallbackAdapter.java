/*
 * Receives a status callback and forwards the status to the result holder given at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.auth_api.zbd;

public final class StatusCallbackAdapter extends zbd {
    private final BaseImplementation.ResultHolder resultHolder;

    public StatusCallbackAdapter(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    /**
     * Each callback sets the holder's result to the status it receives.
     */
    @Override
    public final void zbc(Status status) {
        this.resultHolder.setResult(status);
    }
}
