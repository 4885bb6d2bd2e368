/*
 * Drives a refine-selection bottom sheet: the view sends ViewAction values to perform, which
 * either creates the selection state in the RefineSelectionModel or changes its selected items and
 * range bounds, and the results come back as one-off ViewEvent values on viewEvent. Four
 * view-state streams are derived from the model's LiveData through the injected UI mappers, so
 * each model update re-renders the header, both bodies and the footer. The selection type picks
 * the flow: SINGLE submits on every change, the dropdown range types report one bound at a time,
 * RANGE and DROPDOWN submit both bounds, and other types submit the chosen items. One of the
 * OnCreate actions should come first, because the handlers read the model's current value and fall
 * back to null attributes or -1 bounds when there is none.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evtetec.android.core.utils.PriceUtils.Companion.eurosToCents
import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.core.utils.mapWithUiMapper
import unnamed.ExpandStateLiveData as SingleLiveEvent
import com.evtetec.android.feature.search.data.SearchAttribute
import nl.brisabex.android.datamodel.SearchNonAttributeEnum
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.datamodel.RefineSelectionData
import nl.brisabex.android.features.searchrefine.presentation.datamodel.RefineSelectionModel
import nl.brisabex.android.features.searchrefine.presentation.mapper.RefineSelectionBottomSheetUiMappers
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionControlBodyWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionFooterWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionHeaderWidget
import nl.brisabex.android.features.searchrefine.presentation.ui.widget.SearchRefineSelectionRangeBodyWidget

/**
 * The mappers are only used to build the derived view states during construction, so they are not
 * kept as properties; the number formatter is kept because it is also needed when items are
 * created and submitted.
 */
class RefineSelectionBottomSheetFragmentViewModel(
    private val dataModel: RefineSelectionModel,
    headerUiMapper: RefineSelectionBottomSheetUiMappers.RefineSelectionHeaderUiMapper,
    refineControlSelectionBodyUiMapper: RefineSelectionBottomSheetUiMappers.RefineControlSelectionBodyUiMapper,
    refineRangeSelectionBodyUiMapper: RefineSelectionBottomSheetUiMappers.RefineRangeSelectionBodyUiMapper,
    footerUiMapper: RefineSelectionBottomSheetUiMappers.RefineSelectionFooterUiMapper,
    private val numberFormatter: NumberFormatter
) : ViewModel() {

    /**
     * Carries one-off results such as submit, clear and close, separate from the rendered view
     * states.
     */
    val viewEvent = SingleLiveEvent<ViewEvent>()

    /**
     * Each view state below re-maps the same model stream through its own mapper, so all four
     * widgets stay in step with one RefineSelectionData value.
     */
    val headerWidgetViewState: LiveData<SearchRefineSelectionHeaderWidget.ViewState> =
        liveData.mapWithUiMapper(headerUiMapper)

    val refineSelectionBodyState: LiveData<SearchRefineSelectionControlBodyWidget.ViewState> =
        liveData.mapWithUiMapper(refineControlSelectionBodyUiMapper)

    val refineRangeSelectionBodyState: LiveData<SearchRefineSelectionRangeBodyWidget.ViewState> =
        liveData.mapWithUiMapper(refineRangeSelectionBodyUiMapper)

    val footerWidgetViewState: LiveData<SearchRefineSelectionFooterWidget.ViewState> =
        liveData.mapWithUiMapper(footerUiMapper)

    /**
     * This property has no backing field, so the view states declared above can read it during
     * construction; each read asks the model again instead of caching the stream.
     */
    val liveData: LiveData<RefineSelectionData>
        get() = dataModel.asLiveData()

    /**
     * The selection is emptied first, so for SINGLE the following submit sends an empty control
     * selection.
     */
    private fun onClear() {
        dataModel.update(listOf())

        when (liveData.value?.type) {
            SelectionTypeEnum.SINGLE -> onSubmit()
            // Clearing the "from" dropdown keeps the current "to" bound, e.g. with rangeTo 5000 it
            // emits (attribute, -1, 5000); a missing "to" also becomes -1.
            SelectionTypeEnum.DROPDOWN_RANGE_FROM ->
                viewEvent.value = ViewEvent.OnClearPreselectedRange(
                    liveData.value?.attribute,
                    -1,
                    liveData.value?.rangeTo ?: -1
                )
            SelectionTypeEnum.DROPDOWN_RANGE_TO  ->
                viewEvent.value = ViewEvent.OnClearPreselectedRange(
                    liveData.value?.attribute,
                    liveData.value?.rangeFrom ?: -1,
                    -1
                )
            else -> viewEvent.value = ViewEvent.OnClear
        }
    }

    /**
     * Blank or null text is never converted, so an empty field becomes -1 instead of reaching
     * eurosToCents.
     */
    private fun onPriceRangeChanged(fromText: String?, toText: String?) {
        val from = fromText?.takeIf { it.isNotBlank() }?.let { eurosToCents(it) }
        val to = toText?.takeIf { it.isNotBlank() }?.let { eurosToCents(it) }

        dataModel.updateRange(from ?: -1, to ?: -1)
    }

    private fun onRangeChanged(from: String?, to: String?) {
        // Both price keys hold euro text and are converted to cents; all other attributes are
        // parsed as plain integers.
        when (liveData.value?.attribute?.key) {
            SearchNonAttributeEnum.ATTRIBUTE_PRICE.key, SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.key -> {
                onPriceRangeChanged(from, to)
            }
            else -> {
                dataModel.updateRange(from.safeInt(), to.safeInt())
            }
        }
    }

    private fun onRangeFromChanged(fromText: String?) {
        when (liveData.value?.attribute?.key) {
            SearchNonAttributeEnum.ATTRIBUTE_PRICE.key, SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.key -> {
                val from = fromText?.takeIf { it.isNotBlank() }?.let { eurosToCents(it) }

                dataModel.updateRangeFrom(from ?: -1)
            }
            else -> {
                dataModel.updateRangeFrom(fromText.safeInt())
            }
        }
    }

    /**
     * Dropdown picks are always parsed as plain integers, even for price attributes, unlike
     * onRangeFromChanged.
     */
    private fun onRangeFromSelected(from: String?) {
        dataModel.updateRangeFrom(from.safeInt())
    }

    private fun onRangeToChanged(toText: String?) {
        when (liveData.value?.attribute?.key) {
            SearchNonAttributeEnum.ATTRIBUTE_PRICE.key, SearchNonAttributeEnum.ATTRIBUTE_PRICE_LEASE.key -> {
                val to = toText?.takeIf { it.isNotBlank() }?.let { eurosToCents(it) }

                dataModel.updateRangeTo(to ?: -1)
            }
            else -> {
                dataModel.updateRangeTo(toText.safeInt())
            }
        }
    }

    private fun onRangeToSelected(to: String?) {
        dataModel.updateRangeTo(to.safeInt())
    }

    /**
     * Items are stored before the switch, so the submit and dropdown branches read the new
     * selection from the model.
     */
    private fun onSelectedChanged(items: List<SearchItemAttributeSelection>) {
        dataModel.update(items)

        when (liveData.value?.type) {
            SelectionTypeEnum.SINGLE -> onSubmit()
            SelectionTypeEnum.DROPDOWN_RANGE_FROM -> {
                // Only the first item's id becomes the bound; an empty list gives a null id, which
                // is stored as -1.
                val selection = items.firstOrNull()
                onRangeFromChanged(selection?.id)

                // The event reads rangeFrom back from the model after the update instead of using
                // the parsed id directly.
                viewEvent.value = ViewEvent.OnDropdownRangeFromSubmit(
                    liveData.value?.attribute, liveData.value?.rangeFrom
                )
            }
            SelectionTypeEnum.DROPDOWN_RANGE_TO -> {
                val selection = items.firstOrNull()
                onRangeToChanged(selection?.id)

                viewEvent.value = ViewEvent.OnDropdownRangeToSubmit(
                    liveData.value?.attribute, liveData.value?.rangeTo
                )
            }
            else -> {}
        }
    }

    /**
     * Every failure maps to -1: null, blank text, non-integers like "1.5" and values past Int
     * range like "99999999999" all give -1, while "12" gives 12.
     */
    private fun String?.safeInt(): Int = try {
        this?.takeIf { it.isNotBlank() }?.toInt() ?: -1
    } catch (e: NumberFormatException) {
        -1
    }

    @VisibleForTesting
    fun onSubmit() {
        // RANGE and DROPDOWN submit both bounds as they stand and leave the attribute's values
        // unchanged.
        if (liveData.value?.type == SelectionTypeEnum.RANGE ||
            liveData.value?.type == SelectionTypeEnum.DROPDOWN
        ) {
            viewEvent.value = ViewEvent.OnRangeSubmit(
                liveData.value?.attribute,
                liveData.value?.rangeFrom,
                liveData.value?.rangeTo
            )
        } else {
            val attribute = liveData.value?.attribute
            // Each selected item is turned into a search attribute value with the formatter; no
            // selection gives an empty list.
            val control = liveData.value?.selected?.map { it.toSearchAttributeValue(numberFormatter) } ?: listOf()

            // The values are written onto the attribute instance taken from the current data, so
            // the emitted event carries the new values on that instance.
            attribute?.values = control

            // For dropdown range types this path reports a single bound, matching what
            // onSelectedChanged emits.
            when (liveData.value?.type) {
                SelectionTypeEnum.DROPDOWN_RANGE_FROM -> {
                    viewEvent.value = ViewEvent.OnDropdownRangeFromSubmit(
                        liveData.value?.attribute, liveData.value?.rangeFrom
                    )
                }
                SelectionTypeEnum.DROPDOWN_RANGE_TO -> {
                    viewEvent.value = ViewEvent.OnDropdownRangeToSubmit(
                        liveData.value?.attribute, liveData.value?.rangeTo
                    )
                }
                else -> viewEvent.value = ViewEvent.OnControlSubmit(
                    attribute, liveData.value?.selected
                )
            }
        }
    }

    /**
     * Single entry point from the view; every ViewAction subtype is handled here, and most
     * branches either create the model state or update it.
     */
    fun perform(action: ViewAction) {
        when (action) {
            is ViewAction.OnCreateControlSelection -> dataModel.onCreate(
                action.title,
                action.type,
                action.attribute,
                action.options,
                numberFormatter,
                selected = action.selected
            )
            is ViewAction.OnCreateRangeSelection -> dataModel.onCreate(
                action.title,
                action.type,
                action.attribute,
                listOf(),
                from = action.from,
                to = action.to
            )
            is ViewAction.OnCreatePredefinedRangeSelection -> dataModel.onCreate(
                action.title,
                action.type,
                action.attribute,
                action.options,
                from = action.from,
                to = action.to
            )
            is ViewAction.OnSelectedChanged -> onSelectedChanged(action.items)
            is ViewAction.OnRangeChanged -> onRangeChanged(action.from, action.to)
            is ViewAction.OnSubmit -> onSubmit()
            is ViewAction.OnClear -> onClear()
            is ViewAction.OnClose -> viewEvent.value = ViewEvent.OnClose
            is ViewAction.OnRangeFromSelected -> onRangeFromSelected(action.from.toString())
            is ViewAction.OnRangeToSelected -> onRangeToSelected(action.to.toString())
            is ViewAction.OnRangeClear -> onRangeChanged(null, null)
        }
    }

    /**
     * Inputs from the bottom sheet, all handled by perform.
     */
    sealed class ViewAction {
        data class OnCreateControlSelection(
            val title: String,
            val type: SelectionTypeEnum,
            val attribute: SearchAttribute,
            val options: List<SearchItemAttributeSelection>,
            val selected: SearchAttribute?
        ) : ViewAction()

        data class OnCreateRangeSelection(
            val title: String,
            val type: SelectionTypeEnum,
            val attribute: SearchAttribute,
            val from: Int,
            val to: Int
        ) : ViewAction()

        /**
         * Like a free-entry range, but with preset options for the bounds to be picked from.
         */
        data class OnCreatePredefinedRangeSelection(
            val title: String,
            val type: SelectionTypeEnum,
            val attribute: SearchAttribute,
            val from: Int,
            val to: Int,
            val options: List<SearchItemAttributeSelection>
        ) : ViewAction()

        data class OnSelectedChanged(
            val items: List<SearchItemAttributeSelection>
        ) : ViewAction()

        /**
         * Raw field text; it is parsed to cents or plain integers in onRangeChanged, depending on
         * the attribute.
         */
        data class OnRangeChanged(
            val from: String?,
            val to: String?
        ) : ViewAction()

        object OnSubmit : ViewAction()

        object OnClear : ViewAction()

        object OnRangeClear : ViewAction()

        object OnClose : ViewAction()

        data class OnRangeFromSelected(val from: Int) : ViewAction()

        data class OnRangeToSelected(val to: Int) : ViewAction()
    }

    /**
     * Outputs to the view, sent once through viewEvent.
     */
    sealed class ViewEvent {
        object OnSelectedChanged : ViewEvent()

        object OnClear : ViewEvent()

        object OnClose : ViewEvent()

        /**
         * Both bounds are nullable because they are read from the model value, which may be
         * absent.
         */
        data class OnRangeSubmit(
            val attribute: SearchAttribute?,
            val from: Int?,
            val to: Int?
        ) : ViewEvent()

        data class OnControlSubmit(
            val attribute: SearchAttribute?,
            val selected: List<SearchItemAttributeSelection>?
        ) : ViewEvent()

        class OnDropdownRangeFromSubmit(
            val attribute: SearchAttribute?,
            val rangeFrom: Int?
        ) : ViewEvent()

        class OnDropdownRangeToSubmit(
            val attribute: SearchAttribute?,
            val rangeTo: Int?
        ) : ViewEvent()

        /**
         * Unlike the other range events, its bounds are plain Int, with -1 for the cleared side
         * and for a missing other side.
         */
        class OnClearPreselectedRange(
            val attribute: SearchAttribute?,
            val rangeFrom: Int,
            val rangeTo: Int
        ) : ViewEvent()
    }
}
