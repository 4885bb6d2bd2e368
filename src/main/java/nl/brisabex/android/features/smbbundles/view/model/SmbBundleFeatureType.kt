/*
 * Feature kinds. Each type string equals its constant name, which lets the parcel reader restore
 * it with valueOf.
 */
package nl.brisabex.android.features.smbbundles.view.model

enum class SmbBundleFeatureType(val type: String) {
    SELLER_PAGE("SELLER_PAGE"),
    EXTRA_IMAGES_SNIPPET("EXTRA_IMAGES_SNIPPET"),
    VERIFIED_SELLER("VERIFIED_SELLER"),
    MICROTIP("MICROTIP"),
    UNIQUE_SELLING_POINTS("UNIQUE_SELLING_POINTS"),
    IMAGES_GALLERY("IMAGES_GALLERY");
}
