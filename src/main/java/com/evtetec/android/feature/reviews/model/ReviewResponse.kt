/*
 * A reply to a review, with its text and an optional date.
 */
package com.evtetec.android.feature.reviews.model

import java.io.Serializable
import java.util.Date

class ReviewResponse(
    var content: String? = "",
    var date: Date? = null
) : Serializable
