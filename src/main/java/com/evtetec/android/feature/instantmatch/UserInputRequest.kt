/*
 * Describes the kinds of input the flow can ask the user for, with each variant carrying its
 * current or suggested values; the sealed base implements Serializable, so instances can be
 * serialized as a whole.
 */
package com.evtetec.android.feature.instantmatch

import com.evtetec.android.core.datamodel.MpCategory
import java.io.Serializable

sealed class UserInputRequest : Serializable {
    data class BarcodePrompt(
        val isBook: Boolean,
        val l1Id: Int?,
        val l2Id: Int?,
    ) : UserInputRequest()

    data class Barcode(
        val isBook: Boolean,
        val l1id: Int?,
        val l2id: Int?,
    ) : UserInputRequest()

    data class Tags(
        val attribute: SupportedAttribute?,
        val tagsContent: Content?,
        val tags: String?,
    ) : UserInputRequest()

    /**
     * Suggestions here are plain Int values, while SuggestedCategory pairs each category with a
     * String.
     */
    data class Category(
        val suggestedCategories: List<Int>,
        val selectedCategory: Int?,
    ) : UserInputRequest()

    data class SuggestedCategory(
        val categories: List<Pair<MpCategory, String>>,
        val selectedCategory: Int?,
    ) : UserInputRequest()

    data class CarInfo(
        val lp: String?,
        val mileage: Int?,
    ) : UserInputRequest()
}
