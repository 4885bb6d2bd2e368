/*
 * Holds one AbExperiment object for the EV tab. The private constructor passes a fixed experiment
 * key and a true flag to the base class, so INSTANCE is the only object of this type.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.config.AbExperiment;
import androidx.compose.runtime.internal.StabilityInferred;

/**
 * A/B experiment for the EV tab.
 */
@StabilityInferred(parameters = 1)
public final class EvTabAbExperiment extends AbExperiment {
    @NonNull
    public static final EvTabAbExperiment INSTANCE = new EvTabAbExperiment();

    private EvTabAbExperiment() {
        super("mp-android-mobility-ev-tab-ab", true);
    }

    public static final int $stable = 0;
}
