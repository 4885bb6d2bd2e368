/*
 * Reuses the multi-select list but checks only the row whose key equals the stored string, and
 * redraws every row on each check.
 */
package com.evtetec.android.feature.syi.attributes.selection

class SingleSelectAttributeDialog : MultiSelectAttributeDialog() {

    override fun isChecked(valueKey: String) = syiModel.values.getString(attribute.key!!) == valueKey
    override val shouldNotifyOnEveryCheck = true
}
