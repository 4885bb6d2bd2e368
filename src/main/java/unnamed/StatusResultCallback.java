/*
 * Binder callback that passes each Status delivered to onResult straight to the stored
 * ResultHolder via setResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.IStatusCallback;

public final class StatusResultCallback extends IStatusCallback.Stub {

    private final BaseImplementation.ResultHolder resultHolder;

    public StatusResultCallback(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(Status status) {
        resultHolder.setResult(status);
    }

}
