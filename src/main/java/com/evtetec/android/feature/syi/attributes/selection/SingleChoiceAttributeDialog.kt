/*
 * Reuses the checkbox list but compares each row with one stored string, so at most one row shows
 * as ticked.
 */
package com.evtetec.android.feature.syi.attributes.selection

class SingleChoiceAttributeDialog : MultiSelectAttributeDialog() {

    override fun isChecked(valueKey: String): Boolean {
        return syiModel.values.getString(attribute.key!!) == valueKey
    }

    override val shouldNotifyOnEveryCheck get() = true
}
