/*
 * Reviewed ad summary; text fields default to empty, the image URL to null.
 */
package com.evtetec.android.feature.reviews.model

import java.io.Serializable

class ReviewAd(
    var id: String? = "",
    var title: String? = "",
    var categoryName: String? = "",
    var imageUrl : String? = null
) : Serializable
