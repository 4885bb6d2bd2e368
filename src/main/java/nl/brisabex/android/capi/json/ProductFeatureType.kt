/*
 * Product types counted as features, matched by constant name and ignoring case in
 * Product.isFeature.
 */
package nl.brisabex.android.capi.json

import nl.brisabex.android.CapiLegacy

enum class ProductFeatureType {
    DAG_TOPPER,
    DAG_TOPPER_3DAYS,
    DAG_TOPPER_7DAYS,
    UP_CALL,
    ETALAGE,
    EXTRA_IMAGES_SNIPPET,
    URGENCY_FEATURE,
    @CapiLegacy TOP_AD,
    @CapiLegacy BLIKVANGER,
    @CapiLegacy BUMP_UP
}
