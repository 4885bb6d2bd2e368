/*
 * Exposes a set of features through a single accessor typed as a raw Set.
 */
package unnamed;

import java.util.Set;

public interface FeatureSetProvider {
    Set getFeatures();
}
