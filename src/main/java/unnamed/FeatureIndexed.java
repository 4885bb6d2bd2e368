/*
 * Extends FeatureBase with a single int-valued featureIndex accessor.
 */
package unnamed;

public interface FeatureIndexed extends FeatureBase {
    int featureIndex();
}
