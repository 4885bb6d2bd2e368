/*
 * Status listener that removes the given BasePendingResult from the collection returned by
 * zaad.zaa for the given manager once that result completes, ignoring the status passed to it.
 */
package unnamed;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.zaad;

public final class PendingResultRemover implements PendingResult.StatusListener {
    final BasePendingResult pendingResult;
    final zaad manager;

    public PendingResultRemover(zaad manager, BasePendingResult pendingResult) {
        this.manager = manager;
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onComplete(Status fake) {
        // Removal happens whatever Status is delivered.
        zaad.zaa(this.manager).remove(this.pendingResult);
    }
}
