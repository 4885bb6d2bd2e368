/*
 * One category's answer: an integer score (default 0) and optional selected characteristic ids.
 */
package com.evtetec.android.feature.reviews.model

import java.io.Serializable
import java.util.ArrayList

data class ReviewCategory(
    var score: Int = 0,
    var category: String? = null,
    var characteristicIds: ArrayList<Int>? = null
) : Serializable
