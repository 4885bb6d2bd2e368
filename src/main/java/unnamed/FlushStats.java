/*
 * Mutable holder for one flush outcome: an event count that starts at 0 and a result that starts
 * as SUCCESS.
 */
package unnamed;

import com.facebook.appevents.FlushResult;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

public final class FlushStats {
    private int numEvents;
    @NonNull
    private FlushResult result = FlushResult.SUCCESS;

    public final int getNumEvents() {
        return this.numEvents;
    }

    @NonNull
    public final FlushResult getResult() {
        return this.result;
    }

    public final void setNumEvents(int numEvents) {
        this.numEvents = numEvents;
    }

    public final void setResult(@NonNull FlushResult flushResult) {
        Intrinsics.checkNotNullParameter(flushResult, "<set-?>");
        this.result = flushResult;
    }
}
