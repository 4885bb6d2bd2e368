/*
 * Defines the singleton for one A/B experiment. It passes a fixed experiment key and a true flag
 * to the AbExperiment constructor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.config.AbExperiment;

@StabilityInferred(parameters = 1)
public final class MobilityEvTab extends AbExperiment {
    public static final int $stable = 0;
    @NonNull
    public static final MobilityEvTab INSTANCE = new MobilityEvTab();

    private MobilityEvTab() {
        super("mp-android-mobility-ev-tab-aa", true);
    }
}
