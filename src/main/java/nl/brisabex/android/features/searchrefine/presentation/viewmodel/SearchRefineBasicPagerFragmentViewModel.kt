/*
 * Backs the basic search-refine pager screen: UI actions enter through perform, change the shared
 * SearchRefineBasicModel, and ask SearchRefineUseCase to start or refine a search session. Each
 * exposed UI LiveData is the model's LiveData run through one mapper, so any change to the model
 * reaches all of them. Clicking a hub builds an attribute, its options and the current selection,
 * then posts them as a bottom-sheet ViewEvent. Results from the use case are applied only when
 * their session id matches the model's. Analytics events are sent with a fixed L1 category
 * dimension set just before each one.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.mapWithUiMapper
import com.evtetec.android.feature.search.config.ModuleConfig
import com.evtetec.android.feature.search.data.AttributeType
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.data.SearchAttributeValue
import com.evtetec.android.feature.search.data.SearchHeaderAttributeSelection
import com.evtetec.android.feature.search.data.SearchItemAttributeSelection
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import com.evtetec.android.feature.search.refine.presentation.ui.PriceType
import kotlinx.coroutines.launch
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.features.searchrefine.data.L1TabContentData
import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.data.L1TabsWithoutEv
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getBatterChargeTimeSelected
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getBrandSelected
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getConstructionYearFrom
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getFuelSelected
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getModelSelected
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getPriceToSelected
import nl.brisabex.android.features.searchrefine.presentation.datamodel.getRangeSelected
import nl.brisabex.android.features.searchrefine.presentation.datamodel.firstOrDefault
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import unnamed.AppResources
import com.evtetec.android.core.utils.formatter.NumberFormatter
import nl.brisabex.android.R as RefineResources
import unnamed.SearchRefineBasicL1Tabs
import unnamed.CategoryTabsProvider
import nl.brisabex.android.activity.search.SearchSession
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefineBasicUiMappers as UiMappers
import nl.brisabex.android.features.searchrefine.data.toSearchItemAttributeSelection
import nl.brisabex.android.features.searchrefine.data.toSearchItemAttributeSelectionList

/**
 * The class is abstract but declares no abstract members, so subclasses inherit all behaviour
 * shown here. The uiMappers argument is used only while the mapped LiveData fields are built,
 * which is why it is not kept as a property.
 */
abstract class SearchRefineBasicPagerFragmentViewModel(
    private val searchRefineUseCase: SearchRefineUseCase,
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val numberFormatter: NumberFormatter,
    uiMappers: UiMappers,
    private val moduleConfig: ModuleConfig,
) : ViewModel() {

    /**
     * The tab set is picked once, on first access, from the EV tab setting in ModuleConfig; later
     * changes to that setting are not seen by this instance. It is used only to pass every L2
     * category id to the recent-brands lookup.
     */
    private val tabsContent: CategoryTabsProvider by lazy {
        if (moduleConfig.isEvTabEnabled(true)) {
            SearchRefineBasicL1Tabs()
        } else {
            L1TabsWithoutEv()
        }
    }

    /**
     * Single source of screen state. All getters below read its current LiveData value, so they
     * return null or a fallback until the model has emitted one.
     */
    private val dataModel = SearchRefineBasicModel()
    private val dataModelLiveData = dataModel.asLiveData()

    /**
     * One-shot navigation requests that the fragment observes through viewEventLiveData.
     */
    sealed class ViewEvent {
        data class ShowRefineSelectionActivity(
            val title: String,
            val attribute: SearchAttribute,
            val options: List<SearchAttributeSelection>?,
            val selected: SearchAttribute?,
            val type: SelectionTypeEnum = SelectionTypeEnum.SINGLE,
            val requestCode: Int = 1116
        ) : ViewEvent()

        data class ShowRefineSelectionBottomSheet(
            val title: String,
            val attribute: SearchAttribute,
            val options: List<SearchAttributeSelection>?,
            val selected: SearchAttribute?,
            val type: SelectionTypeEnum = SelectionTypeEnum.SINGLE,
        ) : ViewEvent()
    }

    /**
     * Caps passed to the use case for the recent and popular brand sections of brandList.
     */
    companion object {
        @VisibleForTesting
        const val NUM_MAX_OF_POPULAR_BRANDS = 6

        @VisibleForTesting
        const val NUM_MAX_OF_RECENT_BRANDS = 2
    }

    /**
     * Every UiMapper field follows the same pattern: the model LiveData is mapped through one
     * mapper, so a single model update refreshes every section of the form.
     */
    val brandSelectUiMapperLiveData = dataModel.asLiveData().mapWithUiMapper(uiMappers.brandSelectUiMapper)

    val modelSelectUiMapperLiveData = dataModelLiveData.mapWithUiMapper(uiMappers.modelSelectUiMapper)

    val priceSelectUiMapperLiveData = dataModel.asLiveData().mapWithUiMapper(uiMappers.priceSelectUiMapper)

    val priceTypeUiMapperLiveData = dataModel.asLiveData().mapWithUiMapper(uiMappers.priceTypeUiMapper)

    val fuelSelectUiMapperLiveData = dataModelLiveData.mapWithUiMapper(uiMappers.fuelSelectUiMapper)

    val constructionYearUiMapperLiveData = dataModelLiveData.mapWithUiMapper(uiMappers.constructionYearUiMapper)

    val rangeUiMapperLiveData = dataModelLiveData.mapWithUiMapper(uiMappers.rangeUiMapper)

    val batteryChargingTimeUiMapperLiveData = dataModel.asLiveData().mapWithUiMapper(uiMappers.batteryChargingTimeUiMapper)

    val searchButtonUiMapperLiveData = dataModelLiveData.mapWithUiMapper(uiMappers.searchButtonUiMapper)

    /**
     * Buy or lease toggle owned by the view. It picks the price attribute shown in
     * onHubRefinePriceClicked and is copied into the model by setPriceType, which defaults it to
     * BUY when it is unset.
     */
    val priceTypeLiveData = MutableLiveData<PriceType>()

    /**
     * Backing field kept private so that only showRefineSelection can post events; the view sees
     * only the read-only LiveData.
     */
    private val _viewEventLiveData = MutableLiveData<ViewEvent>()
    val viewEventLiveData: LiveData<ViewEvent> = _viewEventLiveData

    /**
     * Single entry point for view actions. Each Action subtype maps to exactly one private
     * handler, so a new Action subtype needs a new branch here.
     */
    fun perform(action: Action) {
        when (action) {
            is Action.StartSearch -> startSearch()
            is Action.TabSelected -> setTabSelected(action.tab)
            is Action.BrandSelected -> setBrandSelected(action.selected, action.position)
            is Action.UpdateAttribute -> updateAttribute(action.attribute, action.position)
            is Action.UpdateAttributeRange -> updateAttributeRange(action.attribute, action.from, action.to)
            is Action.BasicSubmit -> onSearchBasicSubmitClicked()
            is Action.AdvancedSubmit -> onSearchAdvancedSubmitClicked()
            is Action.MoreFilters -> onMoreFiltersClicked()
            is Action.OnHubClicked -> onHubClicked(action.type)
        }
    }

    /**
     * Returns 0 when the model has no value yet, so use case calls made before the first emission
     * use session index 0.
     */
    fun getSearchSessionId(): Int = dataModelLiveData.value?.searchSessionId ?: 0

    /**
     * Looked up again on each call rather than cached, so it always reflects the session id
     * currently in the model.
     */
    fun searchSession() = searchRefineUseCase.getSearchSession(getSearchSessionId())

    /**
     * Only these seven attribute types open a selector; any other SearchNonAttributeEnum value is
     * ignored.
     */
    private fun onHubClicked(type: SearchNonAttributeEnum) {
        when (type) {
            SearchNonAttributeEnum.ATTRIBUTE_BRAND -> onHubRefineBrandClicked()
            SearchNonAttributeEnum.ATTRIBUTE_PRICE -> onHubRefinePriceClicked()
            SearchNonAttributeEnum.ATTRIBUTE_MODEL -> onHubRefineModelClicked()
            SearchNonAttributeEnum.ATTRIBUTE_FUEL -> onHubRefineFuelClicked()
            SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR -> onHubRefineConstructionYearClicked()
            SearchNonAttributeEnum.ATTRIBUTE_RANGE -> onHubRefineRangeClicked()
            SearchNonAttributeEnum.ATTRIBUTE_BATTERY_CHARGE_TIME -> onHubRefineBatteryChargingTimeClicked()
            else -> Unit // do nothing
        }
    }

    private fun onHubRefineBrandClicked() {
        // Opening the brand selector is blocked while a search is still running.
        if (searchSession().isInProgress) return

        showRefineSelection(
            title = stringProvider.getTranslatedString(AppResources.string.searchBrand),
            attribute = searchRefineUseCase.getBrandAttributeWithValues(
                sessionIndex = getSearchSessionId(),
                sharedElement = true
            ),
            options = brandList,
            selected = brandSelected,
            type = SelectionTypeEnum.SINGLE
        )
    }

    /**
     * Builds the sectioned brand list. For an L1 sub-category it adds a recent section of at most
     * 2 brands and a popular section of at most 6, each with its header only when non-empty, and
     * then always adds an all-brands section. For example, 2 recents, 6 popular and 40 brands give
     * 1+2+1+6+1+40 entries, minus any all-brands item whose id equals the vans, trucks or
     * old-timers L2 category id.
     */
    val brandList: List<SearchAttributeSelection>
        @VisibleForTesting
        get() {
            val brandList = mutableListOf<SearchAttributeSelection>()
            // Falls back to a default L1TabContentData when no tab is selected, so the
            // sub-category lookup still gets ids.
            val l1Category = dataModelLiveData.value?.tabSelected ?: L1TabContentData()
            val subCategory = searchRefineUseCase.getSubCategorySelected(
                l1Category.l1CategoryId,
                l1Category.l2CategoryId
            )
            // Whether the brand attribute is requested as a shared element depends on whether the
            // sub-category is L1, with false when it is unknown.
            val searchAttribute = searchRefineUseCase.getBrandAttributeWithValues(
                sessionIndex = getSearchSessionId(),
                sharedElement = subCategory?.isL1 ?: false
            )

            if (subCategory?.isL1 == true) {
                // show recent and popular brands for L1 searches
                getRecentSearchBrands(subCategory, searchAttribute).takeIf { it.isNotEmpty() }?.let {
                    brandList.add(
                        SearchHeaderAttributeSelection(stringProvider.getTranslatedString(AppResources.string.vehicleSearchSectionHeaderRecentlyUsedBrands)),
                    )
                    brandList.addAll(it)
                }
                getPopularBrands(searchAttribute).takeIf { it.isNotEmpty() }?.let {
                    brandList.add(
                        SearchHeaderAttributeSelection(stringProvider.getTranslatedString(AppResources.string.vehicleSearchSectionHeaderPopularBrands)),
                    )
                    brandList.addAll(it)
                }
            }
            getAllBrands(searchAttribute).takeIf { it.isNotEmpty() }?.let {
                brandList.add(
                    SearchHeaderAttributeSelection(stringProvider.getTranslatedString(AppResources.string.vehicleSearchSectionHeaderAllBrands)),
                )
                // This filter applies only to the all-brands section; recent and popular entries
                // are not filtered.
                brandList.addAll(it
                    .filter {
                        it.id != L1TabId.VANS.l2CategoryId.toString() &&
                                it.id != L1TabId.TRUCKS.l2CategoryId.toString() &&
                                it.id != L1TabId.OLD_TIMERS.l2CategoryId.toString()
                    })
            }
            return brandList
        }

    /**
     * Passes every L2 category id from the active tab set, together with the recent-brand cap, to
     * the use case.
     */
    private fun getRecentSearchBrands(subCategory: MpCategory, searchAttribute: SearchAttribute) =
        searchRefineUseCase.getRecentSearchBrands(subCategory, searchAttribute, NUM_MAX_OF_RECENT_BRANDS, tabsContent.allL2CategoriesId)
            .map { it.toSearchItemAttributeSelection(numberFormatter) }

    private fun getPopularBrands(searchAttribute: SearchAttribute) =
        searchRefineUseCase.getPopularBrands(searchAttribute, NUM_MAX_OF_POPULAR_BRANDS)
            .map { it.toSearchItemAttributeSelection(numberFormatter) }

    /**
     * Returns an empty list when the attribute yields no selection list, so brandList just skips
     * the all-brands section.
     */
    private fun getAllBrands(searchAttribute: SearchAttribute): List<SearchItemAttributeSelection> =
        searchAttribute.toSearchItemAttributeSelectionList(numberFormatter) ?: emptyList()

    /**
     * Nothing is shown when the session has no model attribute. Models and fuels allow more than
     * one choice.
     */
    private fun onHubRefineModelClicked() {
        val searchAttribute = searchRefineUseCase.getModelAttribute(getSearchSessionId())
        searchAttribute?.let {
            showRefineSelection(
                title = stringProvider.getTranslatedString(AppResources.string.searchModel),
                attribute = it,
                options = it.toSearchItemAttributeSelectionList(numberFormatter),
                selected = modelSelected,
                type = SelectionTypeEnum.MULTIPLE
            )
        }
    }

    private fun onHubRefineFuelClicked() {
        val searchAttribute = searchRefineUseCase.getFuelAttribute(getSearchSessionId())
        searchAttribute?.let {
            showRefineSelection(
                title = stringProvider.getTranslatedString(AppResources.string.searchFuel),
                attribute = it,
                options = it.toSearchItemAttributeSelectionList(numberFormatter),
                selected = fuelSelected,
                type = SelectionTypeEnum.MULTIPLE
            )
        }
    }

    /**
     * In lease mode the lease price attribute is used. Any other value, including an unset one,
     * falls through to the regular price-to attribute. Both branches preselect the same price-to
     * value from the model.
     */
    private fun onHubRefinePriceClicked() {
        if (priceTypeLiveData.value == PriceType.LEASE) {
            onHubRefineLeasePriceClicked()
        } else {
            val searchAttribute = searchRefineUseCase.getPriceToAttributeWithValues()
            showRefineSelection(
                title = stringProvider.getTranslatedString(AppResources.string.searchPriceTo),
                attribute = searchAttribute,
                options = searchAttribute.toSearchItemAttributeSelectionList(numberFormatter),
                selected = priceToSelected
            )
        }
    }

    private fun onHubRefineLeasePriceClicked() {
        val searchAttribute = searchRefineUseCase.getLeasePriceToAttributeWithValues()
        showRefineSelection(
            title = stringProvider.getTranslatedString(AppResources.string.searchPriceTo),
            attribute = searchAttribute,
            options = searchAttribute.toSearchItemAttributeSelectionList(numberFormatter),
            selected = priceToSelected
        )
    }

    private fun onHubRefineConstructionYearClicked() {
        val constructionYearAttribute = searchRefineUseCase.getConstructionYearFromAttributeWithValues()
        showRefineSelection(
            title = stringProvider.getTranslatedString(AppResources.string.searchConstructionYearFrom),
            attribute = constructionYearAttribute,
            options = constructionYearAttribute.toSearchItemAttributeSelectionList(numberFormatter),
            selected = constructionYearFromSelected
        )
    }

    /**
     * The range selector is opened only when the session exposes the range attribute. It uses
     * SINGLE_MIN, while battery charging time uses SINGLE_MAX.
     */
    private fun onHubRefineRangeClicked() {
        val rangeAttribute = searchRefineUseCase.getAttributeByKey(getSearchSessionId(), SearchNonAttributeEnum.ATTRIBUTE_RANGE.key)

        rangeAttribute?.let {
            // The selection is matched by value name. The preselected attribute is a copy of the
            // session attribute that keeps only the value whose name equals the stored range, or
            // null when no range is stored.
            val rangeSelected = dataModelLiveData.value?.getRangeSelected()?.name
            showRefineSelection(
                title = stringProvider.getTranslatedString(RefineResources.string.refineRangeTitle),
                attribute = it,
                options = rangeAttribute.toSearchItemAttributeSelectionList(numberFormatter),
                selected = rangeSelected?.let { selected ->
                    it.copy(values = it.values.filter { value -> value.name == selected })
                },
                type = SelectionTypeEnum.SINGLE_MIN
            )
        }
    }

    /**
     * Same flow as onHubRefineRangeClicked, but for the battery charging time attribute, matching
     * the stored selection by name.
     */
    private fun onHubRefineBatteryChargingTimeClicked() {
        val chargingTimeAttribute = searchRefineUseCase.getAttributeByKey(
            sessionIndex = getSearchSessionId(),
            attributeKey = SearchNonAttributeEnum.ATTRIBUTE_BATTERY_CHARGE_TIME.key
        )

        chargingTimeAttribute?.let {
            val batteryChargingTimeSelected = dataModelLiveData.value?.getBatterChargeTimeSelected()?.name

            showRefineSelection(
                title = stringProvider.getTranslatedString(RefineResources.string.refineChargingTimeTitle),
                attribute = it,
                options = chargingTimeAttribute.toSearchItemAttributeSelectionList(numberFormatter),
                selected = batteryChargingTimeSelected?.let { selected ->
                    it.copy(values = it.values.filter { value -> value.name == selected })
                },
                type = SelectionTypeEnum.SINGLE_MAX
            )
        }
    }

    /**
     * Read from ModuleConfig on every access, never cached.
     */
    val isAdvancedFilterRedesignEnabled: Boolean
        get() = moduleConfig.isVerticalsAdvancedFilterRedesignEnabled()

    /**
     * These three handlers only send analytics events; they do not change the model or the
     * session. Both submit handlers include the number of selected filters as the event value.
     */
    private fun onMoreFiltersClicked() {
        val label = dataModelLiveData.value?.tabSelected?.gaEventLabel
        trackAnalyticsEvent("advancedFormShown", label)
    }

    private fun onSearchAdvancedSubmitClicked() {
        val numOfFilters: Int = searchRefineUseCase.getNumOfSelectedFilters(getSearchSessionId())
        val label = dataModelLiveData.value?.tabSelected?.gaEventLabel
        trackAnalyticsEvent("formSubmittedAdvanced", label, numOfFilters)
    }

    private fun onSearchBasicSubmitClicked() {
        val numOfFilters: Int = searchRefineUseCase.getNumOfSelectedFilters(getSearchSessionId())
        val label = dataModelLiveData.value?.tabSelected?.gaEventLabel
        trackAnalyticsEvent("formSubmittedSimple", label, numOfFilters)
    }

    /**
     * Selecting a brand clears the model selection and switches the session category. The brand id
     * is used as the category id, and when no brand is chosen the selected tab's L2 category is
     * used instead. Loading is set at once and cleared only when a matching session result
     * arrives.
     */
    private fun setBrandSelected(selected: SearchAttribute?, position: Int) {
        dataModel.setLoading(true)
        dataModel.setBrandSelected(selected)
        dataModel.setModelSelected(null)

        val catId: Int?
        val brandId = selected?.values?.firstOrNull()?.id

        if (brandId == null) {
            catId = dataModelLiveData.value?.tabSelected?.l2CategoryId
        } else {
            catId = brandId.toInt()
        }
        // Marks the model as a cars L1 search before the category request runs.
        dataModel.setIsCarsL1Search(true)

        viewModelScope.launch {
            val result = searchRefineUseCase.setCategorySelected(getSearchSessionId(), catId, SearchRefineSource.BASIC)
            result?.data?.let { onSearchResultsReceived(it) }
        }

        // Tracks the selected brand value, or an empty default when none is selected, before the
        // event is sent.
        analyticsTracker.set(CustomDimension.SEARCH_ATTRIBUTES, selected?.firstOrDefault(""))

        val gaEventLabel = getBrandSelectedAnalyticsLabel(position)
        trackAnalyticsEvent("brandSelected", gaEventLabel)
    }

    /**
     * Branches are checked in order, so the ranges overlap on purpose: positions 0–3 give recents,
     * 4–10 give popular, and anything else, including negatives, gives all.
     */
    private fun getBrandSelectedAnalyticsLabel(position: Int): String = when (position) {
        in (0..3) -> "recents"
        in (0..10) -> "popular"
        else -> "all"
    }

    /**
     * Skipped for the old-timers and trucks tabs, so those searches carry no price type. Otherwise
     * the toggle's key and value ids are written into the model as the price-type attribute.
     */
    private fun setPriceType() {
        val tabSelected = dataModel.asLiveData().value?.tabSelected
        if (tabSelected?.l1TabId == L1TabId.OLD_TIMERS || tabSelected?.l1TabId == L1TabId.TRUCKS) {
            return
        }
        if (priceTypeLiveData.value == null) {
            priceTypeLiveData.value = PriceType.BUY // make buy default if null
        }
        priceTypeLiveData.value?.let {
            dataModel.setPriceTypeSelected(SearchAttribute(
                it.attributeKeyId,
                SearchNonAttributeEnum.ATTRIBUTE_PRICE_TYPE.key,
                values = listOf(
                    SearchAttributeValue(
                        it.attributeValueId,
                        "",
                    ),
                ),
            ))
        }
    }

    /**
     * Called directly by the view, not through perform. It clears price-to because the price
     * options differ between buy and lease. It then sends only the session price-type values whose
     * names appear in the toggle's value list, which gives an empty list when the toggle is unset
     * and null when the session has no such attribute.
     */
    fun onRefinePriceTypeSelected() {
        dataModel.setPriceTo(null)

        val priceTypeAttribute = searchRefineUseCase.getPriceTypeAttribute(getSearchSessionId())
        val priceTypeAttributeValues = priceTypeAttribute?.values
        val selectedPriceTypeValues = if (priceTypeAttribute == null || priceTypeAttributeValues == null) {
            null
        } else {
            priceTypeAttributeValues.filter { value ->
                priceTypeLiveData.value?.values?.contains(value.name) == true
            }
        }

        viewModelScope.launch {
            val result = searchRefineUseCase.setAttributeSelected(
                sessionIndex = getSearchSessionId(),
                attributeKey = SearchNonAttributeEnum.ATTRIBUTE_PRICE_TYPE.key,
                attributeValues = selectedPriceTypeValues,
                source = SearchRefineSource.BASIC,
            )
            result?.data?.let { onSearchResultsReceived(it) }
        }
    }

    /**
     * Only the EV tab forces a fixed fuel attribute into the model before a search starts; other
     * tabs leave the fuel selection as it is.
     */
    private fun setFuelType() {
        val tabSelected = dataModel.asLiveData().value?.tabSelected
        if (tabSelected?.l1TabId == L1TabId.EV) {
            dataModel.updateAttribute(
                SearchAttribute(
                    "99",
                    SearchNonAttributeEnum.ATTRIBUTE_FUEL.key,
                    values =
                    listOf(
                        SearchAttributeValue(
                            id = "11756",
                            name = "Elektrisch",
                        ),
                    ),
                ),
            )
        }
    }

    /**
     * Changes only the model and analytics; no search is started here.
     */
    private fun setTabSelected(tabSelected: L1TabContentData) {
        dataModel.setTabSelected(tabSelected)
        analyticsTracker.set(CustomDimension.CATEGORY_ID_L1, "91")
        analyticsTracker.sendEvent(GAEventCategory.L1_PAGE_FEED, "tabClicked", tabSelected.gaEventLabel)
    }

    /**
     * Results are applied only when their session id equals the model's current id, which drops
     * responses from older sessions and anything that arrives while the model has no value. A
     * missing result count is stored as 0.
     */
    private fun onSearchResultsReceived(searchSession: SearchSession) {
        val currentModel = dataModelLiveData.value
        if (currentModel != null && searchSession.id == currentModel.searchSessionId) {
            dataModel.apply {
                setLoading(searchSession.isInProgress)
                setSearchSessionId(searchSession.id)
                setSearchSession(searchSession)
                setTotalResults(searchSession.numFound ?: 0)
            }
        }
    }

    /**
     * Price and fuel defaults are written synchronously so that the model snapshot passed to
     * startNewSearch includes them.
     */
    private fun startSearch() {
        setPriceType()
        setFuelType()

        viewModelScope.launch {
            dataModel.setIsCarsL1Search(true)
            dataModel.setLoading(true)
            val result = searchRefineUseCase.startNewSearch(
                dataModelLiveData.value!!,
            )
            result?.data?.let {
                // The new session id is stored first so that the id check in
                // onSearchResultsReceived compares against this session and does not drop the
                // result.
                dataModel.setSearchSessionId(it.id)
                onSearchResultsReceived(it)
            }
        }
    }

    /**
     * Handles only min and max single-select attributes; any other type, or a null attribute, is
     * ignored. Both branches are identical apart from the type passed on. The returned session is
     * stored directly, and then a new search is started from the updated model.
     */
    private fun updateAttributeRange(
        attribute: SearchAttribute?,
        from: Int?,
        to: Int?,
    ) {
        if (attribute?.type == AttributeType.MIN_SINGLE_SELECT.type) {
            dataModel.updateRangeAttribute(attribute, from, to)
            viewModelScope.launch {
                dataModel.setSearchSession(searchRefineUseCase.setRangeAttributeSelected(
                    sessionIndex = getSearchSessionId(),
                    attributeKey = attribute.key,
                    attributeType = AttributeType.MIN_SINGLE_SELECT.type,
                    rangeStart = from,
                    rangeEnd = to,
                    searchRefineSource = SearchRefineSource.BASIC,
                ))
                startSearch()
            }
        } else if (attribute?.type == AttributeType.MAX_SINGLE_SELECT.type) {
            dataModel.updateRangeAttribute(attribute, from, to)
            viewModelScope.launch {
                dataModel.setSearchSession(searchRefineUseCase.setRangeAttributeSelected(
                    sessionIndex = getSearchSessionId(),
                    attributeKey = attribute.key,
                    attributeType = AttributeType.MAX_SINGLE_SELECT.type,
                    rangeStart = from,
                    rangeEnd = to,
                    searchRefineSource = SearchRefineSource.BASIC,
                ))
                startSearch()
            }
        }
    }

    /**
     * For an L1 sub-category, a brand attribute is sent to setBrandSelected, which also switches
     * the session category. Every other attribute is written to the model and sent to the use
     * case. A null attribute still updates the model but sends nothing.
     */
    private fun updateAttribute(
        attribute: SearchAttribute?,
        position: Int,
    ) {
        val tabSelected = dataModelLiveData.value?.tabSelected ?: L1TabContentData()
        val subCategory = searchRefineUseCase.getSubCategorySelected(
            tabSelected.l1CategoryId,
            tabSelected.l2CategoryId
        )
        if (subCategory?.isL1 == true) {
            if (attribute?.key == SearchNonAttributeEnum.ATTRIBUTE_BRAND.key) {
                setBrandSelected(attribute, position)
                return
            }
        }
        dataModel.updateAttribute(
            attribute,
        )
        attribute?.let {
            viewModelScope.launch {
                val result = searchRefineUseCase.setAttributeSelected(
                    sessionIndex = getSearchSessionId(),
                    attributeKey = it.key,
                    attributeValues = it.values,
                    source = SearchRefineSource.BASIC
                )
                result?.data?.let { session -> onSearchResultsReceived(session) }
            }
        }
    }

    /**
     * Sets the L1 category dimension before every event so that each event carries it. The value
     * argument is optional and is used only by the submit events.
     */
    private fun trackAnalyticsEvent(
        action: String,
        label: String?,
        value: Int? = null,
    ) {
        analyticsTracker.set(CustomDimension.CATEGORY_ID_L1, "91")
        analyticsTracker.sendEvent(GAEventCategory.L1_PAGE_FEED, action, label, value)
    }

    /**
     * Resets the model before the ViewModel is destroyed.
     */
    override fun onCleared() {
        onClearData()
        super.onCleared()
    }

    /**
     * Public so the view can also reset the form. The stored range attributes are cleared first,
     * then the model is replaced with a fresh one that keeps only the active tab, or with EMPTY
     * when no tab is selected.
     */
    fun onClearData() {
        val activeTab = dataModel.asLiveData().value?.tabSelected

        dataModel.asLiveData().value?.rangeAttributes?.clear()
        dataModel.setDataModel(if (activeTab != null) {
            SearchRefineBasicModel.SearchRefineBasicDataModel(tabSelected = activeTab)
        } else {
            SearchRefineBasicModel.SearchRefineBasicDataModel.EMPTY
        })
    }

    /**
     * Current selections read from the model each time; each is null when nothing is selected or
     * the model has no value.
     */
    private val brandSelected: SearchAttribute?
        get() = dataModelLiveData.value?.getBrandSelected()
    private val modelSelected: SearchAttribute?
        get() = dataModelLiveData.value?.getModelSelected()
    private val fuelSelected: SearchAttribute?
        get() = dataModelLiveData.value?.getFuelSelected()
    private val priceToSelected: SearchAttribute?
        get() = dataModelLiveData.value?.getPriceToSelected()
    private val constructionYearFromSelected: SearchAttribute?
        get() = dataModelLiveData.value?.getConstructionYearFrom()

    /**
     * All view input types accepted by perform. Position is used for brand analytics labels and
     * for the brand path in updateAttribute.
     */
    sealed class Action {
        object StartSearch : Action()
        data class BrandSelected(val selected: SearchAttribute?, val position: Int) : Action()
        data class TabSelected(val tab: L1TabContentData) : Action()
        data class UpdateAttribute(val attribute: SearchAttribute?, val position: Int) : Action()
        data class UpdateAttributeRange(
            val attribute: SearchAttribute?,
            val from: Int?,
            val to: Int?,
        ) : Action()
        object BasicSubmit : Action()
        object AdvancedSubmit : Action()
        object MoreFilters : Action()
        data class OnHubClicked(val type: SearchNonAttributeEnum) : Action()
    }

    /**
     * Always emits the bottom-sheet event. This class never emits ShowRefineSelectionActivity.
     */
    @VisibleForTesting
    fun showRefineSelection(
        title: String,
        attribute: SearchAttribute,
        options: List<SearchAttributeSelection>?,
        selected: SearchAttribute?,
        type: SelectionTypeEnum = SelectionTypeEnum.SINGLE,
    ) {
        // Setting value requires the main thread. Because this is LiveData, an observer that is
        // not active sees only the latest event.
        _viewEventLiveData.value = ViewEvent.ShowRefineSelectionBottomSheet(
            title = title,
            attribute = attribute,
            options = options,
            selected = selected,
            type = type,
        )
    }
}
