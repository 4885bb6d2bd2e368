/*
 * Minimal Result implementation that keeps the given Status and returns it unchanged from
 * getStatus, even when it is null.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class StatusResult implements Result {

    private final Status status;

    public StatusResult(Status status) {
        this.status = status;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        return this.status;
    }
}
