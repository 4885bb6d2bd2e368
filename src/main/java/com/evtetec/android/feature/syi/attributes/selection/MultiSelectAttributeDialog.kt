/*
 * Shows an attribute's allowed values as a list of checkboxes. Each row is ticked when its key is
 * in the attribute's stored string set. User toggles are passed to onCheckedChanged with that
 * row's value key.
 */
package com.evtetec.android.feature.syi.attributes.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import nl.brisabex.android.R
import com.evtetec.android.feature.textinput.Syi2Form

open class MultiSelectAttributeDialog : AttributeValuesDialog() {

    override val viewResource: Int get() = R.layout.multiselect_attribute_dialog

    override fun isChecked(valueKey: String): Boolean {
        // A missing set counts as empty, so no row is ticked. With a stored set of {a, b}, only
        // the rows keyed a and b are ticked.
        return (syiModel.values.getStringSet(attribute.key!!) ?: emptySet()).contains(valueKey)
    }

    /**
     * Returns false here, while the single choice subclass returns true.
     */
    override val shouldNotifyOnEveryCheck get() = false

    override fun newViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): AttributeValuesDialog.AttributeValueViewHolder {
        return CheckBoxValueViewHolder(layoutInflater.inflate(R.layout.multiselect_value_list_item, parent, false))
    }

    inner class CheckBoxValueViewHolder(itemView: View) : AttributeValuesDialog.AttributeValueViewHolder(itemView) {

        private val valueView: CheckBox = itemView.findViewById(R.id.value)

        override fun bind(value: Syi2Form.Attribute.Value) {
            valueView.text = value.label!!
            // The listener is detached before the state is set in code because CheckBox fires its
            // listener on setChecked. Without this, a reused holder would report a change for the
            // value it showed before.
            valueView.setOnCheckedChangeListener(null)
            valueView.isChecked = isChecked(value.key!!)
            valueView.setOnCheckedChangeListener { _, isChecked ->
                onCheckedChanged(value.key!!, isChecked)
            }
        }
    }
}
