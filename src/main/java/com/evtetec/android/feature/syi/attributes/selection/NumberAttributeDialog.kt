/*
 * Adapts the text attribute dialog to whole numbers. It uses a numeric keyboard and takes its
 * initial text from the stored Long. Both saving and validation parse the text with toLongOrNull.
 */
package com.evtetec.android.feature.syi.attributes.selection

import android.text.InputType
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.validation.Validator

class NumberAttributeDialog : TextAttributeDialog() {
    override fun setAttributeValue(value: String) {
        // Text that is not a valid Long, such as "" or "12a", is stored as null rather than
        // rejected here.
        syiModel.setAttributeValue(attribute.key!!, value.toLongOrNull(), add = true)
    }

    override val inputType: Int
        get() = InputType.TYPE_CLASS_NUMBER

    override val initialValue: String?
        get() = syiModel.values.getLong(attribute.key!!)?.toString()

    /**
     * Validation sees a data object that holds only this attribute, with "abc" checked as a null
     * value.
     */
    override fun validate(value: String?): Validator.ValidationResult {
        return validators!!.validate(
            attribute.key!!,
            Syi2Data.EMPTY.copy(
                values = Values.EMPTY.setLong(
                    attribute.key!!,
                    value?.toLongOrNull()
                )
            )
        )
    }
}
