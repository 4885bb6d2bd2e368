/*
 * Turns a boolean outcome into a Status-based result for a result holder: true gives
 * RESULT_SUCCESS, false the status from zzal.zza().
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.zzal;

public final class ResultCallbackAdapter extends ResultStubBase {
    final ResultHolder resultHolder;

    public ResultCallbackAdapter(ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public final void onResult(boolean success) {
        this.resultHolder.setResult(new StatusResult(success ? Status.RESULT_SUCCESS : zzal.zza()));
    }
}
