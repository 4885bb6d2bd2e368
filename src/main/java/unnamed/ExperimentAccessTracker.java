package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ExperimentAccessTracker implements RemoteValueAccessListener {
    @Override
    public void onExperimentAccessed(@NotNull AbTest experiment) {
        // Throws if experiment is null, and otherwise has no effect.
        Intrinsics.checkNotNullParameter(experiment, "experiment");
    }

    @Override
    public void onFeatureSwitchAccessed(@NotNull BaseMarker2 featureSwitch) {
        // Throws if featureSwitch is null, and otherwise has no effect.
        Intrinsics.checkNotNullParameter(featureSwitch, "featureSwitch");
    }
}
