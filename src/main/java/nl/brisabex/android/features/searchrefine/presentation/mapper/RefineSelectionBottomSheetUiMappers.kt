/*
 * Turns one RefineSelectionData into view states for the header, footer, option-list body and
 * range body of a refine bottom sheet. Each mapper works only on its own input and keeps no state.
 * The selection type decides visibility: RANGE and DROPDOWN show the range body, and SINGLE and
 * MULTIPLE show the option-list body. For price and lease-price keys, the range mapper rounds
 * values from cents to euros for option ids, input numbers and labels alike. A negative rangeFrom
 * or rangeTo means that bound is unset.
 */
package nl.brisabex.android.features.searchrefine.presentation.mapper

import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.feature.search.R
import com.evtetec.android.feature.search.data.AttributeType
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.util.PriceFormatter
import nl.brisabex.android.datamodel.SearchNonAttributeEnum.ATTRIBUTE_MILEAGE
import nl.brisabex.android.datamodel.SearchNonAttributeEnum.ATTRIBUTE_PRICE
import nl.brisabex.android.datamodel.SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.datamodel.RefineSelectionData
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionControlBodyWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionFooterWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionHeaderWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionRangeBodyWidget

/**
 * Only groups the mappers; it has no members of its own.
 */
class RefineSelectionBottomSheetUiMappers {

    class RefineSelectionFooterUiMapper : BaseUiMapper<RefineSelectionData, SearchRefineSelectionFooterWidget.ViewState>() {

        /**
         * True for every type except SINGLE, DROPDOWN_RANGE_FROM and DROPDOWN_RANGE_TO, so a null
         * type also counts as true.
         */
        private fun isTypeWithoutSubmitButton(type: SelectionTypeEnum?) =
            type != SelectionTypeEnum.SINGLE && type != SelectionTypeEnum.DROPDOWN_RANGE_FROM &&
                type != SelectionTypeEnum.DROPDOWN_RANGE_TO

        /**
         * Because && binds tighter than ||, the footer shows in three cases: a selection exists
         * and the type needs a submit button; the type is RANGE or DROPDOWN; or the type is
         * MULTIPLE with at most six options. For example, MULTIPLE with eight options and nothing
         * selected hides the footer, but the same data with a selection shows it.
         */
        private fun isVisible(input: RefineSelectionData) =
            input.selected != null && isTypeWithoutSubmitButton(input.type) ||
                input.type == SelectionTypeEnum.RANGE || input.type == SelectionTypeEnum.DROPDOWN ||
                input.options.size <= 6 && input.type == SelectionTypeEnum.MULTIPLE

        override fun map(input: RefineSelectionData) = SearchRefineSelectionFooterWidget.ViewState(isVisible(input))
    }

    class RefineRangeSelectionBodyUiMapper(
        private val stringProvider: StringProvider,
        private val numberFormatter: NumberFormatter,
        private val priceFormatter: PriceFormatter
    ) : BaseUiMapper<RefineSelectionData, SearchRefineSelectionRangeBodyWidget.ViewState>() {

        /**
         * Creates an option for a chosen value that the list lacks. Its id is built the same way
         * lookups build it, so getOptions and findSelectedAttribute can find it afterwards.
         */
        private fun buildSelectedOptionItem(attribute: SearchAttribute?, selectedRange: Int) =
            SearchItemAttributeSelection(
                getCurrentAttributeId(attribute, selectedRange),
                formattedPredefinedRange(attribute, selectedRange),
                0
            )

        /**
         * Returns null when no option id matches the chosen value or the attribute is null.
         * Otherwise it returns a single-select copy of the attribute that holds only the matched
         * option.
         */
        private fun findSelectedAttribute(
            attribute: SearchAttribute?,
            selectedRange: Int,
            options: List<SearchItemAttributeSelection>
        ) = options.find { it.id == getCurrentAttributeId(attribute, selectedRange) }?.let { selectedOption ->
            attribute?.let {
                SearchAttribute(
                    it.id, it.key, it.name, AttributeType.SINGLE_SELECT.type, values = mutableListOf(selectedOption.toSearchAttributeValue(numberFormatter))
                )
            }
        }

        /**
         * A negative value means no lower bound, so the translated placeholder is shown instead of
         * a number.
         */
        private fun formatPredefinedRangeFrom(attribute: SearchAttribute?, value: Int): String {
            return if (value >= 0) {
                formattedPredefinedRange(attribute, value)
            } else {
                stringProvider.getTranslatedString(R.string.rangeFrom)
            }
        }

        /**
         * Same as the "from" case: a negative value shows the translated upper-bound placeholder.
         */
        private fun formatPredefinedRangeTo(attribute: SearchAttribute?, value: Int): String {
            return if (value >= 0) {
                formattedPredefinedRange(attribute, value)
            } else {
                stringProvider.getTranslatedString(R.string.rangeTo)
            }
        }

        /**
         * Price keys give a euro amount without decimals, with the lease suffix when it applies.
         * Every other key gives prefix, value, a space and the suffix. For example, mileage 50000
         * becomes "50000 " followed by the km hint. The prefix is empty in that branch, because
         * only price keys get one.
         */
        private fun formattedPredefinedRange(
            attribute: SearchAttribute?,
            value: Int
        ) = if (attribute?.key == ATTRIBUTE_PRICE.key || attribute?.key == ATTRIBUTE_PRICE_LEASE.key) {
            "${priceFormatter.toEuroStringWithoutDecimals(priceFormatter.centsRoundedToEuros(value.toLong()))}${getSuffix(attribute)}"
        } else {
            "${getPrefix(attribute)}$value ${getSuffix(attribute)}"
        }

        /**
         * Option ids for price keys are compared in euros, so 1500000 cents matches the option
         * with id "15000".
         */
        private fun getCurrentAttributeId(
            attribute: SearchAttribute?,
            value: Int
        ) = if (attribute?.key == ATTRIBUTE_PRICE.key || attribute?.key == ATTRIBUTE_PRICE_LEASE.key) {
            priceFormatter.centsRoundedToEuros(value.toLong()).toString()
        } else {
            value.toString()
        }

        /**
         * A chosen value that is not in the list is added, and the list is re-sorted by numeric
         * id. For example, ids 10000 and 20000 with 15000 chosen become 10000, 15000, 20000. Every
         * id must parse as an Int, or toInt throws. A value of -1 returns the options unchanged.
         */
        private fun getOptions(attribute: SearchAttribute?, options: List<SearchItemAttributeSelection>, selectedRange: Int) =
            if (options.find { it.id == getCurrentAttributeId(attribute, selectedRange) } == null && selectedRange > -1) {
                (options + buildSelectedOptionItem(attribute, selectedRange)).sortedBy { it.id.toInt() }
            } else {
                options
            }

        /**
         * Only price and lease-price keys get the euro sign; all others get an empty prefix.
         */
        private fun getPrefix(attribute: SearchAttribute?) = if (attribute?.key == ATTRIBUTE_PRICE.key || attribute?.key == ATTRIBUTE_PRICE_LEASE.key) {
            stringProvider.getTranslatedString(com.evtetec.android.core.appresources.R.string.euroSign)
        } else {
            ""
        }

        /**
         * Mileage gets the km hint with no leading space. Lease price gets a space and then its
         * suffix. Plain price and all other keys get nothing.
         */
        private fun getSuffix(attribute: SearchAttribute?) =
            if (attribute?.key == ATTRIBUTE_MILEAGE.key) {
                stringProvider.getTranslatedString(com.evtetec.android.core.appresources.R.string.kmHint)
            } else if (attribute?.key == ATTRIBUTE_PRICE_LEASE.key) {
                " ${stringProvider.getTranslatedString(R.string.refineLeasePriceSuffix)}"
            } else {
                ""
            }

        /**
         * Gives the number for the input field, in euros for price keys. A negative (unset) bound
         * gives null so the field stays empty.
         */
        private fun inputFormat(value: Int, attribute: SearchAttribute?): Int? {
            return if (attribute?.key == ATTRIBUTE_PRICE.key || attribute?.key == ATTRIBUTE_PRICE_LEASE.key) {
                if (value >= 0) priceFormatter.centsRoundedToEuros(value.toLong()) else null
            } else {
                if (value >= 0) value else null
            }
        }

        override fun map(input: RefineSelectionData): SearchRefineSelectionRangeBodyWidget.ViewState {
            // The "from" and "to" lists are built separately, so each can hold its own injected
            // value without affecting the other.
            val rangeFromOptions = getOptions(input.attribute, input.options, input.rangeFrom)
            val rangeToOptions = getOptions(input.attribute, input.options, input.rangeTo)
            return SearchRefineSelectionRangeBodyWidget.ViewState(
                visible = input.type == SelectionTypeEnum.RANGE || input.type == SelectionTypeEnum.DROPDOWN,
                prefix = getPrefix(input.attribute),
                suffix = getSuffix(input.attribute),
                attribute = input.attribute,
                selectedAttributeFrom = findSelectedAttribute(input.attribute, input.rangeFrom, rangeFromOptions),
                selectedAttributeTo = findSelectedAttribute(input.attribute, input.rangeTo, rangeToOptions),
                optionsFrom = rangeFromOptions,
                optionsTo = rangeToOptions,
                from = inputFormat(input.rangeFrom, input.attribute),
                fromDisplayValue = formatPredefinedRangeFrom(input.attribute, input.rangeFrom),
                to = inputFormat(input.rangeTo, input.attribute),
                toDisplayValue = formatPredefinedRangeTo(input.attribute, input.rangeTo)
            )
        }
    }

    /**
     * Shows the option list only for SINGLE and MULTIPLE, and turns a null selection into an empty
     * list so the widget never gets null.
     */
    class RefineControlSelectionBodyUiMapper : BaseUiMapper<RefineSelectionData, SearchRefineSelectionControlBodyWidget.ViewState>() {
        override fun map(input: RefineSelectionData) = SearchRefineSelectionControlBodyWidget.ViewState(
            visible = input.type == SelectionTypeEnum.SINGLE || input.type == SelectionTypeEnum.MULTIPLE,
            type = input.type,
            options = input.options,
            selected = input.selected ?: emptyList()
        )
    }

    class RefineSelectionHeaderUiMapper : BaseUiMapper<RefineSelectionData, SearchRefineSelectionHeaderWidget.ViewState>() {

        /**
         * For range types, the clear button hides only when both bounds are exactly -1. For other
         * types, it shows when at least one item is selected.
         */
        private fun showClearButton(input: RefineSelectionData) = when {
            input.type == SelectionTypeEnum.RANGE || input.type == SelectionTypeEnum.DROPDOWN -> {
                !(input.rangeTo == -1 && input.rangeFrom == -1)
            }
            input.selected.isNullOrEmpty() -> false
            else -> true
        }

        override fun map(input: RefineSelectionData) = SearchRefineSelectionHeaderWidget.ViewState(
            title = input.title,
            showClearButton = showClearButton(input)
        )
    }
}
