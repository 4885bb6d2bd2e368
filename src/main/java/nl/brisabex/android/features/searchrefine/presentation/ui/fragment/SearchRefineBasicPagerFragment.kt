/*
 * Abstract fragment that shows one tab of the basic search refine screen and connects its
 * dropdowns, price type control and buttons to a view model that each subclass supplies.
 * onCreateView inflates either the EV layout or the default layout into a binding adapter.
 * onViewCreated then subscribes each widget to its view model LiveData and registers two child
 * fragment result listeners, so the adapter must exist before any observer fires. Picked values
 * come back as view model actions, from selection activities through onActivityResult and from the
 * bottom sheet through fragment results. Every onResume sends the selected tab again and starts a
 * search.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import com.evtetec.android.core.datamodel.MpRequestCode
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.SearchRefineBindingAdapter
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.RefineSelectionControlBottomSheetFragment
import com.evtetec.android.feature.search.refine.presentation.selection.SearchRefineSelectionActivity
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import com.evtetec.android.feature.search.refine.presentation.ui.L1PriceTypeSegmentedControl
import com.evtetec.android.feature.search.refine.presentation.ui.PriceType
import com.evtetec.android.feature.search.widget.HzDropdownWidget
import com.evtetec.android.feature.search.widget.SearchRefineBasicButtonWidget

import nl.brisabex.android.features.feeds.category.L1ViewModel
import nl.brisabex.android.features.searchrefine.data.L1TabContentData
import nl.brisabex.android.features.searchrefine.data.L1TabId
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineAdvancedActivity
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineBasicPagerFragmentViewModel

import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.navigation.NavigationActions as CategoryFeedIntents
import com.evtetec.android.feature.search.databinding.FragmentSearchRefineBasicPagerV3Binding as DefaultTabBinding
import unnamed.EvTabBinding
import com.evtetec.android.core.ui.view.viewLifecycleBinding

abstract class SearchRefineBasicPagerFragment(val rootTab: L1TabId) : BaseFragment() {

    /**
     * Subclasses provide the instance; every action, LiveData subscription and search session
     * lookup in this fragment goes through it.
     */
    abstract val viewModel: SearchRefineBasicPagerFragmentViewModel

    /**
     * Assigned in onCreateView and read by all observers and click handlers, so it must not be
     * touched before onCreateView has run.
     */
    private var bindingAdapter by viewLifecycleBinding<SearchRefineBindingAdapter>()

    /**
     * Read lazily from the fragment arguments under ARGS_TAB_TYPE_SELECTED. requireArguments
     * throws when no arguments were set, and the hard cast throws when the key is missing or holds
     * another type.
     */
    open val tabSelected: L1TabContentData by lazy {
        requireArguments()[ARGS_TAB_TYPE_SELECTED] as L1TabContentData
    }

    /**
     * Only one listener is kept: each call to addOnLayoutChangedListener replaces the previous
     * one.
     */
    private var onLayoutChangedListener: ((View?) -> Unit)? = null
    /**
     * Scoped to the host activity, so advanced filter submits reach whatever else in that activity
     * shares this L1ViewModel.
     */
    open val sharedViewModel: L1ViewModel by activityViewModels()

    fun clearData() {
        // Delegates entirely to the view model; the fragment keeps no refine state of its own.
        viewModel.onClearData()
    }

    fun addOnLayoutChangedListener(listener: (View?) -> Unit) {
        onLayoutChangedListener = listener
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results other than RESULT_OK are dropped for every request code, but
        // super.onActivityResult still runs afterwards for all of them.
        when {
            resultCode != Activity.RESULT_OK -> {}
            // returned from the advanced filters screen
            requestCode == MpRequestCode.REQUEST_CODE_SEARCH_FILTER -> {
                // The shared view model receives the current search session first, and only then
                // is the local view model told about the advanced submit.
                sharedViewModel.perform(
                    L1ViewModel.Action.AdvancedFilterSubmitAction(
                        viewModel.searchSession()
                    )
                )
                viewModel.perform(SearchRefineBasicPagerFragmentViewModel.Action.AdvancedSubmit)
            }
            // brand selection
            1115 == requestCode -> {
                val brandSelected = getAttributeSelectedValueFromActivityResult(data?.extras)
                // Falls back to -1 when the result intent is null or has no position extra, so
                // BrandSelected may carry -1 together with a null attribute.
                val position = data?.getIntExtra("args_attribute_selected_position", -1) ?: -1
                viewModel.perform(
                    SearchRefineBasicPagerFragmentViewModel.Action.BrandSelected(
                        brandSelected,
                        position
                    )
                )
            }
            // other attribute selection
            1116 == requestCode -> {
                // Unlike the brand branch, no position is read here: UpdateAttribute always gets
                // -1.
                val attributeSelected =
                    getAttributeSelectedValueFromActivityResult(data?.extras)
                viewModel.perform(
                    SearchRefineBasicPagerFragmentViewModel.Action.UpdateAttribute(
                        attributeSelected,
                        -1
                    )
                )
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The adapter is kept in the field so the observers registered in onViewCreated can reach
        // its widgets.
        bindingAdapter = getBindingAdapter(inflater, container)
        return bindingAdapter.binding.root
    }

    private fun getBindingAdapter(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchRefineBindingAdapter {

        // Picks the layout from the tab in the arguments: EV gets EvTabBinding in the fourth
        // constructor slot, and every other tab gets the default binding in the third slot.
        // Widgets missing from a layout are reached through safe calls elsewhere.
        return when(tabSelected.l1TabId){
            L1TabId.EV -> SearchRefineBindingAdapter(
                null,
                null,
                null,
                EvTabBinding.inflate(inflater, container, false))

            else -> SearchRefineBindingAdapter(
                null,
                null,
                DefaultTabBinding.inflate(inflater, container, false),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // TabSelected is sent before StartSearch, so the search starts after the view model has
        // the current tab. Both run again on every resume, not only on the first one.
        viewModel.perform(SearchRefineBasicPagerFragmentViewModel.Action.TabSelected(tabSelected))
        viewModel.perform(SearchRefineBasicPagerFragmentViewModel.Action.StartSearch)
        // view can be null here, and the listener signature allows for that.
        onLayoutChangedListener?.invoke(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // added again with each new view.
        viewModel.priceTypeLiveData.observe(viewLifecycleOwner, onObservePriceTypeLiveData())
        bindingAdapter.btnMoreFilters?.setOnClickListener(onMoreFilterClickListener())

        // Passes this fragment to the listener; price type picks return through onPriceTypeChange.
        bindingAdapter.adPriceType?.bind(PriceTypeBindListener(this))
        viewModel.viewEventLiveData.observe(viewLifecycleOwner, onObserveViewEventLiveData())
        viewModel.brandSelectUiMapperLiveData.observe(viewLifecycleOwner, onObserverBrandSelectUiMapperLiveData())
        viewModel.modelSelectUiMapperLiveData.observe(viewLifecycleOwner, onObserverModelSelectUiMapperLiveData())
        viewModel.priceSelectUiMapperLiveData.observe(viewLifecycleOwner, onObserverPriceUiMapperLiveData())
        viewModel.priceTypeUiMapperLiveData.observe(viewLifecycleOwner, onObserverTypeUiMapperLiveData())
        viewModel.constructionYearUiMapperLiveData.observe(viewLifecycleOwner, onObserverConstructionYearUiMapperLiveData())
        viewModel.fuelSelectUiMapperLiveData.observe(viewLifecycleOwner, onObserverFuelSelectUiMapperLiveData())
        viewModel.batteryChargingTimeUiMapperLiveData.observe(viewLifecycleOwner, batteryChargingTimeObserver())
        viewModel.rangeUiMapperLiveData.observe(viewLifecycleOwner, rangeUiMapperObserver())
        viewModel.searchButtonUiMapperLiveData.observe(viewLifecycleOwner, onObserverSearchButtonUiMapperLiveData())


        // Both result listeners go on childFragmentManager because the bottom sheet is shown
        // there. A result set on another manager would not reach them.
        onRefineSelectionControlBottomSheetFragmentResultListener()
        childFragmentManager.setFragmentResultListener(
            "RefineSelectionBottomSheetFragment.OnRangeSubmitResult",
            viewLifecycleOwner,
            refineSelectionRangeSubmitResult()
        )
    }

    private fun batteryChargingTimeObserver(): Observer<HzDropdownWidget.ViewState> = Observer {
        // The charging time widget may be absent from the chosen layout; if so, the update is
        // skipped.
        bindingAdapter.hubChargingTime?.show(it, ChargingTimeSelectionListener(this))
    }

    /**
     * Used both for activity result extras and for the bottom sheet result bundle; the value is
     * read under the same key in each. A null bundle, a missing key or another type gives null.
     */
    private fun getAttributeSelectedValueFromActivityResult(data: Bundle?): SearchAttribute? =
        data?.getSerializable("args_item_selected") as? SearchAttribute

    private fun onMoreFilterClickListener(): View.OnClickListener = View.OnClickListener {
        // The MoreFilters action is sent before the advanced screen is opened.
        viewModel.perform(SearchRefineBasicPagerFragmentViewModel.Action.MoreFilters)
        // Both branches open with the same session id and request code, so onActivityResult
        // handles them the same way.
        val intent = if (viewModel.isAdvancedFilterRedesignEnabled)
            CategoryFeedIntents.openSearchRefineAdvanced(viewModel.getSearchSessionId())
        else SearchRefineAdvancedActivity.createIntent(
            requireContext(),
            viewModel.getSearchSessionId()
        )
        // The result comes back to onActivityResult under REQUEST_CODE_SEARCH_FILTER, where the
        // session is forwarded to the shared view model.
        startActivityForResult(intent, MpRequestCode.REQUEST_CODE_SEARCH_FILTER)
    }

    /**
     * First updates the price widget title from the chosen type's string resource, then tells the
     * view model that the type changed.
     */
    private fun onObservePriceTypeLiveData(): Observer<PriceType> = Observer {
        bindingAdapter.hubRefinePriceTo.setTitle(getString(it.titleRes))
        viewModel.onRefinePriceTypeSelected()
    }

    private fun onObserveViewEventLiveData(): Observer<SearchRefineBasicPagerFragmentViewModel.ViewEvent> =
        Observer {
            // Selection happens either in a full activity, whose result returns by request code,
            // or in a child bottom sheet, whose result returns through fragment results.
            when (it) {
                is SearchRefineBasicPagerFragmentViewModel.ViewEvent.ShowRefineSelectionActivity -> onShowRefineSelectionActivity(
                    it.title,
                    it.attribute,
                    it.options,
                    it.selected,
                    it.type,
                    it.requestCode
                )
                is SearchRefineBasicPagerFragmentViewModel.ViewEvent.ShowRefineSelectionBottomSheet -> onShowRefineSelectionBottomSheetFragment(
                    it.title,
                    it.attribute,
                    it.options,
                    it.selected,
                    it.type
                )
            }
        }

    private fun onObserverBrandSelectUiMapperLiveData(): Observer<HzDropdownWidget.ViewState> =
        Observer {
            // hubRefineBrand and hubRefinePriceTo are called without a safe call, so every layout
            // used by getBindingAdapter must supply them.
            bindingAdapter.hubRefineBrand.show(it, BrandSelectionListener(this))
        }

    private fun onObserverConstructionYearUiMapperLiveData(): Observer<HzDropdownWidget.ViewState> =
        Observer {
            bindingAdapter.hubRefineConstructionYearFrom?.show(
                it,
                ConstructionYearSelectionListener(
                    this
                )
            )
        }

    private fun onObserverModelSelectUiMapperLiveData(): Observer<HzDropdownWidget.ViewState> =
        Observer {
            bindingAdapter.hubRefineModel?.show(it, ModelSelectionListener(this))
        }

    private fun onObserverFuelSelectUiMapperLiveData(): Observer<HzDropdownWidget.ViewState> =
        Observer {
            bindingAdapter.hubRefineFuel?.show(it, FuelSelectionListener(this))
        }

    private fun onObserverPriceUiMapperLiveData(): Observer<HzDropdownWidget.ViewState> =
        Observer {
            bindingAdapter.hubRefinePriceTo.show(it, PriceSelectionListener(this))
        }

    private fun onObserverTypeUiMapperLiveData(): Observer<L1PriceTypeSegmentedControl.ViewState> =
        Observer {
            bindingAdapter.adPriceType?.update(it)
        }

    private fun onObserverSearchButtonUiMapperLiveData(): Observer<SearchRefineBasicButtonWidget.ViewState> =
        Observer {
            bindingAdapter.btnSearch?.show(it, SearchButtonListener(this))
        }

    internal fun onPriceTypeChange(type: PriceType) {
        // Uses setValue, so it must run on the main thread. With the view started, the observer
        // from onObservePriceTypeLiveData then updates the title and notifies the view model.
        viewModel.priceTypeLiveData.value = type
    }

    private fun onShowRefineSelectionBottomSheetFragment(
        title: String,
        attribute: SearchAttribute,
        options: List<SearchAttributeSelection>?,
        selected: SearchAttribute?,
        type: SelectionTypeEnum,
    ) {
        // A null options list becomes an empty list before it reaches the builder.
        RefineSelectionControlBottomSheetFragment.Builder(title, attribute, options ?: listOf())
            .setSelected(selected)
            .setType(type)
            .build().also {
                // The tag is fixed, so showing the sheet twice adds two fragments under the same
                // tag.
                it.show(childFragmentManager, "RefineSelectionBottomSheetFragment")
            }
    }

    private fun onRefineSelectionControlBottomSheetFragmentResultListener() {
        childFragmentManager.setFragmentResultListener(
            "RefineSelectionBottomSheetFragment.OnSubmitResult",
            viewLifecycleOwner,
            { _, result ->
                val attributeSelected =
                    getAttributeSelectedValueFromActivityResult(result)
                // A missing position gives -1, which matches what the brand activity path uses.
                val position = result.getInt("args_attribute_selected_position", -1)
                viewModel.perform(
                    SearchRefineBasicPagerFragmentViewModel.Action.UpdateAttribute(
                        attributeSelected,
                        position
                    )
                )
            }
        )
    }

    private fun onShowRefineSelectionActivity(
        title: String?,
        attribute: SearchAttribute?,
        options: List<SearchAttributeSelection>?,
        selected: SearchAttribute?,
        type: SelectionTypeEnum,
        requestCode: Int
    ) {
        // The request code comes from the view event. Only the codes handled in onActivityResult
        // lead to an action; any other code is ignored there apart from the super call.
        startActivityForResult(
            SearchRefineSelectionActivity.createIntent(
                requireContext(),
                title,
                type,
                attribute,
                options,
                selected
            ), requestCode
        )
    }

    private fun rangeUiMapperObserver(): Observer<HzDropdownWidget.ViewState> = Observer {
        bindingAdapter.hubRange?.show(it, RangeSelectionListener(this))
    }

    private fun refineSelectionRangeSubmitResult(): FragmentResultListener =
        FragmentResultListener { _, result ->
            val attribute = result.getSerializable("args_search_attribute_key") as? SearchAttribute
            // getInt returns 0 for a missing key. For example, a result without a "to" value
            // arrives as valueTo 0, so the action gets (attribute, valueFrom, 0).
            val valueFrom = result.getInt("args_search_attribute_value_from")
            val valueTo = result.getInt("args_search_attribute_value_to")
            viewModel.perform(
                SearchRefineBasicPagerFragmentViewModel.Action.UpdateAttributeRange(
                    attribute,
                    valueFrom,
                    valueTo,
                )
            )
        }

    companion object {
        /**
         * Key under which callers must store the L1TabContentData that tabSelected reads.
         */
        const val ARGS_TAB_TYPE_SELECTED = "args_tab_type_selected"
    }
}
