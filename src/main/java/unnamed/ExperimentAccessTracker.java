/*
 * Implements both RemoteValueAccessListener callbacks with bodies that only reject a null
 * argument, so an experiment or feature-switch access reported here is checked and then dropped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.config.Experiment;
import com.evtetec.android.core.config.FeatureSwitch;
import com.evtetec.android.core.labs.RemoteValueAccessListener;

public final class ExperimentAccessTracker implements RemoteValueAccessListener {
    @Override
    public void onExperimentAccessed(@NotNull Experiment experiment) {
        Intrinsics.checkNotNullParameter(experiment, "experiment");
    }

    @Override
    public void onFeatureSwitchAccessed(@NotNull FeatureSwitch featureSwitch) {
        Intrinsics.checkNotNullParameter(featureSwitch, "featureSwitch");
    }
}
