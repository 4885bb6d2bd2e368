/*
 * Scored category holding full characteristic objects rather than their ids.
 */
package com.evtetec.android.feature.reviews.model

import java.io.Serializable

class ReviewCharacteristicDetail(var score: Int = 0, var category: String? = null, var characteristics: List<ReviewCharacteristic>? = null) : Serializable
