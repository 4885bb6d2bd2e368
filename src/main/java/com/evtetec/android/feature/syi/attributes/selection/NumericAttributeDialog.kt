/*
 * Handles numeric attributes by reusing the text dialog with digit input and storing and
 * validating the value as a Long.
 */
package com.evtetec.android.feature.syi.attributes.selection

import android.text.InputType

import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Values
import com.evtetec.android.feature.syi.validation.Validator

internal class NumericAttributeDialog : TextAttributeDialog() {
    override val initialValue: String?
        get() = syiModel.values.getLong(attribute.key!!)?.toString()

    override fun setAttributeValue(value: String) {
        // Text that does not parse as a Long, such as an empty string or a number too large, is
        // stored as null.
        syiModel.setAttributeValue(attribute.key!!, value.toLongOrNull(), true)
    }

    override val inputType = InputType.TYPE_CLASS_NUMBER

    override fun validate(value: String?): Validator.ValidationResult {
        // The validators see only this key, so "abc" is validated as a missing value.
        val values = Values.EMPTY.setLong(attribute.key!!, value?.toLongOrNull())
        return validators!!.validate(attribute.key!!, Syi2Data.EMPTY.copy(values = values))
    }
}
