/*
 * Review text as subject and content, both defaulting to empty strings.
 */
package com.evtetec.android.feature.reviews.model

import java.io.Serializable

class ReviewContent(
    var content: String? = "",
    var subject: String? = ""
) : Serializable
