/*
 * Builds the single summary view state for the attributes widget from form data. It keeps the
 * attributes the filter accepts and the stored values whose keys match them. It then picks an
 * empty or filled state object, which supplies the hint, text and colour. Any error comes from
 * validating the "form_attributes" key. When no attribute passes the filter, the widget is GONE.
 */
package com.evtetec.android.feature.syi.attributes

import com.evtetec.android.feature.textinput.BaseWidget
import com.evtetec.android.feature.textinput.Syi2Data
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.SyiBaseMapper
import unnamed.R
import com.evtetec.android.feature.syi.util.containsExt
import com.evtetec.android.feature.syi.util.toErrorMessage
import com.evtetec.android.feature.syi.util.valueForUi

internal class AttributesUiMapper(private val attributesFilter: (Syi2Form.Attribute) -> Boolean) :
    SyiBaseMapper<AttributesWidget.ViewState>() {

    override fun map(data: Syi2Data): AttributesWidget.ViewState {

        val attributes = data.form?.syiAttributes ?: emptyList()
        val filteredAttributes = attributes.filter { attribute -> attributesFilter(attribute) }
        if (filteredAttributes.isEmpty()) {
            return AttributesWidget.ViewState.GONE
        }

        // Values for attributes the filter rejected are dropped, so the title's count compares
        // only matching keys.
        val values = data.values.attributes().filterKeys { key ->
            filteredAttributes.containsExt { it.key == key }
        }

        val state = if (values.isEmpty()) {
            EmptyAttributesState(filteredAttributes, values)
        } else {
            FilledAttributesState(filteredAttributes, values)
        }

        val validationResult = validators.validate("form_attributes", data)

        return AttributesWidget.ViewState(
            BaseWidget.ViewState(
                true,
                hintText = state.hintText(),
                text = state.text(),
                textColor = state.textColor(),
                error = validationResult.toErrorMessage(stringProvider, resourcesProvider),
                enabled = true,
            ),
        )
    }

    abstract inner class AttributesStateBase(
        val attributes: List<Syi2Form.Attribute>,
        val values: Map<String, Any>,
    ) {

        /**
         * For example, 2 stored values out of 5 filtered attributes gives "<translated attributes
         * text> 2/5".
         */
        fun title(): String {
            return "${stringProvider.getTranslatedString(R.StringIds.attributesText)} ${values.size}/${attributes.size}"
        }

        abstract fun hintText(): String?

        abstract fun text(): String

        abstract fun textColor(): Int
    }

    /**
     * With no values, the title is the main text in the meta colour, and there is no hint.
     */
    inner class EmptyAttributesState(attributes: List<Syi2Form.Attribute>, values: Map<String, Any>) :
        AttributesStateBase(attributes, values) {
        override fun hintText(): String? {
            return null
        }

        override fun text(): String {
            return title()
        }

        override fun textColor(): Int {
            return R.ColorRes.metaText
        }
    }

    /**
     * Once any value exists, the title moves into the hint and the text lists the value labels.
     */
    inner class FilledAttributesState(attributes: List<Syi2Form.Attribute>, values: Map<String, Any>) :
        AttributesStateBase(attributes, values) {

        private fun Map.Entry<String, Any>.toValueLabel(attributes: List<Syi2Form.Attribute>): String? {
            val key = key
            val value = value

            // A Set holds several selections: each one is resolved, unresolvable ones are dropped,
            // and the rest are sorted before joining, so the output does not depend on the set's
            // iteration order.
            return if (value is Set<*>) {
                value.mapNotNull { attributes.valueForUi(key, it, attributesFormatter) }.sorted().joinToString(", ")
            } else {
                attributes.valueForUi(key, value, attributesFormatter)
            }
        }

        override fun hintText(): String {
            return title()
        }

        override fun text(): String {
            // Entries whose label resolves to null are skipped, and the order follows the values
            // map.
            return values.mapNotNull { it.toValueLabel(attributes) }.joinToString(", ")
        }

        override fun textColor(): Int {
            return R.ColorRes.textAndIcons
        }
    }
}
