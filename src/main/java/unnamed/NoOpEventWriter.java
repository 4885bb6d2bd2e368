/*
 * An EventWriter that keeps nothing: it has no metadata to report and answers every write with
 * success.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpEventWriter implements EventWriter {

    @Override
    @Nullable
    public byte[] currentMetadata() {
        return null;
    }

    @Override
    public boolean write(@NonNull AnalyticsEvent3 analyticsEvent, @Nullable byte[] data) {
        // Only the event is checked for null; the data array may be null and is ignored either
        // way.
        Intrinsics.checkNotNullParameter(analyticsEvent, "event");
        return true;
    }
}
