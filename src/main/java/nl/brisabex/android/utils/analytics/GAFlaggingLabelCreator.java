/*
 * Builds lower-case labels for ad-flagging configurations from a FlaggingConfigurationsCache. When
 * a parent configuration is found, its name is prepended.
 */
package nl.brisabex.android.utils.analytics;

import nl.brisabex.android.capi.json.FlagAdConfiguration;
import nl.brisabex.android.utils.FlaggingConfigurationsCache;

/**
 * The flagging action needs highly specified labels for GA, this class makes it easier to create these labels.
 */
public class GAFlaggingLabelCreator {

    private FlaggingConfigurationsCache cache;

    public GAFlaggingLabelCreator(FlaggingConfigurationsCache cache) {
        this.cache = cache;
    }

    public String labelForConfig(int configurationId) {
        FlagAdConfiguration flagAdConfiguration = cache.getFlagAdConfiguration(configurationId);
        FlagAdConfiguration parentConfiguration = cache.getParentConfiguration(configurationId);
        String prefix = "";
        if (parentConfiguration != null && parentConfiguration.name != null) {
            prefix = parentConfiguration.name + "/";
        }

        // The configuration for the id must be in the cache, because it is used without a null
        // check. Spaces in the combined string become underscores before lower-casing. For
        // example, parent "Spam Ads" and child "Fake Item" give "spam_ads/fake_item".
        return (prefix + (flagAdConfiguration.name == null ? "" : flagAdConfiguration.name)).replace(" ", "_").toLowerCase();
    }
}
