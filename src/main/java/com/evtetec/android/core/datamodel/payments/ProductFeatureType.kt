/*
 * Names the product types that Product.isFeature accepts, matched ignoring case, annotated entries
 * included.
 */
package com.evtetec.android.core.datamodel.payments

import unnamed.DeprecatedFeature

enum class ProductFeatureType {
    DAG_TOPPER,
    DAG_TOPPER_3DAYS,
    DAG_TOPPER_7DAYS,
    UP_CALL,
    ETALAGE,
    EXTRA_IMAGES_SNIPPET,
    URGENCY_FEATURE,

    @DeprecatedFeature
    TOP_AD,

    @DeprecatedFeature
    BLIKVANGER,

    @DeprecatedFeature
    BUMP_UP,
}
