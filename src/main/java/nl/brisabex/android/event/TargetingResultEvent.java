/*
 * Event carrying an ad urn and the targeting configurations of a TargetingResult, indexed by
 * banner position. The setter spreads the configuration list into a map keyed on each
 * configuration's position, and lookups by position then read from that map.
 */
package nl.brisabex.android.event;

import com.evtetec.android.core.eventbus.MpEvent;

import java.util.ArrayList;
import java.util.HashMap;

import nl.brisabex.android.capi.json.TargetingConfiguration;
import nl.brisabex.android.capi.json.TargetingResult;
import nl.brisabex.android.utils.BannerTargetingPosition;

public class TargetingResultEvent extends MpEvent {

    public String adUrn;

    public HashMap<BannerTargetingPosition, TargetingConfiguration> configurations = new HashMap<>();

    /**
     * Returns null both when no configuration exists for the position and when the map field has
     * been set to null.
     */
    public TargetingConfiguration getConfigurationForPosition(BannerTargetingPosition position) {
        if (this.configurations != null) {
            return this.configurations.get(position);
        }
        return null;
    }

    public TargetingResultEvent setAdUrn(final String adUrn) {
        this.adUrn = adUrn;

        return this;
    }

    /**
     * The result must be non-null. A null configuration list adds nothing, and entries accumulate
     * across calls: for two configurations with the same position, the later one overwrites the
     * earlier.
     */
    public TargetingResultEvent setTargetingResult(final TargetingResult targetingResult) {
        ArrayList<TargetingConfiguration> tcs = targetingResult.targetingConfigurations;
        if (tcs != null) {
            for (TargetingConfiguration tc : tcs) {
                configurations.put(tc.position, tc);
            }
        }

        return this;
    }

}
