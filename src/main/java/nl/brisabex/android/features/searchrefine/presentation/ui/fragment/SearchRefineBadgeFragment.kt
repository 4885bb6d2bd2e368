/*
 * Shows a horizontal chip bar of search filters for the controller's current search session and
 * turns chip taps into refine actions. The adapter reports taps through a listener. The listener
 * sends most taps to this fragment's view model, and sends the category tap to a selection
 * activity. The view model answers with one-shot events that open the refine view, show one of
 * three bottom sheets, or ask the activity-scoped shared view model to run a new search. The
 * sheets report what was submitted through child fragment manager results, which become update
 * actions on the view model for the adapter's session.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import com.evtetec.android.feature.search.config.ModuleConfig
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeSelection
import com.evtetec.android.feature.search.event.MapSearchResultsReceivedEvent
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.RefinePredefinedRangesFragment
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.RefineSelectionRangeBottomSheetFragment
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.RefineSelectionBottomSheetFragment
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.RefineSelectionControlBottomSheetFragment
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.features.search.LrpViewModel
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.features.searchrefine.presentation.adapter.chips.FilterChipDataProvider
import nl.brisabex.android.features.searchrefine.presentation.adapter.chips.SearchRefineBadgeAdapter
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.RefineMainCategorySelectionActivity
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineViewModelImpl
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import unnamed.BaseNavigationActivity
import nl.brisabex.android.databinding.FragmentSearchFilterChipsBarBinding
import unnamed.SearchLanguageHelper
import unnamed.SearchRangeFormatter
import nl.brisabex.android.activity.search.SearchSession as SearchResult
import nl.brisabex.android.activity.search.SearchController as SearchSessionManager
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class SearchRefineBadgeFragment : BaseFragment() {

    /**
     * Source of the current session and its params; it is read again on every parameterless
     * updateView and on each car-search check.
     */
    private var searchController: SearchSessionManager = SearchSessionManager.getInstance()

    /**
     * Activity-scoped, so new searches started here go to the same LrpViewModel instance that the
     * host activity and its other fragments use.
     */
    private val sharedViewModel: LrpViewModel by activityViewModels()

    private val viewModel: SearchRefineViewModelImpl by viewModel()

    /**
     * Assigned in onCreateView; later reads from the scroll listener, onNewIntent and
     * onViewCreated depend on that assignment having happened.
     */
    private var binding: FragmentSearchFilterChipsBarBinding by viewLifecycleBinding()

    /**
     * Every view-model action and the category intent created here carry this PILL source tag.
     */
    private val searchRefineSource = SearchRefineSource.PILL

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is created.
     */
    private val startMainCategorySelectionActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled or failed category selection leaves the search untouched; only RESULT_OK
            // starts a new search.
            if (it.resultCode == Activity.RESULT_OK) {
                // Re-runs the search with the params and id of the session the adapter currently
                // holds, not a session returned by the activity.
                sharedViewModel.perform(LrpViewModel.ViewAction2.OnNewSearch(adapter.searchSession.searchParams, adapter.searchSession.id, true))
            }
        }

    /**
     * Lazy, so the host activity is only read at first use in onViewCreated; a host that is not a
     * BaseNavigationActivity makes the cast throw. The session passed here is only the starting
     * value; updateView supplies later ones.
     */
    private val adapter: SearchRefineBadgeAdapter by lazy {
        SearchRefineBadgeAdapter(
            activity = getActivity() as BaseNavigationActivity,
            searchSession = searchController.currentSearchSession,
            chipsProvider = { createFilterChipsDataProvider() },
            listener = onAdapterListener()
        )
    }

    fun updateView(searchSession: SearchResult) {
        adapter.updateView(searchSession)
    }

    /**
     * Re-reads the controller's current session, so the chips show whatever session the controller
     * holds at call time.
     */
    private fun updateView() {
        updateView(searchController.currentSearchSession)
    }

    private fun createFilterChipsDataProvider(): FilterChipDataProvider =
        FilterChipDataProvider.Companion.create(
            requireContext(),
            SearchLanguageHelper(),
            get<ModuleConfig>(),
            get<SearchRangeFormatter>(),
            { searchController.currentSearchParams.isCarSearch }
        )

    /**
     * Refine, attribute and non-attribute taps become view-model actions tagged with the PILL
     * source; the category tap launches the selection activity instead.
     */
    private fun onAdapterListener(): SearchRefineBadgeAdapter.ChipClickListener =
        object : SearchRefineBadgeAdapter.ChipClickListener {
            override fun onRefineClickListener(searchSession: SearchResult) {
                viewModel.perform(SearchRefineViewModel.ViewAction.RefineClicked(searchSession))
            }

            override fun onCategoryClickListener(searchSession: SearchResult) {
                startMainCategorySelectionActivityForResult.launch(
                    RefineMainCategorySelectionActivity.createIntent(
                        requireContext(),
                        searchSession.id,
                        searchRefineSource
                    )
                )
            }

            override fun onItemAttributeClickListener(
                searchSession: SearchResult,
                attribute: SearchAttribute?
            ) {
                viewModel.perform(
                    SearchRefineViewModel.ViewAction.AttributeClicked(
                        searchSession,
                        attribute,
                        searchRefineSource
                    )
                )
            }

            override fun onItemNonAttributeClickListener(
                searchSession: SearchResult,
                nonAttribute: SearchNonAttributeEnum
            ) {
                viewModel.perform(
                    SearchRefineViewModel.ViewAction.NonAttributeClicked(
                        searchSession,
                        nonAttribute,
                        searchRefineSource
                    )
                )
            }
        }

    private fun onRefineSelectionControlSubmitResult(): FragmentResultListener {
        return FragmentResultListener { _, result ->
            val selectedOption = result.getSerializable("args_item_selected") as? SearchAttribute
            val selectedPosition = result.getInt("args_attribute_selected_position", -1)

            viewModel.perform(
                SearchRefineViewModel.ViewAction.UpdateAttribute(
                    adapter.searchSession,
                    selectedOption,
                    selectedPosition,
                    searchRefineSource
                )
            )
        }
    }

    /**
     * Handles submissions from the range sheet, keyed separately from plain selection submissions.
     */
    private fun onRefineSelectionRangeSubmitResult(): FragmentResultListener {
        return FragmentResultListener { _, result ->
            val attribute = result.getSerializable("args_search_attribute_key") as? SearchAttribute

            viewModel.perform(
                SearchRefineViewModel.ViewAction.UpdateAttributeRange(
                    adapter.searchSession,
                    searchRefineSource,
                    attribute,
                    result.getInt("args_search_attribute_value_from"),
                    result.getInt("args_search_attribute_value_to")
                )
            )
        }
    }

    private fun onShowRefinePredefinedRange(
        title: String,
        key: SearchAttribute,
        selected: SearchAttribute?,
        attributeOptions: List<SearchAttributeSelection>?,
        from: Int,
        to: Int
    ) {
        // Looks up a sheet that is already shown, so repeated events do not stack duplicate
        // predefined-range sheets.
        val existingPredefinedRangeSelectionFragment =
            childFragmentManager.findFragmentByTag("REFINE_PREDEFINED_RANGES_FRAGMENT")

        if (existingPredefinedRangeSelectionFragment != null &&
            existingPredefinedRangeSelectionFragment.isAdded
        ) {
            return
        }

        // When the options are null, no sheet is shown and the event has no visible effect.
        attributeOptions?.let {
            RefinePredefinedRangesFragment.Builder(
                title,
                key,
                attributeOptions,
                selected,
                from,
                to
            ).build()
                .show(childFragmentManager, "REFINE_PREDEFINED_RANGES_FRAGMENT")
        }
    }

    private fun onShowRefineRangeSelectionBottomSheetFragment(
        title: String,
        key: SearchAttribute,
        from: Int,
        to: Int
    ) {
        // Uses the same tag as the selection sheet. A new range sheet is skipped only when a
        // fragment under that tag is a RefineSelectionBottomSheetFragment and is added; any other
        // fragment type there casts to null.
        val existingRangeSelectionFragment =
            childFragmentManager.findFragmentByTag("RefineSelectionBottomSheetFragment") as? RefineSelectionBottomSheetFragment<*>

        if (existingRangeSelectionFragment != null &&
            existingRangeSelectionFragment.isAdded
        ) {
            return
        }

        RefineSelectionRangeBottomSheetFragment.Builder(
            title,
            key,
            from,
            to
        ).build().show(
            childFragmentManager,
            "RefineSelectionBottomSheetFragment"
        )
    }

    /**
     * Null options become an empty list, so the sheet is always built with a non-null option list.
     */
    private fun onShowRefineSelectionBottomSheetFragment(
        title: String,
        key: SearchAttribute,
        attributeOptions: List<SearchAttributeSelection>?,
        selected: SearchAttribute?,
        type: SelectionTypeEnum
    ) {
        // Shares the "RefineSelectionBottomSheetFragment" tag with the range sheet; an added sheet
        // of that type under the tag blocks showing another one.
        val existingSelectionFragment =
            childFragmentManager.findFragmentByTag("RefineSelectionBottomSheetFragment") as? RefineSelectionBottomSheetFragment<*>

        if (existingSelectionFragment != null &&
            existingSelectionFragment.isAdded
        ) {
            return
        }

        RefineSelectionControlBottomSheetFragment.Builder(
            title,
            key,
            attributeOptions ?: emptyList()
        ).setSelected(selected)
            .setType(type)
            .build()
            .show(
                childFragmentManager,
                "RefineSelectionBottomSheetFragment"
            )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root view itself.
        binding = FragmentSearchFilterChipsBarBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The event's contents are ignored, and a null event is accepted; any map-results event just
     * refreshes the chips from the controller.
     */
    @Suppress("unused")
    fun onEventMainThread(mapEvent: MapSearchResultsReceivedEvent?) {
        updateView()
    }

    /**
     * Scrolls the chip list back to its first chip.
     */
    fun onNewIntent() {
        binding.filterChips.smoothScrollToPosition(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.filterChips.adapter = adapter
        binding.filterChips.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Passes the list's absolute horizontal offset, not the per-callback dx, so the
                // adapter receives the total scroll position.
                adapter.handleScrollOffsetChange(binding.filterChips.computeHorizontalScrollOffset())
            }
        })

        // First render, using the controller's session at the time the view is created.
        updateView()

        // Observed with the view lifecycle owner, so the observer stops when the view is
        // destroyed, even if the fragment instance lives on.
        viewModel.viewEventLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Each wrapped event is unpacked with getContentIfNotHandled; a null content falls
                // through to the no-op branch.
                when (val contentIfNotHandled = it.getContentIfNotHandled()) {
                    is SearchRefineViewModel.ViewEvent.OpenRefine -> {
                        (getActivity() as? LrpActivity)?.showRefineView("chips")
                    }

                    is SearchRefineViewModel.ViewEvent.SelectionSheet -> {
                        onShowRefineSelectionBottomSheetFragment(
                            contentIfNotHandled.title,
                            contentIfNotHandled.attribute,
                            contentIfNotHandled.options,
                            contentIfNotHandled.selected,
                            contentIfNotHandled.type
                        )
                    }

                    is SearchRefineViewModel.ViewEvent.RangeSelectionSheet -> {
                        onShowRefineRangeSelectionBottomSheetFragment(
                            contentIfNotHandled.title,
                            contentIfNotHandled.attribute,
                            contentIfNotHandled.from,
                            contentIfNotHandled.to
                        )
                    }

                    is SearchRefineViewModel.ViewEvent.RangePreselectedSheet -> {
                        // The argument order differs from the method's parameter order only in
                        // name; selected and options are matched by position to the parameters
                        // selected and attributeOptions.
                        onShowRefinePredefinedRange(
                            contentIfNotHandled.title,
                            contentIfNotHandled.attribute,
                            contentIfNotHandled.selected,
                            contentIfNotHandled.options,
                            contentIfNotHandled.from,
                            contentIfNotHandled.to
                        )
                    }

                    is SearchRefineViewModel.ViewEvent.UpdateSearch -> {
                        // Starts the same kind of new search as a successful category selection,
                        // but uses the session carried by the event.
                        sharedViewModel.perform(
                            LrpViewModel.ViewAction2.OnNewSearch(
                                contentIfNotHandled.searchSession.searchParams,
                                contentIfNotHandled.searchSession.id,
                                true
                            )
                        )
                    }

                    null -> Unit
                }
            }
        )

        // Registered on the child fragment manager because the sheets are shown there; the key
        // must match the one the selection sheet uses when it sets its result.
        childFragmentManager.setFragmentResultListener(
            "RefineSelectionBottomSheetFragment.OnSubmitResult",
            viewLifecycleOwner,
            onRefineSelectionControlSubmitResult()
        )

        // A second key for range submissions lets the range and selection sheets share a tag and
        // still be handled by different listeners.
        childFragmentManager.setFragmentResultListener(
            "RefineSelectionBottomSheetFragment.OnRangeSubmitResult",
            viewLifecycleOwner,
            onRefineSelectionRangeSubmitResult()
        )
    }
}
