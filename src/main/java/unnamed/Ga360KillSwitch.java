/*
 * A singleton feature flag that hands its config key to the Feature base class. The private
 * constructor leaves INSTANCE as the only instance.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.evtetec.android.core.config.Feature;

public final class Ga360KillSwitch extends Feature {
    @NonNull
    public static final Ga360KillSwitch INSTANCE = new Ga360KillSwitch();

    private Ga360KillSwitch() {
        super("bnl.android.ga-360-kill-switch");
    }
}
