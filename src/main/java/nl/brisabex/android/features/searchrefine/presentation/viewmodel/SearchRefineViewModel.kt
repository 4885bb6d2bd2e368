/*
 * Turns user actions on a search refine screen into one-shot view events and saved search changes.
 * The screen sends a ViewAction to perform, which routes it to a private handler. Handlers look up
 * attributes through the two use cases, build option lists with the number formatter, and post a
 * ViewEvent on viewEventLiveData; the event tells the view to open a selection sheet, a range
 * sheet or the refine screen, or to update the search. Click handlers also report the click to
 * analytics, and update handlers write the selection back through SearchRefineUseCase.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import com.evtetec.android.core.utils.viewmodel.Event
import com.evtetec.android.feature.search.data.AttributeType
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchFooterAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import kotlinx.coroutines.launch
import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineViewModel.ViewAction.AttributeClicked
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineViewModel.ViewAction.NonAttributeClicked
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineViewModel.ViewAction.RefineClicked
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineViewModel.ViewAction.UpdateAttribute
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineViewModel.ViewAction.UpdateAttributeRange
import nl.brisabex.android.R as DrawableR
import com.evtetec.android.core.utils.formatter.NumberFormatter
import nl.brisabex.android.R
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineAttributeUseCase
import nl.brisabex.android.activity.search.SearchSession
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.searchrefine.data.toSearchItemAttributeSelectionList

abstract class SearchRefineViewModel(
    private val searchRefineUseCase: SearchRefineUseCase,
    private val searchRefineAttributeUseCase: SearchRefineAttributeUseCase,
    private val searchRefineAnalytics: SearchRefineAnalytics,
    private val numberFormatter: NumberFormatter,
    private val stringProvider: StringProvider,
) : ViewModel() {
    /**
     * Backing field for viewEventLiveData. Every handler writes it with the value setter, which
     * LiveData requires on the main thread. Each new value replaces the previous one, so only the
     * latest event is held.
     */
    private val _viewEventLiveData = MutableLiveData<Event<ViewEvent>>()
    val viewEventLiveData: LiveData<Event<ViewEvent>>
        get() = _viewEventLiveData

    /**
     * Returns the options with at most one footer row appended. For the price type attribute it
     * adds a footer built from two translated strings, with null content. If the attribute also
     * carries its own footer, the list is rebuilt from the original options, so only that footer
     * ends up appended.
     */
    private fun addFooterForPriceType(
        options: List<SearchAttributeSelection>,
        attribute: SearchAttribute,
    ): List<SearchAttributeSelection> {
        var list = options.toMutableList()
        if (attribute.key == SearchNonAttributeEnum.ATTRIBUTE_PRICE_TYPE.key) list =
            (options + SearchFooterAttributeSelection(stringProvider.getTranslatedString(R.string.leasePriceMoreInfoTitle),
                null,
                stringProvider.getTranslatedString(R.string.moreInfoLeasingUrl)
            )).toMutableList()


        attribute.footer?.let {
            list = (options + SearchFooterAttributeSelection(it.title,
                it.content
            )).toMutableList()
        }
        return list
    }

    /**
     * Opens the preselected range sheet for a range attribute, taking the current bounds from the
     * session. Mileage uses the use case's mileage attribute with values and the session's
     * fromKilometers and toKilometers. Every other key reads the first rangeAttributes entry whose
     * attributeKey matches.
     */
    private fun handleCarAttribute(
        attribute: SearchAttribute,
        searchSession: SearchSession,
        selected: SearchAttribute?,
    ) {
        if (attribute.key == SearchNonAttributeEnum.ATTRIBUTE_MILEAGE.key) {
            val mileageAttribute = searchRefineUseCase.getMileageWithValuesAttribute()
            showRefinePreselectedRange(mileageAttribute,
                searchSession.searchParams.fromKilometers,
                searchSession.searchParams.toKilometers,
                mileageAttribute.toSearchItemAttributeSelectionList(numberFormatter),
                selected
            )
        } else {
            val range = searchSession.searchParams?.rangeAttributes?.firstOrNull {
                it.attributeKey == attribute.key
            }

            // A missing range entry leaves both bounds null, which showRefinePreselectedRange
            // turns into -1.
            val from = range?.from
            val to = range?.to

            var list = attribute.toSearchItemAttributeSelectionList(numberFormatter)
            // Construction years are shown newest first, so options with numericValue 2019, 2021,
            // 2020 become 2021, 2020, 2019. A null list is passed on unchanged.
            if (list != null && attribute.key == SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.key) {
                list = list.sortedByDescending { it.numericValue }
            }
            showRefinePreselectedRange(attribute, from, to, list, selected)
        }
    }

    /**
     * Handles a click on a real attribute. Both the selected attribute and the attribute
     * definition are looked up by session id and key. If the definition is not found, nothing is
     * shown and no analytics is sent.
     */
    private fun onItemAttributeClickListener(
        searchSession: SearchSession,
        attribute: SearchAttribute?,
        source: SearchRefineSource,
    ) {
        val selected = searchRefineAttributeUseCase.getSelectedAttributeByKey(
            searchSession.id, attribute?.key)
        searchRefineAttributeUseCase.getAttributeByKey(searchSession.id, attribute?.key)
            ?.let {
                // Car range attributes and attributes whose type is the range type go to the range
                // sheet. Everything else gets a selection sheet.
                if (searchRefineAttributeUseCase.isCarRangeAttribute(
                        searchSession.id,
                        attribute) || it.type == AttributeType.RANGE.type
                ) {
                    handleCarAttribute(it, searchSession, selected)
                } else {
                    var searchItemAttributeSelections =
                        it.toSearchItemAttributeSelectionList(numberFormatter)

                    // For the body attribute, each option gets the icon mapped to its id in
                    // carBodyTypeIconMap, and ids absent from the map get a null icon. The options
                    // are changed in place before they are sent.
                    if (it.key == SearchNonAttributeEnum.ATTRIBUTE_BODY.key &&

                        searchItemAttributeSelections != null) {
                        for (searchItemAttributeSelection in searchItemAttributeSelections) {
                            searchItemAttributeSelection.iconRes =
                                carBodyTypeIconMap[searchItemAttributeSelection.id]
                        }
                    }

                    // Maps the attribute type to the sheet's selection mode. Any type other than
                    // the two single-select ones, null included, falls back to MULTIPLE.
                    val type = when (it.type) {
                        AttributeType.MIN_SINGLE_SELECT.type -> SelectionTypeEnum.SINGLE_MIN
                        AttributeType.MAX_SINGLE_SELECT.type -> SelectionTypeEnum.SINGLE_MAX
                        else -> {
                            SelectionTypeEnum.MULTIPLE
                        }
                    }
                    // Footers are added only when the option list is non-null; a null list is sent
                    // as it is.
                    _viewEventLiveData.value = Event(ViewEvent.SelectionSheet(it.name,
                        it,
                        searchItemAttributeSelections?.let { options ->
                            addFooterForPriceType(options, it)
                        },
                        selected,
                        type))
                }

                // Tracked on both the range path and the selection path, after the event is
                // posted.
                searchRefineAnalytics.trackAttributeClicked(searchSession, it.key, source)
            }
    }

    /**
     * Handles clicks on the fixed non-attribute entries. Price, mileage and construction year open
     * a range sheet with the stored bounds, and the car type opens a single-select sheet. Other
     * types post nothing.
     */
    private fun onItemNonAttributeClicked(
        searchSession: SearchSession,
        type: SearchNonAttributeEnum,
        source: SearchRefineSource,
    ) {
        when (type) {
            SearchNonAttributeEnum.ATTRIBUTE_PRICE -> {
                // Despite its name, range holds only the lower price bound in cents; to holds the
                // upper one.
                val range = searchSession.searchParams.fromPriceInCents
                val to = searchSession.searchParams.toPriceInCents
                // Car searches use the price or the lease price attribute, depending on the
                // selected price type. From the advanced source this opens a plain range sheet,
                // and from any other source a preselected sheet with options. Non-car searches
                // always use the plain price attribute in a range sheet.
                if (searchRefineAttributeUseCase.isCarSearch(searchSession.searchParams)) {
                    val isLeasePriceType =
                        searchRefineAttributeUseCase.isLeasePriceTypeSelected(searchSession)
                    val attribute =
                        searchRefineUseCase.getPriceOrLeasePriceAttributeWithValues(isLeasePriceType)

                    when (source) {
                        SearchRefineSource.ADVANCED -> onShowRefineRangeSelectionBottomSheet(
                            attribute, range, to)

                        else -> {
                            showRefinePreselectedRange(attribute,
                                range,
                                to,
                                attribute.toSearchItemAttributeSelectionList(numberFormatter))
                        }
                    }
                } else onShowRefineRangeSelectionBottomSheet(searchRefineUseCase.getPriceAttribute(),
                    range,
                    to)

            }
            SearchNonAttributeEnum.ATTRIBUTE_MILEAGE -> {
                val attribute = searchRefineUseCase.getMileageWithValuesAttribute()

                onShowRefineRangeSelectionBottomSheet(attribute,
                    searchSession.searchParams.fromKilometers,
                    searchSession.searchParams.toKilometers)
            }
            SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR -> {
                // The construction year attribute is taken from the session's own attributes. If
                // it is absent, no sheet is shown, though the click is still tracked below.
                val attr = searchSession.attributes.firstOrNull {
                    it.key == SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR.key
                }
                attr?.let { attribute ->
                    val from = searchSession.searchParams.rangeAttributes.firstOrNull {
                        it.attributeKey == type.key
                    }?.from

                    val to = searchSession.searchParams.rangeAttributes.firstOrNull {
                        it.attributeKey == type.key
                    }?.to

                    onShowRefineRangeSelectionBottomSheet(attribute, from, to)
                }
            }
            SearchNonAttributeEnum.ATTRIBUTE_CAR_TYPE -> {
                val carTypeAttributeWithValues = searchRefineUseCase.getCarTypeAttributeWithValues()

                // The car type sheet opens with no current selection, in SINGLE mode.
                _viewEventLiveData.value = Event(ViewEvent.SelectionSheet(carTypeAttributeWithValues.name,
                    carTypeAttributeWithValues,
                    carTypeAttributeWithValues.toSearchItemAttributeSelectionList(numberFormatter),
                    null,
                    SelectionTypeEnum.SINGLE))

            }
            else -> {
            }
        }

        // Runs for every type, including those that post no event.
        searchRefineAnalytics.trackAttributeClicked(searchSession, type.key, source)
    }

    private fun onRefineClicked() {
        _viewEventLiveData.value = Event(ViewEvent.OpenRefine)
    }

    /**
     * Posts a range sheet without an options list. Null bounds become -1, so from null and to 5000
     * yield from -1 and to 5000.
     */
    private fun onShowRefineRangeSelectionBottomSheet(
        attribute: SearchAttribute,
        from: Int?,
        to: Int?,
    ) {
        val title = attribute.name


        _viewEventLiveData.value = Event(
            ViewEvent.RangeSelectionSheet(title, attribute, from ?: -1, to ?: -1))

    }

    /**
     * Works like onShowRefineRangeSelectionBottomSheet but also carries the options and the
     * current selection. A missing bound becomes -1 here as well.
     */
    private fun showRefinePreselectedRange(
        attribute: SearchAttribute,
        from: Int?,
        to: Int?,
        options: List<SearchItemAttributeSelection>?,
        selected: SearchAttribute? = null,
    ) {
        val title = attribute.name

        _viewEventLiveData.value = Event(ViewEvent.RangePreselectedSheet(title,
            attribute,
            options,
            selected,
            from ?: -1,
            to ?: -1))
    }

    /**
     * Stores the chosen values for the attribute and asks the view to refresh the search. The save
     * runs in viewModelScope, so it is cancelled with the ViewModel. Because launch returns at
     * once, UpdateSearch is posted before the save has necessarily finished. A null attribute
     * posts nothing.
     */
    private fun updateAttribute(viewAction: UpdateAttribute) {
        viewAction.attribute?.let { attr ->
            viewModelScope.launch {
                searchRefineUseCase.setAttributeSelected(viewAction.searchSession.id,
                    attr.key,
                    attr.values,
                    viewAction.searchRefineSource)
            }
            _viewEventLiveData.value = Event(ViewEvent.UpdateSearch(viewAction.searchSession))
        }
    }

    private fun updateAttributeRange(viewAction: UpdateAttributeRange) {
        // A null attribute type is passed to the use case as an empty string.
        viewAction.attribute?.let { attr ->
            searchRefineUseCase.setRangeAttributeSelected(viewAction.searchSession.id,
                attr.key,
                attr.type ?: "",
                viewAction.from,
                viewAction.to,
                viewAction.searchRefineSource)
        }

        // Posted even when attribute is null, so the view refreshes the search although no change
        // was stored.
        _viewEventLiveData.value = Event(ViewEvent.UpdateSearch(viewAction.searchSession))
    }

    /**
     * Single entry point for the view. It is open, so subclasses can add actions or handle them
     * before or instead of this shared handling.
     */
    open fun perform(viewAction: ViewAction) {
        when (viewAction) {
            is AttributeClicked -> onItemAttributeClickListener(viewAction.searchSession,
                viewAction.attribute,
                viewAction.searchRefineSource)
            is NonAttributeClicked -> onItemNonAttributeClicked(viewAction.searchSession,
                viewAction.type,
                viewAction.searchRefineSource)
            is RefineClicked -> onRefineClicked()
            is UpdateAttribute -> updateAttribute(viewAction)
            is UpdateAttributeRange -> updateAttributeRange(viewAction)
            else -> Unit
        }
    }

    /**
     * Shared by all instances. Lookups use the option id as a string, so an option id must equal a
     * key exactly to get an icon.
     */
    companion object {
        // Car body type value ids mapped to their icons
        val carBodyTypeIconMap: Map<String, Int> = mutableMapOf<String, Int>().apply {
            put("481", DrawableR.drawable.body_hatchback)
            put("482", DrawableR.drawable.body_mpv)
            put("483", DrawableR.drawable.body_sedan)
            put("484", DrawableR.drawable.body_station)
            put("485", DrawableR.drawable.body_cabriolet)
            put("486", DrawableR.drawable.body_coupe)
            put("487", DrawableR.drawable.body_other)
            put("488", DrawableR.drawable.body_suv)

        }
    }

    /**
     * One-shot instructions for the view. Range bounds are non-null Ints here, with -1 standing
     * for a missing bound, and both range sheets default to RANGE mode.
     */
    sealed class ViewEvent {
        /**
         * options may be null when the attribute yields no option list. selected is the session's
         * current choice, or null.
         */
        data class SelectionSheet(
            val title: String,
            val attribute: SearchAttribute,
            val options: List<SearchAttributeSelection>?,
            val selected: SearchAttribute? = null,
            val type: SelectionTypeEnum = SelectionTypeEnum.MULTIPLE,
        ) : ViewEvent()

        data class RangeSelectionSheet(
            val title: String,
            val attribute: SearchAttribute,
            val from: Int,
            val to: Int,
            val type: SelectionTypeEnum = SelectionTypeEnum.RANGE,
        ) : ViewEvent()

        data class RangePreselectedSheet(
            val title: String,
            val attribute: SearchAttribute,
            val options: List<SearchAttributeSelection>?,
            val selected: SearchAttribute? = null,
            val from: Int,
            val to: Int,
            val type: SelectionTypeEnum = SelectionTypeEnum.RANGE,
        ) : ViewEvent()

        /**
         * Carries no data and is posted by onRefineClicked.
         */
        object OpenRefine : ViewEvent()

        /**
         * Asks the view to rerun the search for the session after an update.
         */
        data class UpdateSearch(val searchSession: SearchSession) : ViewEvent()
    }

    /**
     * Inputs from the view; perform sends each one to its own handler.
     */
    sealed class ViewAction {
        /**
         * attribute may be null, in which case a null key is passed to the use case lookups.
         */
        data class AttributeClicked(
            val searchSession: SearchSession,
            val attribute: SearchAttribute?,
            val searchRefineSource: SearchRefineSource,
        ) : ViewAction()

        data class NonAttributeClicked(
            val searchSession: SearchSession,
            val type: SearchNonAttributeEnum,
            val searchRefineSource: SearchRefineSource,
        ) : ViewAction()

        data class RefineClicked(val searchSession: SearchSession) : ViewAction()

        data class UpdateAttribute(
            val searchSession: SearchSession,
            val attribute: SearchAttribute?,
            val position: Int,
            val searchRefineSource: SearchRefineSource,
        ) : ViewAction()

        /**
         * from and to are passed to setRangeAttributeSelected unchanged.
         */
        data class UpdateAttributeRange(
            val searchSession: SearchSession,
            val searchRefineSource: SearchRefineSource,
            val attribute: SearchAttribute?,
            val from: Int,
            val to: Int,
        ) : ViewAction()
    }
}
