/*
 * Shows the advanced search-refine panel for one search session, which is identified by an integer
 * id kept in the fragment arguments and in saved state. Every refine sub-view is re-initialised
 * from that session, which the SearchController singleton holds. Each user choice arrives through
 * a listener callback and is written into the controller. The fragment then asks its own view
 * model for a new search and calls notifyAdapters to redraw. View events from the view model open
 * bottom sheets, whose choices come back through child fragment result listeners keyed by string.
 * Hosts that are LrpActivity or SearchRefineAdvancedActivity also get a shared view model for
 * forwarding searches and showing results.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.core.utils.viewmodel.Event;
import com.evtetec.android.feature.search.cars.CarType;
import com.evtetec.android.feature.search.data.SearchAttribute;
import com.evtetec.android.feature.search.data.SearchAttributeSelection;
import com.evtetec.android.feature.search.data.SearchAttributeValue;
import com.evtetec.android.feature.search.event.MapSearchResultsReceivedEvent;
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.RefinePredefinedRangesFragment;
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.RefineSelectionRangeBottomSheetFragment;
import nl.brisabex.android.features.searchrefine.presentation.ui.fragment.RefineSelectionControlBottomSheetFragment;
import com.evtetec.android.feature.search.refine.presentation.selection.SelectionTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nl.brisabex.android.activity.search.LrpActivity;
import nl.brisabex.android.features.search.LrpViewModel;
import nl.brisabex.android.features.search.language.LanguageSelectionDialogFragment.LanguageSelectionListener;
import nl.brisabex.android.features.searchrefine.SearchRefineSource;
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.RefineMainCategorySelectionActivity;
import nl.brisabex.android.features.searchrefine.presentation.ui.activity.SearchRefineAdvancedActivity;
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineAdvancedFragmentViewModel;
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineViewModel;

import org.koin.android.compat.SharedViewModelCompat;
import org.koin.android.compat.ViewModelCompat;
import org.koin.java.KoinJavaComponent;

import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineAttributesView;
import nl.brisabex.android.features.searchrefine.domain.listener.RefineSelectionListener;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineAttributeClickListener;
import unnamed.AttributeValuesListener;
import nl.brisabex.android.fragment.MpFragment;
import kotlin.Lazy;
import unnamed.LocationSelectionListener;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineLocationView;
import nl.brisabex.android.features.searchrefine.presentation.OnItemNonAttributeClicked;
import androidx.annotation.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import unnamed.R2;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineCategoriesView;
import nl.brisabex.android.features.searchrefine.domain.listener.RefineSearchTermListener;
import nl.brisabex.android.features.searchrefine.domain.listener.RefinePanelListener;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineSearchTermView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineAdvancedActivityViewModel;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefinePlacedSinceView;
import nl.brisabex.android.features.searchrefine.presentation.ui.view.RefineSearchLanguagesView;
import nl.brisabex.android.fragment.dialog.PlacedSinceSelectionDialogListener;
import com.evtetec.android.core.ui.fragment.FragmentContentHandler;
import unnamed.SearchRefineViewInitializer;
import nl.brisabex.android.activity.search.SearchSession;
import androidx.fragment.app.FragmentResultListener;
import com.evtetec.android.core.base.BaseConstants;

/**
 * Search refine for power searching.
 */
public class SearchRefineAdvancedFragment extends MpFragment
        implements RefineSelectionListener,
        AttributeValuesListener,
        LocationSelectionListener,
        PlacedSinceSelectionDialogListener,
        RefineSearchTermListener,
        LanguageSelectionListener,
        Serializable {

    public static final String TAG = "refineSearchFragment";

    public static final int REFINE_DATE_RANGE_IN_YEARS = 4;
    /**
     * Tags the controller calls, view initialisations and view-model actions made from this
     * fragment as coming from the advanced refine screen.
     */
    private static final SearchRefineSource searchRefineSource = SearchRefineSource.ADVANCED;

    /**
     * Scoped to this fragment and created in onCreate. newSearch and every listener that uses it
     * need onCreate to have run first.
     */
    private SearchRefineAdvancedFragmentViewModel searchRefineFragmentViewModel;
    /**
     * Set in onCreate only when the host is SearchRefineAdvancedActivity and null otherwise.
     * showResults reads it only under that same host check.
     */
    @Nullable
    private Lazy<SearchRefineAdvancedActivityViewModel> searchRefineActivitySharedViewModel;
    /**
     * Set only when the host is LrpActivity, so every use below checks it for null first. Lazy, so
     * the shared instance is resolved on the first getValue call.
     */
    @Nullable
    private Lazy<LrpViewModel> searchResultsActivitySharedViewModel;

    /**
     * Taken from the singleton in the constructor. It holds the search sessions and their params,
     * looked up by searchSessionId on every read and write here.
     */
    @NonNull private final SearchController searchController;
    /**
     * Stays 0 until onCreate reads the saved state or the arguments. Later update,
     * observeSearchResults and onEventMainThread can switch it, and onSaveInstanceState persists
     * it.
     */
    private int searchSessionId = 0;

    /**
     * Resolved from Koin when the fragment is constructed. Used to map car types to cached
     * categories and to check that the root category has loaded before a redraw.
     */
    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);

    /**
     * The sub-views are created in onCreateView and re-initialised on each redrawRefinePanel, so a
     * redraw before onCreateView would find them null.
     */
    private RefineCategoriesView refineCategoriesView;
    private RefineSearchTermView refineSearchTermView;
    /**
     * Two attribute views share one ignore list. This one shows only the ignored keys, such as the
     * car model, while refineAttributesView shows all the others.
     */
    private RefineAttributesView refineCarsModelView;
    private RefineAttributesView refineAttributesView;
    private SearchRefineViewInitializer refinePriceView;
    private RefineLocationView refineLocationView;
    private RefinePlacedSinceView refinePlacedSinceView;
    private RefineSearchLanguagesView refineSearchLanguagesView;

    /**
     * Registered in the constructor because AndroidX only accepts registerForActivityResult before
     * the fragment reaches the created state.
     */
    private final ActivityResultLauncher<Intent> startMainCategorySelectionActivityForResult;

    /**
     * True when the params flag a car search or when the main category id is 91. For example, main
     * category 91 with isCarSearch false still returns true. The result decides the clear-filter
     * behaviour and which attribute keys are split off.
     */
    @Deprecated
    public static boolean isCarsRefine(@NonNull SearchParams searchParams) {
        // 91 is the cars main category
        return searchParams.isCarSearch() || searchParams.getMainCategoryId() == 91;
    }

    /**
     * Gives the anonymous click listener access to the private view model. It returns null if
     * onCreate has not yet run.
     */
    public static SearchRefineAdvancedFragmentViewModel getSearchRefineFragmentViewModel(final SearchRefineAdvancedFragment searchRefineAdvancedFragment) {
        return searchRefineAdvancedFragment.searchRefineFragmentViewModel;
    }

    public static SearchRefineSource getSearchRefineSource() {
        return searchRefineSource;
    }

    public SearchRefineAdvancedFragment() {
        searchController = SearchController.getInstance();

        // The result of the main category selection activity is handled here.
        startMainCategorySelectionActivityForResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Only RESULT_OK starts a new search. A cancelled selection leaves the session
                    // as it is, with no search.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        newSearch();
                    }
                });
    }

    /**
     * Stores the session id under "session_id", the same key that onCreate reads and
     * onSaveInstanceState writes.
     */
    @NonNull
    public static SearchRefineAdvancedFragment newInstance(int searchSessionId) {
        SearchRefineAdvancedFragment frag = new SearchRefineAdvancedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("session_id", searchSessionId);

        frag.setArguments(bundle);

        return frag;
    }

    /**
     * Only asks for the search. The resulting session arrives later through
     * getSearchResultsLiveData, which observeSearchResults handles.
     */
    private void newSearch() {
        searchRefineFragmentViewModel.perform(new SearchRefineAdvancedFragmentViewModel.OnNewSearch(searchSessionId));
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Saved state takes priority over the arguments, so an id switched after creation by
        // update or by incoming results survives recreation. Without saved state, the arguments
        // must be present, as newInstance provides, because they are dereferenced directly.
        if (savedInstanceState != null) {
            searchSessionId = savedInstanceState.getInt("session_id", searchSessionId);
        } else {
            searchSessionId = args.getInt("session_id", searchSessionId);
        }

        searchRefineFragmentViewModel = ViewModelCompat.getViewModel(this, SearchRefineAdvancedFragmentViewModel.class);

        // Each shared view model is requested lazily and only for its matching host type. Any
        // other host leaves both fields null.
        if (getActivity() instanceof LrpActivity) {
            searchResultsActivitySharedViewModel = SharedViewModelCompat.sharedViewModel(this, LrpViewModel.class);
        }

        if (getActivity() instanceof SearchRefineAdvancedActivity) {
            searchRefineActivitySharedViewModel = SharedViewModelCompat.sharedViewModel(this, SearchRefineAdvancedActivityViewModel.class);
        }
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The session is read once here, only for the price view. All other views get their
        // session in redrawRefinePanel.
        final SearchSession searchSession = searchController.getSearchSession(searchSessionId);

        final View rootView = inflater.inflate(R2.layout.refine_search, container, false);

        refineCategoriesView = new RefineCategoriesView();
        refineSearchTermView = new RefineSearchTermView();
        refineCarsModelView = new RefineAttributesView();
        refineAttributesView = new RefineAttributesView();
        refinePriceView = new SearchRefineViewInitializer();
        // The price view is initialised against the freshly inflated root. The other sub-views are
        // first initialised by the redraw in onViewCreated.
        refinePriceView.init(getActivity(), this, (ViewGroup) rootView.findViewById(R2.id.refinePriceContainer), searchSession, searchRefineSource, onAttributeClickListener());
        refineLocationView = new RefineLocationView();
        refinePlacedSinceView = new RefinePlacedSinceView();
        refineSearchLanguagesView = new RefineSearchLanguagesView();

        final View showResultsButton = rootView.findViewById(R2.id.showFilteredResults);
        showResultsButton.setOnClickListener((view) -> showResults());

        final View clearFilteringButton = rootView.findViewById(R2.id.clearFiltering);
        // Resets the session's filters in the controller. A car search then also clears the search
        // term and re-selects the car category, so the result set stays within cars, before
        // searching and redrawing.
        clearFilteringButton.setOnClickListener((view) -> {
            searchController.resetFilters(searchSessionId);

            // Re-read after resetFilters, so the car check and the category lookup see the reset
            // params.
            SearchParams ssp = searchController.getSearchSession(searchSessionId).searchParams;
            if (isCarsRefine(ssp)) {
                searchController.searchTermSelected("", searchSessionId);

                // Maps the current most detailed category to its CarType, then selects that type's
                // own category from the cache as the new category.
                CarType carType = CarType.fromSubCategoryId(ssp.getMostDetailedCategoryId());
                searchController.categorySelected(categoryCache.getCachedCategory(carType.getMostDetailedCategoryId()), searchSessionId, searchRefineSource);
            }

            newSearch();
            notifyAdapters();
        });

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView so all sub-views exist. Observers are attached afterwards with
        // the view lifecycle owner, so they stop when the view is destroyed.
        redrawRefinePanel();
        observeSearchResults();

        searchRefineFragmentViewModel.getViewEventLiveData().observe(getViewLifecycleOwner(), viewEvent -> {
            // The event is taken once here for the type checks. The branches then read the same
            // payload again with peekContent to get the typed fields.
            SearchRefineViewModel.ViewEvent event = viewEvent.getContentIfNotHandled();

            // This branch casts the host to LrpActivity, so an OpenRefine event needs that host.
            if (event instanceof SearchRefineViewModel.ViewEvent.OpenRefine) {
                ((LrpActivity) getActivity()).showRefineView("chips");
            } else if (event instanceof SearchRefineViewModel.ViewEvent.SelectionSheet) {
                SearchRefineViewModel.ViewEvent.SelectionSheet sheetEvent = (SearchRefineViewModel.ViewEvent.SelectionSheet) viewEvent.peekContent();

                showRefineSelectionBottomSheet(
                        sheetEvent.getTitle(),
                        sheetEvent.getAttribute(),
                        sheetEvent.getOptions(),
                        sheetEvent.getSelected(),
                        sheetEvent.getType());
            } else if (event instanceof SearchRefineViewModel.ViewEvent.RangeSelectionSheet) {
                SearchRefineViewModel.ViewEvent.RangeSelectionSheet sheetEvent = (SearchRefineViewModel.ViewEvent.RangeSelectionSheet) viewEvent.peekContent();

                showRangeSelectionBottomSheet(
                        sheetEvent.getTitle(),
                        sheetEvent.getAttribute(),
                        sheetEvent.getFrom(),
                        sheetEvent.getTo());
            } else if (event instanceof SearchRefineViewModel.ViewEvent.RangePreselectedSheet) {
                showPredefinedRangeSelectionBottomSheet(viewEvent);
            } else if (event instanceof SearchRefineViewModel.ViewEvent.UpdateSearch) {
                // Forwards the session's params to the results screen when that view model exists,
                // with false as the third argument. It also requests a new search on this
                // fragment's own view model.
                SearchSession searchSession = ((SearchRefineViewModel.ViewEvent.UpdateSearch) viewEvent.peekContent()).getSearchSession();
                if (searchResultsActivitySharedViewModel != null) {
                    searchResultsActivitySharedViewModel.getValue()
                            .perform(new LrpViewModel.ViewAction2.OnNewSearch(searchSession.searchParams, searchSession.id, false));
                }
                if (searchRefineFragmentViewModel != null) {
                    searchRefineFragmentViewModel.perform(new SearchRefineAdvancedFragmentViewModel.OnNewSearch(searchSession.id));
                }
            }
        });

        // The request keys must match the ones the bottom sheets set their results under. Binding
        // to the view lifecycle drops the listeners when the view is destroyed.
        getChildFragmentManager()
                .setFragmentResultListener("RefineSelectionBottomSheetFragment.OnSubmitResult", getViewLifecycleOwner(),
                        this.onRefineSelectionControlSubmitResult());

        getChildFragmentManager()
                .setFragmentResultListener("RefineSelectionBottomSheetFragment.OnRangeSubmitResult", getViewLifecycleOwner(),
                        this.onRefineSelectionRangeSubmitResult());
    }

    /**
     * A new listener is built on each call. Both callbacks turn a click into a view-model action
     * carrying the session, the clicked item and the advanced source.
     */
    private RefineAttributeClickListener onAttributeClickListener() {
        return new RefineAttributeClickListener() {
            @Override
            public void onItemAttributeClickListener(
                    @NonNull final SearchSession searchSession,
                    @NonNull final SearchAttribute attribute) {
                SearchRefineAdvancedFragment
                        .getSearchRefineFragmentViewModel(SearchRefineAdvancedFragment.this)
                        .perform(new SearchRefineViewModel.ViewAction.AttributeClicked(searchSession, attribute, SearchRefineAdvancedFragment.getSearchRefineSource()));
            }

            @Override
            public void onItemNonAttributeClickListener(
                    @NonNull SearchSession session, @NonNull SearchNonAttributeEnum enumAttribute) {
                SearchRefineAdvancedFragment
                        .getSearchRefineFragmentViewModel(SearchRefineAdvancedFragment.this)
                        .perform(new SearchRefineViewModel.ViewAction.NonAttributeClicked(session, enumAttribute, searchRefineSource));
            }
        };
    }

    /**
     * Converts the incoming enum by constant name. Enum.valueOf throws IllegalArgumentException if
     * SearchNonAttributeEnum has no constant with that name.
     */
    private OnItemNonAttributeClicked onItemNonAttributeClicked() {
        return (searchSession, enumAttribute) ->
                searchRefineFragmentViewModel.perform(
                        new SearchRefineViewModel.ViewAction.NonAttributeClicked(searchSession, SearchNonAttributeEnum.valueOf(enumAttribute.name()), searchRefineSource));
    }

    /**
     * Handles the submit result of the single selection sheet. The chosen attribute and its
     * position go to the view model together with the current session.
     */
    private FragmentResultListener onRefineSelectionControlSubmitResult() {
        return (requestKey, bundle) -> {
            Object result = bundle.getSerializable("args_item_selected");
            SearchAttribute typeSelectionParent = (SearchAttribute) result;
            // Is -1 when the sheet did not put a position into the bundle. A missing attribute
            // likewise gives null from the cast above.
            int position = bundle.getInt("args_attribute_selected_position", -1);

            searchRefineFragmentViewModel.perform(new SearchRefineViewModel.ViewAction.UpdateAttribute(
                    searchController.getSearchSession(searchSessionId), typeSelectionParent, position, searchRefineSource));
        };
    }

    /**
     * Handles the range sheet result. Bundle.getInt returns 0 for a missing from or to key, so an
     * absent bound reaches the view model as 0.
     */
    private FragmentResultListener onRefineSelectionRangeSubmitResult() {
        return (requestKey, bundle) -> {
            SearchAttribute results = (SearchAttribute) bundle.getSerializable("args_search_attribute_key");
            int startValue = bundle.getInt("args_search_attribute_value_from");
            int endValue = bundle.getInt("args_search_attribute_value_to");

            searchRefineFragmentViewModel.perform(new SearchRefineViewModel.ViewAction.UpdateAttributeRange(
                    searchController.getSearchSession(searchSessionId), searchRefineSource, results, startValue, endValue));
        };
    }

    /**
     * Switches the panel to another session and redraws it without starting a new search.
     */
    public void update(final int searchSessionId) {
        this.searchSessionId = searchSessionId;
        redrawRefinePanel();
    }

    /**
     * Opens a date picker limited to the last four years, with the lower bound at midnight and the
     * upper bound now. It starts at the session's stored start date, or at now when that date is
     * 0. A valid pick stores the date as the placed-since start and searches again.
     */
    private void showDatePicker(
            @NonNull final SearchParams.PlacedSince placedSince, @NonNull final Calendar defaultCal) {
        // This is the caller's calendar object, not a copy. It is moved to the initial date and
        // later to the picked day.
        final Calendar cal = defaultCal;
        cal.setTimeInMillis(searchController.getSearchParams(searchSessionId).getFromStartDate() == 0
                ? System.currentTimeMillis()
                : searchController.getSearchParams(searchSessionId).getFromStartDate());
        final DatePickerDialog dialog =
                new DatePickerDialog(
                        getActivity(),
                        R.style.MpAlertDialogStyle,
                        (view, year, month, day) -> {
                            // The chosen day is set at 00:00:00, so picking today gives a time
                            // earlier than now and passes the check below.
                            cal.set(year, month, day, 0, 0, 0);
                            if (cal.getTimeInMillis() > System.currentTimeMillis()) {
                                // A day later than now is rejected with an info dialog, and the
                                // session is left unchanged.
                                InfoDialogFragment.showWithMessage(
                                        0, getString(R.string.searchRefineErrorDateInTheFuture), getActivity());
                            } else {
                                searchController.fromDateSelected(searchSessionId, placedSince, cal.getTimeInMillis(), searchRefineSource);
                                newSearch();
                                notifyAdapters();
                            }
                        },
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));

        // Caps the picker at the current moment, so later days cannot be chosen.
        final Calendar maxDate = Calendar.getInstance();
        dialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

        final Calendar minDate = Calendar.getInstance();
        // For example, if today is a given day in year Y, the earliest selectable day is the same
        // calendar day in year Y minus 4, at 00:00:00.000.
        minDate.add(Calendar.YEAR, -4); // 4 year max period
        minDate.set(Calendar.HOUR_OF_DAY, 0);
        minDate.set(Calendar.MINUTE, 0);
        minDate.set(Calendar.SECOND, 0);
        minDate.set(Calendar.MILLISECOND, 0);
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());

        dialog.show();
    }

    /**
     * Rebuilds every refine section from the session that searchSessionId currently points to. It
     * needs onCreateView to have created the sub-views. It first updates the result-count button
     * text.
     */
    private void redrawRefinePanel() {
        final SearchSession searchSession = searchController.getSearchSession(searchSessionId);
        setTextOnRefineResultsButton();

        refinePriceView.init(getActivity(),
                this,
                (ViewGroup) findViewById(R2.id.refinePriceContainer),
                searchSession,
                searchRefineSource,
                onAttributeClickListener());

        refineLocationView.init(getActivity(),
                this,
                (ViewGroup) findViewById(R2.id.refineContainer),
                searchSession,
                searchRefineSource);

        refineCategoriesView.init(getActivity(),
                this,
                (ViewGroup) findViewById(R2.id.categoryContainer),
                searchSession,
                onItemNonAttributeClicked());

        refineSearchTermView.init(getActivity(),
                this,
                (ViewGroup) findViewById(R2.id.refineSearchTermView),
                searchSession);

        refinePlacedSinceView.init(
                getActivity(),
                this,
                (ViewGroup) findViewById(R2.id.refinePlacedSince),
                searchSession,
                searchRefineSource);

        refineSearchLanguagesView.init(
                getActivity(),
                this,
                (ViewGroup) findViewById(R2.id.refineSearchLanguages),
                searchSession,
                searchRefineSource);

        // For a car search, the car model header string is the attribute key split out of the
        // general list. For any other search the list stays empty.
        List<String> attrKeyIgnoreList = new ArrayList<>();
        if (isCarsRefine(searchSession.searchParams)) {
            //Intercept automotive attribute model.. handle it different
            attrKeyIgnoreList.add(MpApplication.getAppContext().getString(R.string.carModelHeader));
        }

        // Shows only the keys in the ignore list in the cars extras container. The general
        // attribute container below shows everything except those keys.
        refineCarsModelView.showOnly(
                getActivity(),
                this,
                (ViewGroup) findViewById(R2.id.carsExtrasContainer),
                searchSession,
                attrKeyIgnoreList,
                searchRefineSource,
                onAttributeClickListener());

        refineAttributesView.showAllExcept(
                getActivity(),
                this,
                (ViewGroup) findViewById(R2.id.attributeContainer),
                searchController.getSearchSession(searchSessionId),
                attrKeyIgnoreList,
                searchRefineSource,
                onAttributeClickListener());
    }

    /**
     * Replaces any count with the generic label. notifyAdapters calls this right after a redraw,
     * while a new search is still pending.
     */
    private void setDefaultTextOnRefineResultsButton() {
        Button refineButton = ((Button) findViewById(R2.id.showFilteredResults));
        refineButton.setText(R.string.showResults);
    }

    /**
     * Shows the found count only when the session has one. A null count leaves the current label
     * in place. For example, numFound 12 selects the plural form for 12 and formats it with 12 in
     * the Dutch locale.
     */
    private void setTextOnRefineResultsButton() {
        final Integer numberOfResults = searchController.getSearchSession(searchSessionId).numFound;
        if (numberOfResults != null) {
            final String quantityString =
                    getResources()
                            .getQuantityString(
                                    R.plurals.showSearchResultCountFormat,
                                    numberOfResults);
            ((Button) findViewById(R2.id.showFilteredResults))
                    .setText(String.format(BaseConstants.INSTANCE.getLOCALE_DUTCH(), quantityString, numberOfResults));
        }
    }

    /**
     * The result of this activity is handled by the launcher registered in the constructor, which
     * starts a new search on RESULT_OK.
     */
    private void showCategorySelectionDialog() {
        Intent categorySelectionIntent = RefineMainCategorySelectionActivity.createIntent(requireContext(), searchSessionId, SearchRefineSource.ADVANCED);
        startMainCategorySelectionActivityForResult.launch(categorySelectionIntent);
    }

    public void showRefineSelectionBottomSheet(
            String title,
            SearchAttribute fromAttribute,
            List<SearchAttributeSelection> options,
            SearchAttribute preSelectedOption,
            SelectionTypeEnum type
    ) {
        // The builder starts as SINGLE, and setType then applies the type passed in. The choice
        // made on the sheet returns through the OnSubmitResult listener.
        RefineSelectionControlBottomSheetFragment.Builder builder = new RefineSelectionControlBottomSheetFragment.Builder(title, fromAttribute, options, SelectionTypeEnum.SINGLE);

        builder.setSelected(preSelectedOption);
        builder.setType(type);

        builder
                .build()
                .show(getChildFragmentManager(), "RefineSelectionBottomSheetFragment");
    }

    /**
     * The sheet uses the same fragment tag as the selection sheet. Its from and to values return
     * through the OnRangeSubmitResult listener.
     */
    public void showRangeSelectionBottomSheet(
            String title,
            SearchAttribute fromAttribute,
            Integer from,
            Integer to
    ) {
        RefineSelectionRangeBottomSheetFragment.Builder builder = new RefineSelectionRangeBottomSheetFragment.Builder(title, fromAttribute, from, to);

        RefineSelectionRangeBottomSheetFragment fragment = builder.build();
        fragment.show(getChildFragmentManager(), "RefineSelectionBottomSheetFragment");
    }

    private void showPredefinedRangeSelectionBottomSheet(Event<SearchRefineViewModel.ViewEvent> viewEvent) {
        // Stops a second predefined-ranges sheet from being shown while one with this tag is
        // already added.
        Fragment f = getChildFragmentManager().findFragmentByTag("REFINE_PREDEFINED_RANGES_FRAGMENT");
        if (f != null && f.isAdded()) {
            return;
        }

        SearchRefineViewModel.ViewEvent.RangePreselectedSheet event = (SearchRefineViewModel.ViewEvent.RangePreselectedSheet) viewEvent.peekContent();
        // An event with null options shows no sheet at all.
        if(event.getOptions() != null) {
            RefinePredefinedRangesFragment.Builder builder = new RefinePredefinedRangesFragment.Builder(
                                event.getTitle(),
                                event.getAttribute(),
                                event.getOptions(),
                                event.getSelected(),
                                event.getFrom(),
                                event.getTo());

            RefinePredefinedRangesFragment fragment = builder.build();
            fragment.show(getChildFragmentManager(), "REFINE_PREDEFINED_RANGES_FRAGMENT");
        }
    }

    /**
     * some data has been changed, so lets update all UI that might be affected.
     */
    private void notifyAdapters() {
        // Returns when the fragment is detached, because the redraw and the listener cast below
        // both need the host activity.
        if (getActivity() == null) {
            return;
        }

        redrawRefinePanel();
        setDefaultTextOnRefineResultsButton();

        // Only hosts that are a RefinePanelListener are told that refining started.
        if (getActivity() instanceof RefinePanelListener) {
            RefinePanelListener refiner = (RefinePanelListener) getActivity();
            refiner.refineStarted();
        }
    }

    @Override
    public void doLocationSelection(int distance, LatLng coordinate, @Nullable String postCode, boolean fromCurrentLocation, SearchRefineSource searchSource) {
        // make sure that when perform a refine we do not show the location fragment anymore if it's shown.
        if (getActivity() == null) {
            return;
        }
        // This cast requires the host to implement FragmentContentHandler.
        FragmentContentHandler navigator = (FragmentContentHandler) getActivity();
        // Removes the location screen from the host before the session is changed.
        navigator.removeFragment("location_fragment", true);

        // Uses the source handed in by the caller rather than the fixed advanced source.
        searchController.locationSelected(searchSessionId, postCode, coordinate, distance, searchSource);
        newSearch();

        // The postcode is stored in settings only when one is given and non-empty.
        if (!TextUtils.isEmpty(postCode)) {
            MpSettings.setPostcode(postCode);
        }
        notifyAdapters();
    }

    @Override
    public void searchTermChanged(String searchTerm) {
        // Each selection callback follows the same order: write the choice into the controller
        // session, request a new search for that session, then redraw the panel.
        searchController.searchTermSelected(searchTerm, searchSessionId);
        newSearch();
        notifyAdapters();
    }

    @Override
    public void automotiveConstructionRangeSelected(final Integer from, final Integer to, SearchRefineSource searchSource) {
        // Passes the from and to values on unchanged, together with the caller's source.
        searchController.constructionYearSelected(from, to, searchSessionId, searchSource);
        newSearch();
        notifyAdapters();
    }

    @Override
    public void automotiveMileageRangeSelected(final Integer from, final Integer to, SearchRefineSource searchSource) {
        // Same order as the construction-year callback, this time for the mileage range.
        searchController.mileageSelected(from, to, searchSessionId, searchSource);
        newSearch();
        notifyAdapters();
    }

    @Override
    public void priceRangeInCentsSelected(Integer from, Integer to, SearchRefineSource searchSource) {
        // The price bounds are in cents, as the method name states, and are passed on as given.
        searchController.priceRangeInCentsSelected(from, to, searchSessionId, searchSource);
        newSearch();
        notifyAdapters();
    }

    @Override
    public void onAttributeValuesSelected(final SearchAttribute attribute, @NonNull List<SearchAttributeValue> selectedAttributeValues, SearchRefineSource searchSource) {
        // The attribute and its selected values go to the controller, followed by a new search and
        // a redraw.
        searchController.attributesSelected(attribute, selectedAttributeValues, searchSessionId, searchSource);
        newSearch();
        notifyAdapters();
    }

    private void observeSearchResults() {
        // Every search result session becomes the panel's current session. A null value is
        // ignored.
        searchRefineFragmentViewModel.getSearchResultsLiveData().observe(getViewLifecycleOwner(), searchSession -> {
            if (searchSession != null) {
                searchSessionId = searchSession.id;
                // The panel is redrawn only once the root category has loaded. The results screen
                // is notified either way when its view model exists.
                if (categoryCache.getRootCategory().isLoaded()) {
                    redrawRefinePanel();
                }
                if (searchResultsActivitySharedViewModel != null) {
                    searchResultsActivitySharedViewModel.getValue().perform(LrpViewModel.ViewAction2.SearchRefined.INSTANCE);
                }
            }
        });
    }

    /**
     * Follows the results of a map search. A null session id or a search that is not site wide
     * leaves the panel unchanged.
     */
    public void onEventMainThread(@NonNull final MapSearchResultsReceivedEvent event) {
        final Integer searchSessionId = event.getSessionId();
        if (searchSessionId != null && searchController.getSearchParams(searchSessionId).isSiteWideSearch()) {
            this.searchSessionId = searchSessionId;
            if (categoryCache.getRootCategory().isLoaded()) {
                redrawRefinePanel();
            }
        }
    }

    /**
     * Prefers a host that implements RefinePanelListener. Otherwise it uses the shared view model
     * of SearchRefineAdvancedActivity, and for any other host it does nothing.
     */
    public void showResults() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof RefinePanelListener) {
            RefinePanelListener refiner = (RefinePanelListener) getActivity();
            refiner.showResults();
        } else if (getActivity() instanceof SearchRefineAdvancedActivity) {
            searchRefineActivitySharedViewModel.getValue().showResults();
        }
    }

    /**
     * Both category callbacks open the same main category selection activity.
     */
    @Override
    public void carRefineCategoriesSelected() {
        showCategorySelectionDialog();
    }

    @Override
    public void placedSinceValueSelected(@NonNull SearchParams.PlacedSince placedSince) {
        // PICK_DATE defers the change to the date picker. Any other choice is stored right away
        // with a null date.
        if (SearchParams.PlacedSince.PICK_DATE.equals(placedSince)) {
            showDatePicker(placedSince, Calendar.getInstance());
        } else {
            searchController.fromDateSelected(searchSessionId, placedSince, null, searchRefineSource);
            newSearch();
            notifyAdapters();
        }
    }

    @Override
    public void titleAndDescriptionSelected(boolean searchInTitleAndDescription) {
        // Stores the title-and-description flag for the session, then searches and redraws.
        searchController.titleAndDescriptionSelected(searchSessionId, searchInTitleAndDescription, searchRefineSource);
        newSearch();
        notifyAdapters();
    }

    @Override
    public void changeCategorySelected() {
        showCategorySelectionDialog();
    }

    @Override
    public void languagesSelected(@NonNull List<String> languages) {
        // Stores the chosen languages for the session, then searches and redraws.
        searchController.languageSelected(searchSessionId, languages, searchRefineSource);
        newSearch();
        notifyAdapters();
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current id, which may differ from the argument, so that onCreate restores it
        // in preference to the arguments.
        outState.putInt("session_id", searchSessionId);
    }
}
