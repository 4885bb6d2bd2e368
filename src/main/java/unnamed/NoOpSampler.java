/*
 * A SampleSource that records nothing: the last sample is always 0.0, new samples are dropped, and
 * listeners are never stored or notified.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpSampler implements SampleSource {
    @Override
    public double getLastSample() {
        return 0.0d;
    }

    @Override
    public void onNewSample(double d) {
    }

    @Override
    public void register(@NotNull VitalUpdateListener vitalUpdateListener) {
        // A null listener still throws here and in unregister, even though the listener is
        // otherwise ignored.
        Intrinsics.checkNotNullParameter(vitalUpdateListener, "listener");
    }

    @Override
    public void unregister(@NotNull VitalUpdateListener vitalUpdateListener) {
        Intrinsics.checkNotNullParameter(vitalUpdateListener, "listener");
    }
}
