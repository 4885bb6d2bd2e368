/*
 * Serializable review record with a score, subject, response, content, reviewer, ad and
 * characteristic details; the read-only getters flatten the nested text fields and give null when
 * the nested object is null.
 */
package com.evtetec.android.feature.reviews.model

import java.io.Serializable
import java.util.Date

class UserReview(
    var score: Double = 0.0,
    var reviewSubject: String? = "",
    var response: ReviewResponse? = null,
    var content: ReviewContent? = null,
    var creationDate: Date? = null,
    var reviewer: ReviewPerson? = null,
    var advertisement: ReviewAd? = null,
    var details: List<ReviewCharacteristicDetail>? = null,
) : Serializable {
    val reviewContent: String? get() = content?.content
    val reviewResponse: String? get() = response?.content
    val reviewerName: String? get() = reviewer?.nickname
}
