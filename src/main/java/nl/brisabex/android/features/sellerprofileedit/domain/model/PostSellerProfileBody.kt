/*
 * Carries seller-profile values as mutable, nullable properties that all default to null.
 */
package nl.brisabex.android.features.sellerprofileedit.domain.model

/**
 * Images are referenced by media id strings rather than by image data.
 */
data class PostSellerProfileBody(
    var description: String? = null,
    var mission: String? = null,
    var title: String? = null,
    var websiteUrl: String? = null,
    var uniqueSellingPoints: List<String>? = null,
    var dominantCategories: List<String>? = null,
    var profileImageMediaId: String? = null,
    var logoImageMediaId: String? = null,
    var backgroundImageMediaId: String? = null
)
