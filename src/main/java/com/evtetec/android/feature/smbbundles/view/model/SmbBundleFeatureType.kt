/*
 * Enumerates the feature kinds a bundle can contain, each carrying a string equal to its
 * constant's name.
 */
package com.evtetec.android.feature.smbbundles.view.model

enum class SmbBundleFeatureType(val type: String) {
    SELLER_PAGE("SELLER_PAGE"),
    EXTRA_IMAGES_SNIPPET("EXTRA_IMAGES_SNIPPET"),
    VERIFIED_SELLER("VERIFIED_SELLER"),
    MICROTIP("MICROTIP"),
    UNIQUE_SELLING_POINTS("UNIQUE_SELLING_POINTS"),
    IMAGES_GALLERY("IMAGES_GALLERY");
}
