/*
 * Reports a fixed array of optional features to the optional-module API.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatureList implements OptionalModuleApi {

    public final Feature[] features;

    public OptionalFeatureList(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getOptionalFeatures() {
        // Returns the array passed to the constructor itself, not a copy.
        Feature[] result = this.features;
        Feature[] features2 = OptionalModuleFeatures.EMPTY_FEATURES;
        return result;
    }
}
