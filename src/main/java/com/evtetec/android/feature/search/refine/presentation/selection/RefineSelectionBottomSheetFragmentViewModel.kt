/*
 * Drives a bottom sheet for refining one search attribute. The fragment sends ViewAction values to
 * perform, which either sets up RefineSelectionModel through onCreate or updates its selection and
 * range bounds, and then often emits a ViewEvent for the fragment to act on. All four view states
 * are mapped from the model's LiveData, so each model update reaches the header, body and footer.
 * The SelectionTypeEnum stored in the model decides what happens next: range dropdowns report one
 * bound, single-choice types submit at once, and other types wait for Submit. Range bounds are
 * integers where -1 means no value, and typed price amounts are converted to cents.
 */
package com.evtetec.android.feature.search.refine.presentation.selection

import androidx.lifecycle.LiveData
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.feature.search.data.AttributeType
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.util.SearchNonAttributeEnum
import unnamed.ExpandStateLiveData
import androidx.annotation.VisibleForTesting as Internal
import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.core.utils.PriceUtils
import unnamed.RefineSelectionBottomSheetUiMappers
import unnamed.RefineSelectionInput
import unnamed.RefineSelectionModel
import androidx.lifecycle.ViewModel

/**
 * Keeps no selection state of its own; the current input is always read back from dataModel
 * through liveData.
 */
class RefineSelectionBottomSheetFragmentViewModel(
    private val dataModel: RefineSelectionModel,
    headerUiMapper: RefineSelectionBottomSheetUiMappers.RefineSelectionHeaderUiMapper,
    refineControlSelectionBodyUiMapper: RefineSelectionBottomSheetUiMappers.RefineSelectionControlBodyUiMapper,
    refineRangeSelectionBodyUiMapper: RefineSelectionBottomSheetUiMappers.RefineRangeSelectionBodyUiMapper,
    footerUiMapper: RefineSelectionBottomSheetUiMappers.RefineSelectionFooterUiMapper,
    private val numberFormatter: NumberFormatter,
) : ViewModel() {

    /**
     * These initializers can read liveData before its declaration because it is a getter with no
     * backing field.
     */
    val headerWidgetViewState = liveData.mapWithUiMapper(headerUiMapper)
    val refineSelectionBodyState = liveData.mapWithUiMapper(refineControlSelectionBodyUiMapper)
    val refineRangeSelectionBodyState = liveData.mapWithUiMapper(refineRangeSelectionBodyUiMapper)
    val footerWidgetViewState = liveData.mapWithUiMapper(footerUiMapper)

    /**
     * Handlers report their outcome by assigning to its value.
     */
    val viewEvent = ExpandStateLiveData<ViewEvent>()

    val liveData: LiveData<RefineSelectionInput>
        get() = dataModel.asLiveData()

    /**
     * Returns the first item's numeric value as text only for a RANGE attribute shown as a FROM or
     * TO dropdown; otherwise it returns the item id. For example, a RANGE attribute with a first
     * item whose numericValue is 5 gives "5". An empty list gives null.
     */
    private fun getRangeValue(
        type: SelectionTypeEnum,
        attr: SearchAttribute?,
        items: List<SearchItemAttributeSelection>,
    ): String? {
        val number = items.firstOrNull()?.numericValue?.toString()
        return if (attr?.type == AttributeType.RANGE.type &&
            (type == SelectionTypeEnum.DROPDOWN_RANGE_FROM || type == SelectionTypeEnum.DROPDOWN_RANGE_TO)
        ) {
            number
        } else {
            items.firstOrNull()?.id
        }
    }

    /**
     * Empties the selection first, then reads the input again to choose the follow-up. A cleared
     * dropdown bound is sent as -1 and the other bound is kept. For example, clearing the FROM
     * side while rangeTo is 300 emits RangeCleared(attribute, -1, 300). SINGLE_MIN and SINGLE_MAX
     * set their bound to -1 before submitting.
     */
    private fun onClear() {
        dataModel.update(emptyList())
        val md = liveData.value
        val attribute = md?.attribute
        when (md?.type) {
            SelectionTypeEnum.DROPDOWN_RANGE_FROM -> viewEvent.value = ViewEvent.RangeCleared(attribute, -1, liveData.value?.rangeTo ?: -1)
            SelectionTypeEnum.DROPDOWN_RANGE_TO -> viewEvent.value = ViewEvent.RangeCleared(attribute, liveData.value?.rangeFrom ?: -1, -1)
            SelectionTypeEnum.SINGLE -> onSubmit()
            SelectionTypeEnum.SINGLE_MIN -> {
                onRangeFromChanged(items = null)
                onSubmit()
            }
            SelectionTypeEnum.SINGLE_MAX -> {
                onRangeToChanged(items = null)
                onSubmit()
            }
            else -> viewEvent.value = ViewEvent.Cleared
        }
    }

    /**
     * Null or blank text returns null without calling PriceUtils, and the callers replace that
     * null with -1.
     */
    private fun priceToCents(items: String?): Int? =
        items?.takeUnless { it.isBlank() }?.let { PriceUtils.eurosToCents(it) }

    private fun onPriceRangeChanged(from: String?, to: String?) {
        dataModel.updateRange(
            from = priceToCents(from) ?: -1,
            to = priceToCents(to) ?: -1,
        )
    }

    /**
     * Price and lease-price keys take typed euro amounts, which are stored in cents. Every other
     * key is parsed as a plain integer, and text that cannot be parsed becomes -1.
     */
    private fun onRangeChanged(from: String?, to: String?) {
        val key = liveData.value?.attribute?.key
        if (key == SearchNonAttributeEnum.ATTRIBUTE_PRICE.key || key == SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.key) {
            onPriceRangeChanged(from, to)
        } else {
            dataModel.updateRange(from = from.safeInt(), to = to.safeInt())
        }
    }

    private fun onRangeFromChanged(items: String?) {
        val key = liveData.value?.attribute?.key
        if (key == SearchNonAttributeEnum.ATTRIBUTE_PRICE.key || key == SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.key) {
            dataModel.updateRangeFrom(from = priceToCents(items) ?: -1)
        } else {
            dataModel.updateRangeFrom(from = items.safeInt())
        }
    }

    /**
     * The picked value arrives as an Int turned into text, so safeInt returns it unchanged: 2500
     * becomes "2500" and then 2500. No cents conversion happens on this path.
     */
    private fun onRangeFromSelected(items: String?) {
        dataModel.updateRangeFrom(from = items.safeInt())
    }

    private fun onRangeToChanged(items: String?) {
        val key = liveData.value?.attribute?.key
        if (key == SearchNonAttributeEnum.ATTRIBUTE_PRICE.key || key == SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.key) {
            dataModel.updateRangeTo(to = priceToCents(items) ?: -1)
        } else {
            dataModel.updateRangeTo(to = items.safeInt())
        }
    }

    private fun onRangeToSelected(items: String?) {
        dataModel.updateRangeTo(to = items.safeInt())
    }

    /**
     * Stores the new selection, then branches on the input type. Each dropdown range side turns
     * the chosen item into its bound through getRangeValue, then reports the bound read back from
     * the model. SINGLE submits at once. SINGLE_MIN and SINGLE_MAX take the first item's numeric
     * value as their bound before submitting, so an empty list leaves that bound at -1.
     */
    private fun onSelectedChanged(selected: List<SearchItemAttributeSelection>) {
        dataModel.update(selected)
        val md = liveData.value
        val attribute = md?.attribute
        when (md?.type) {
            SelectionTypeEnum.DROPDOWN_RANGE_FROM -> {
                onRangeFromChanged(getRangeValue(SelectionTypeEnum.DROPDOWN_RANGE_FROM, attribute, selected))
                viewEvent.value = ViewEvent.RangeFromSubmit(liveData.value?.attribute, liveData.value?.rangeFrom)
            }
            SelectionTypeEnum.DROPDOWN_RANGE_TO -> {
                onRangeToChanged(getRangeValue(SelectionTypeEnum.DROPDOWN_RANGE_TO, attribute, selected))
                viewEvent.value = ViewEvent.RangeToSubmit(liveData.value?.attribute, liveData.value?.rangeTo)
            }
            SelectionTypeEnum.SINGLE -> onSubmit()
            SelectionTypeEnum.SINGLE_MIN -> {
                onRangeFromChanged(selected.firstOrNull()?.numericValue?.toString())
                onSubmit()
            }
            SelectionTypeEnum.SINGLE_MAX -> {
                onRangeToChanged(selected.firstOrNull()?.numericValue?.toString())
                onSubmit()
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Range-like types send both bounds as stored. Every other type first overwrites the
     * attribute's values with the selection, converted through numberFormatter, so the attribute
     * carried by the event matches the selection. Dropdown range sides then report only their
     * bound, and any other type sends the attribute with the raw selection.
     */
    @Internal
    fun onSubmit() {
        val md = liveData.value
        val type = md?.type
        val controlAttribute = md?.attribute
        if (type == SelectionTypeEnum.RANGE ||
            type == SelectionTypeEnum.DROPDOWN ||
            type == SelectionTypeEnum.SINGLE_MIN ||
            type == SelectionTypeEnum.SINGLE_MAX
        ) {
            viewEvent.value = ViewEvent.OnRangeSubmit(controlAttribute, md?.rangeFrom, md?.rangeTo)
        } else {
            val selected = md?.selected?.map { it.toSearchAttributeValue(numberFormatter) } ?: emptyList()
            controlAttribute?.values = selected
            when (type) {
                SelectionTypeEnum.DROPDOWN_RANGE_FROM -> {
                    viewEvent.value = ViewEvent.RangeFromSubmit(controlAttribute, md?.rangeFrom)
                }
                SelectionTypeEnum.DROPDOWN_RANGE_TO -> viewEvent.value = ViewEvent.RangeToSubmit(controlAttribute, md?.rangeTo)
                else -> viewEvent.value = ViewEvent.OnControlSubmit(controlAttribute, md?.selected)
            }
        }
    }

    // -1 stands for "no value"
    private fun String?.safeInt(): Int = if (this.isNullOrBlank()) {
        -1
    } else {
        // Text that is not a valid Int, such as "12.5" or a number too large for Int, falls back
        // to -1 instead of throwing.
        try {
            this.toInt()
        } catch (e: NumberFormatException) {
            -1
        }
    }

    /**
     * Single entry point for the fragment. The three create actions differ in what they pass to
     * dataModel.onCreate: control selection passes options, numberFormatter and the earlier
     * selection; predefined ranges pass options with bounds; free ranges pass no options.
     * ResetRange sends "-1" for both sides through onRangeChanged, which stores -1 and -1 for
     * non-price keys.
     */
    fun perform(action: ViewAction) {
        when (action) {
            is ViewAction.Clear -> onClear()
            is ViewAction.OnCreateControlSelection -> dataModel.onCreate(action.title, action.type, action.attribute, action.options, numberFormatter, action.selected)
            is ViewAction.OnCreatePredefinedRangeSelection -> dataModel.onCreate(action.title, action.type, action.attribute, action.options, action.from, action.to)
            is ViewAction.OnCreateRangeSelection -> dataModel.onCreate(action.title, action.type, action.attribute, emptyList(), action.from, action.to)
            is ViewAction.Dismiss -> viewEvent.value = ViewEvent.Dismissed
            is ViewAction.OnRangeChanged -> onRangeChanged(action.from, action.to)
            is ViewAction.OnRangeFromSelected -> onRangeFromSelected(action.from.toString())
            is ViewAction.OnRangeToSelected -> onRangeToSelected(action.to.toString())
            is ViewAction.ResetRange -> onRangeChanged("-1", "-1")
            is ViewAction.OnSelectedChanged -> onSelectedChanged(action.items)
            is ViewAction.Submit -> onSubmit()
        }
    }

    /**
     * Inputs from the fragment, each handled by one branch of perform.
     */
    sealed class ViewAction {
        data class OnCreateControlSelection(
            val title: String,
            val type: SelectionTypeEnum,
            val attribute: SearchAttribute,
            val options: List<SearchItemAttributeSelection>,
            val selected: SearchAttribute?,
        ) : ViewAction()

        data class OnCreateRangeSelection(
            val title: String,
            val type: SelectionTypeEnum,
            val attribute: SearchAttribute,
            val from: Int,
            val to: Int,
        ) : ViewAction()

        data class OnCreatePredefinedRangeSelection(
            val title: String,
            val type: SelectionTypeEnum,
            val attribute: SearchAttribute,
            val from: Int,
            val to: Int,
            val options: List<SearchItemAttributeSelection>,
        ) : ViewAction()

        data class OnRangeChanged(
            val from: String?,
            val to: String?,
        ) : ViewAction()

        data class OnRangeFromSelected(
            val from: Int,
        ) : ViewAction()

        data class OnRangeToSelected(
            val to: Int,
        ) : ViewAction()

        data class OnSelectedChanged(
            val items: List<SearchItemAttributeSelection>,
        ) : ViewAction()

        object Clear : ViewAction()
        object Dismiss : ViewAction()
        object ResetRange : ViewAction()
        object Submit : ViewAction()
    }

    /**
     * Outcomes for the fragment to act on, delivered through viewEvent.
     */
    sealed class ViewEvent {
        class RangeFromSubmit(val attribute: SearchAttribute?, val rangeFrom: Int?) : ViewEvent()
        class RangeToSubmit(val attribute: SearchAttribute?, val rangeTo: Int?) : ViewEvent()
        /**
         * Both bounds are always set here, with -1 marking the cleared side.
         */
        class RangeCleared(val attribute: SearchAttribute?, val rangeFrom: Int, val rangeTo: Int) : ViewEvent()
        data class OnControlSubmit(
            val attribute: SearchAttribute?,
            val selected: List<SearchItemAttributeSelection>?,
        ) : ViewEvent()

        data class OnFooterInfoClick(
            val title: String,
            val message: String,
        ) : ViewEvent()

        data object FooterCloseClick : ViewEvent()
        data class OnRangeSubmit(
            val attribute: SearchAttribute?,
            val from: Int?,
            val to: Int?,
        ) : ViewEvent()

        object Cleared : ViewEvent()

        object Dismissed : ViewEvent()

        object RangeInfoUnused : ViewEvent()
    }
}
