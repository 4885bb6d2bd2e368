/*
 * Review participant by id and nickname, both defaulting to empty strings.
 */
package com.evtetec.android.feature.reviews.model

import java.io.Serializable

class ReviewPerson(
    var id: String? = "",
    var nickname: String? = ""
) : Serializable
