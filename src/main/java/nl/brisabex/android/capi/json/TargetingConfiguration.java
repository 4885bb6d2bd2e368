/*
 * Serializable ad targeting settings for a banner position; the static helper turns a list of them
 * into a lookup map keyed by position.
 */
package nl.brisabex.android.capi.json;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.utils.BannerTargetingPosition;

@SuppressWarnings("CanBeFinal")
public class TargetingConfiguration implements Serializable {

    public BannerTargetingPosition position;
    public String adUnitId;
    @Nullable
    public HashMap<String, List<String>> additionalParameters;
    @Nullable
    public String templateId;

    public static Map<BannerTargetingPosition, TargetingConfiguration> processTargetingConfigurations(List<TargetingConfiguration> targetingConfigurationList) {
        final Map<BannerTargetingPosition, TargetingConfiguration> map;
        // A null list is treated like an empty one and yields an empty map instead of failing.
        int listSize = targetingConfigurationList == null ? 0 : targetingConfigurationList.size();
        map = new HashMap<>(listSize);
        if (listSize > 0) {
            for (TargetingConfiguration config : targetingConfigurationList) {
                // Entries with the same position overwrite each other, so when two configs share a
                // position the later one in list order wins.
                map.put(config.position, config);
            }
        }
        return map;
    }
}
