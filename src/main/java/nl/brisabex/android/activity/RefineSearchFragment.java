/*
 * A fragment showing the refine panel for one search session, whose id comes from the arguments or
 * the saved state and can be replaced by search result events. It builds a set of refine views and
 * implements the dialog listener interfaces those views and dialogs report to. Each selection
 * callback passes the choice and the session id to the shared SearchController and then calls
 * notifyAdapters. notifyAdapters redraws every refine view from the session, sets the results
 * button back to its generic label and tells a RefinePanelListener activity that refining has
 * started. When new results arrive, a redraw puts the result count back on the button. onCreate
 * must set the session id before onCreateView builds the views, and redrawRefinePanel needs those
 * views and the fragment's view to exist.
 */
package nl.brisabex.android.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import nl.brisabex.android.Constants;
import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.cars.CarType;
import nl.brisabex.android.activity.search.LanguageSelection;
import nl.brisabex.android.activity.search.RefinePanelListener;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.capi.json.JsonSearchResult;
import nl.brisabex.android.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpCategoryCount;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.event.MapSearchResultsReceivedEvent;
import nl.brisabex.android.event.SearchResultsReceivedEvent;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.fragment.dialog.AttributeSelectionDialogListener;
import nl.brisabex.android.fragment.dialog.CarTypeSelectionDialogListener;
import nl.brisabex.android.fragment.dialog.CategoryCountDialogFragment;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import nl.brisabex.android.fragment.dialog.LanguageSelectionDialogFragment;
import nl.brisabex.android.fragment.dialog.LocationDialogListener;
import nl.brisabex.android.fragment.dialog.PlacedSinceSelectionDialogListener;
import nl.brisabex.android.listener.RefineSearchTermListener;
import nl.brisabex.android.listener.RefineSelectionListener;
import nl.brisabex.android.uielements.RefineAttributesView;
import nl.brisabex.android.uielements.RefineCategoriesView;
import nl.brisabex.android.uielements.RefineLocationView;
import nl.brisabex.android.uielements.RefinePlacedSinceView;
import nl.brisabex.android.uielements.RefinePriceView;
import nl.brisabex.android.uielements.RefineSearchLanguagesView;
import nl.brisabex.android.uielements.RefineSearchTermView;

import org.jetbrains.annotations.NotNull;

public class RefineSearchFragment extends MpFragment
        implements RefineSelectionListener,
        AttributeSelectionDialogListener,
        LocationDialogListener,
        CarTypeSelectionDialogListener,
        RefineSearchTermListener,
        PlacedSinceSelectionDialogListener,
        LanguageSelectionDialogFragment.LanguageSelectionDialogListener {
    public static final String TAG = "refineSearchFragment";

    /**
     * The length of the date range the user can choose from in the refine panel.
     * That is from 'now' to four years ago.
     */
    public static final int REFINE_DATE_RANGE_IN_YEARS = 4;

    /**
     * Argument and saved state key for the search session this fragment refines.
     */
    private static final String SESSION_ID = "session_id";

    /**
     * These are created in onCreateView and given their containers again on every redraw, so
     * redrawRefinePanel must not run before onCreateView.
     */
    private RefineCategoriesView refineCategoriesView;
    private RefineSearchTermView refineSearchTermView;
    /**
     * Two instances of the same view class share out the attributes. redrawRefinePanel passes one
     * id list to showOnly on refineCarsModelView and to showAllExcept on refineAttributesView.
     */
    private RefineAttributesView refineCarsModelView;
    private RefineAttributesView refineAttributesView;
    private RefinePriceView refinePriceView;
    private RefineLocationView refineLocationView;
    private RefinePlacedSinceView refinePlacedSinceView;

    private RefineSearchLanguagesView refineSearchLanguagesView;
    /**
     * Keeps 0 when neither the saved state nor the arguments hold an id. The two onEventMainThread
     * handlers can replace it with the session id of arriving results.
     */
    private int searchSessionId = 0;
    /**
     * The session state lives in this shared controller under searchSessionId, not in the
     * fragment.
     */
    protected SearchController searchController = SearchController.getInstance();

    /**
     * True for an explicit car search or a search in main category 91. A true result decides
     * whether the car model attribute gets its own container and whether clearing filters
     * reselects a car root category.
     */
    public static boolean isCarsRefine(SearchParams lastSearch) {
        // 91 is the cars main category
        return lastSearch.isCarSearch() || lastSearch.getMainCategoryId() == 91;
    }


    /**
     * The session id goes into the arguments, so onCreate can read it back after the system
     * recreates the fragment.
     */
    public static RefineSearchFragment newInstance(int sessionId) {
        RefineSearchFragment fragment = new RefineSearchFragment();
        Bundle args = new Bundle();
        args.putInt(SESSION_ID, sessionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs after every selection. It redraws from the controller's updated state and then resets
     * the button text to the plain "show results" label.
     */
    private void notifyAdapters() {
        redrawRefinePanel();
        // This overwrites the count that redrawRefinePanel has just set, because the count belongs
        // to the previous filters. It comes back when a results event triggers a redraw.
        setDefaultTextOnRefineResultsButton();
        if ((getActivity() != null) && (getActivity() instanceof RefinePanelListener)) {
            ((RefinePanelListener) getActivity()).refineStarted();
        }
    }

    private void setDefaultTextOnRefineResultsButton() {
        ((Button) findViewById(R.id.showFilteredResults)).setText(R.string.showResults);
    }

    /**
     * Puts the result count of the session's last search on the button.
     */
    private void setTextOnRefineResultsButton() {

        SearchSession searchSession = searchController.getSearchSession(searchSessionId);
        Integer numFound = searchSession.numFound;
        // A null count means the last search failed, and the button keeps whatever text it already
        // had.
        if (numFound == null) {
            //when search result had an error, we can't give a figure on how many results will be shown
            return;
        }
        // The plural form is chosen by the count, so 1 and 25 get different wording.
        String buttonTextFormat = getResources().getQuantityString(R.plurals.showSearchResultCountFormat, numFound);
        // Formatting with the Dutch locale keeps the number written the same way on every device.
        String buttonText = String.format(Constants.LOCALE_DUTCH, buttonTextFormat, numFound);
        Button button = (Button) findViewById(R.id.showFilteredResults);
        button.setText(buttonText);
    }

    /**
     * Uses the activity's support fragment manager, so the fragment must be attached when this is
     * called.
     */
    private void showCategorySelectionDialog(int titleResId,
                                             int currentCategoryId,
                                             int mostDetailedCategoryId,
                                             boolean resetForfaitAttribute) {
        CategoryCountDialogFragment
                .showFor(titleResId, currentCategoryId, mostDetailedCategoryId, getActivity().getSupportFragmentManager(), this, resetForfaitAttribute);
    }

    /**
     * The picker opens on the stored from-date, or on today when the session has none (0). Its
     * range runs from four years ago at midnight up to now.
     */
    private void showDatepicker(final SearchParams.PlacedSince placedSince, Calendar cal) {
        long fromStartDate = searchController.getCurrentSearch(searchSessionId).getFromStartDate();
        // A fromStartDate of 0 means no date has been picked yet.
        long startTimeInMilliseconds = (fromStartDate == 0) ? System.currentTimeMillis() : fromStartDate;
        cal.setTimeInMillis(startTimeInMilliseconds);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                R.style.MpAlertDialogStyle,
                (datePicker, year, month, day) -> {
                    // a callback, this is called when the user has selected a date...
                    cal.set(year, month, day, 0, 0,
                            0);    //**IMPORTANT ** hour, minutes, seconds to 0!
                    // The chosen day at 00:00:00 is compared with now. Picking today gives a time
                    // earlier today, so it is accepted. A later time shows an info dialog and
                    // leaves the search unchanged.
                    if (cal.getTimeInMillis() > System.currentTimeMillis()) {
                        InfoDialogFragment.showWithMessage(0,
                                getString(R.string.searchRefineErrorDateInTheFuture), getActivity());
                    } else {
                        // fromDate is before now
                        searchController.fromDateSelected(
                                placedSince,
                                cal.getTimeInMillis(),
                                searchSessionId);
                        notifyAdapters();
                    }
                },
                cal.get(Calendar.YEAR),        //initially display the previously selected date, or today
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        );
        //max date for the datepicker is "now" (we don't want to be able to select a future date)
        Calendar nowCal = Calendar.getInstance();
        // Setting the max date to now stops the picker from offering future days.
        datePickerDialog.getDatePicker().setMaxDate(nowCal.getTimeInMillis());
        //min date for the datepicker is today -4years
        nowCal.add(Calendar.YEAR, -REFINE_DATE_RANGE_IN_YEARS);
        // The earliest day is moved to midnight so the whole day is selectable. Opened at 15:30,
        // the earliest choice is the same calendar date four years earlier, from 00:00.
        nowCal.set(Calendar.HOUR_OF_DAY, 0); //IMPORTANT, we set the time to the beginning of the day, instead of the current time
        nowCal.set(Calendar.MINUTE, 0);
        nowCal.set(Calendar.SECOND, 0);
        nowCal.set(Calendar.MILLISECOND, 0);
        datePickerDialog.getDatePicker().setMinDate(nowCal.getTimeInMillis());

        //now show the picker
        datePickerDialog.show();
    }

    @Override
    public void automotiveConstructionRangeSelected(Integer minConstructionYear, Integer maxConstructionYear, boolean objectsWithMissingValuesAllowed) {
        searchController.constructionYearSelected(
                minConstructionYear,
                maxConstructionYear,
                searchSessionId,
                objectsWithMissingValuesAllowed);
        notifyAdapters();
    }

    @Override
    public void automotiveMileageRangeSelected(Integer minMileage, Integer maxMileage, boolean objectsWithMissingValuesAllowed) {
        searchController.mileageSelected(
                minMileage,
                maxMileage,
                searchSessionId,
                objectsWithMissingValuesAllowed);
        notifyAdapters();
    }

    @Override
    public void carRefineCategoriesSelected() {
        showCategorySelectionDialog(R.string.chooseABrand, false);
    }

    /**
     * If the search is a SOI search or has a search term, and the last category counts hold at
     * least one entry, a dialog listing those counts is shown. Otherwise the dialog depends on the
     * cached most detailed category: the root gets the group dialog, and other categories get the
     * category dialog, titled as a brand choice for cars. If the category is not cached and no
     * counts apply, no dialog is shown.
     */
    @Override
    public void changeCategorySelected(boolean resetForfaitAttribute) {
        SearchParams currentSearch = searchController.getCurrentSearch(searchSessionId);
        MpCategory mpCategory = MpApplication.categoryCache.getCachedCategory(currentSearch.getMostDetailedCategoryId());

        List<MpCategoryCount> categoryCounts = searchController.lastCategoryCounts;
        // Category counts come from the controller's last result, not from this session, so they
        // are used only for searches where counts make sense.
        if ((currentSearch.isSoiSearch() || currentSearch.hasSearchTerm()) && categoryCounts != null && categoryCounts.size() >= 1) {
            CategoryCountDialogFragment.showFor(R.string.chooseACategory,
                    categoryCounts,
                    currentSearch.getMostDetailedCategoryId(),
                    getActivity().getSupportFragmentManager(),
                    this,
                    resetForfaitAttribute);

        } else if (mpCategory != null) {
            // A root category means nothing has been chosen yet, so the user picks a group first.
            if (mpCategory.isRoot()) {
                showCategorySelectionDialog(R.string.chooseAGroup, resetForfaitAttribute);
            } else {
                int titleString = R.string.chooseACategory;
                // 91 is the cars main category
                boolean isCarsCategory = mpCategory.categoryId == 91 ||
                        (mpCategory.getParentCategory() != null
                                && mpCategory.getParentCategory().categoryId == 91);
                if (isCarsCategory) {
                    // step 2 of cars category selection.
                    titleString = R.string.chooseABrand;
                }
                showCategorySelectionDialog(titleString, resetForfaitAttribute);
            }
        }
    }

    @Override
    public void doLocationSelection(int distanceInKm, LatLng latLong, String postalCode,
                                    boolean isNearestToCurrentLocationWasSelected,
                                    boolean isCurrentLocationSelected) {
        // Location results can arrive after the fragment is detached. Without an activity, the
        // selection is dropped.
        if ((getActivity()) == null) {
            return;
        }
        ((MpFragmentActivity)getActivity()).removeFragment("location_fragment", true);
        searchController.locationSelected(distanceInKm, latLong, postalCode, searchSessionId, isCurrentLocationSelected);

        // A non-empty postal code is also saved in MpSettings, beyond this session.
        if (!TextUtils.isEmpty(postalCode)) {
            MpSettings.setPostcode(postalCode);
        }
        notifyAdapters();
    }

    @Override
    public void languagesSelected(@NotNull LanguageSelection languageSelection) {
        searchController.languageSelected(languageSelection, searchSessionId);
        notifyAdapters();
    }

    @Override
    public void onAttributeValuesSelected(String attributeId, List<JsonSearchResult.SearchAttributeValue> selectedValues,
                                          boolean missingValuesAllowed) {

        searchController.attributesSelected(attributeId, selectedValues, searchSessionId, missingValuesAllowed);
        notifyAdapters();
    }

    @Override
    public void onCarsCategorySelected(int categoryId, boolean resetForfaitAttribute) {
        onCategorySelected(categoryId, resetForfaitAttribute);
    }

    public void onCategorySelected(int categoryId, boolean resetForfaitAttribute) {
        final MpCategory category = MpApplication.categoryCache.getCachedCategory(categoryId);
        searchController.categorySelected(category, searchSessionId, resetForfaitAttribute);
        notifyAdapters();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // The saved state comes before the arguments, so a recreated fragment keeps an id that an
        // event set. Without saved state, the arguments written by newInstance are expected.
        if (savedInstanceState != null) {
            searchSessionId = savedInstanceState.getInt(SESSION_ID, searchSessionId);
        } else {
            searchSessionId = args.getInt(SESSION_ID, searchSessionId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the price view gets its container here. The other views are first initialised by
        // the redraw in onViewCreated, which also initialises price again.
        SearchSession searchSession = searchController.getSearchSession(searchSessionId);
        View v = inflater.inflate(R.layout.refine_search, container, false);

        refineCategoriesView = new RefineCategoriesView();
        refineSearchTermView = new RefineSearchTermView();
        refineCarsModelView = new RefineAttributesView();
        refineAttributesView = new RefineAttributesView();
        refinePriceView = new RefinePriceView();
        refinePriceView.init(getActivity(), this,
                (ViewGroup) v.findViewById(R.id.refinePriceContainer), searchSession);

        refineLocationView = new RefineLocationView();

        refinePlacedSinceView = new RefinePlacedSinceView();
        refineSearchLanguagesView = new RefineSearchLanguagesView();
        //set the onclicklistener on the 'show results' button
        View fab = v.findViewById(R.id.showFilteredResults);
        // Showing the results is left to the hosting activity (see showResults).
        fab.setOnClickListener(fabButton -> showResults());
        //set onclicklistener on the 'clear filters'
        View link = v.findViewById(R.id.clearFiltering);
        // Clearing resets the session's filters. A car search also drops its search term and
        // selects the root category of the CarType derived from the most detailed category, so it
        // stays within that car type.
        link.setOnClickListener(v1 -> {
            searchController.resetFilters(searchSessionId);

            final SearchParams lastSearch = searchController.getSearchSession(searchSessionId).searchParams;
            // The session is read again after resetFilters, so this check sees the reset
            // parameters.
            if (isCarsRefine(lastSearch)) {
                searchController.searchTermSelected("", searchSessionId);

                final int mostDetailedCategoryId = lastSearch.getMostDetailedCategoryId();
                final CarType carType = CarType.fromSubCategoryId(mostDetailedCategoryId);
                final int rootCategoryId = carType.getMostDetailedCategoryId();
                MpCategory category = MpApplication.categoryCache.getCachedCategory(rootCategoryId);
                searchController.categorySelected(category, searchSessionId, false);

            }
            notifyAdapters();
        });
        return v;
    }


    /**
     * Takes over the event's session id, so later selections apply to the session that produced
     * these results. Events without a session id are ignored.
     */
    public void onEventMainThread(SearchResultsReceivedEvent searchResultsReceivedEvent) {
        final Integer sessionId = searchResultsReceivedEvent.sessionId;
        if (sessionId != null) {
            this.searchSessionId = sessionId;
            // The redraw is skipped until the root category is loaded. The panel is redrawn at the
            // next event or selection after that.
            boolean categoryCacheIsPrimed = MpApplication.categoryCache.getRootCategory().isLoaded();
            if (categoryCacheIsPrimed) {
                redrawRefinePanel();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SESSION_ID, searchSessionId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first draw happens here because redrawRefinePanel finds its containers through the
        // fragment's view, which only exists now.
        redrawRefinePanel();
    }

    @Override
    public void placedSinceValueSelected(SearchParams.PlacedSince selectedPlacedSinceValue) {
        // PICK_DATE defers the change until the picker returns a valid date. Any other choice is
        // applied at once with a null date.
        if (SearchParams.PlacedSince.PICK_DATE.equals(selectedPlacedSinceValue)) {
            //show a date picker
            showDatepicker(selectedPlacedSinceValue, Calendar.getInstance());
        } else {
            searchController.fromDateSelected(selectedPlacedSinceValue, null, searchSessionId);
            notifyAdapters();
        }
    }

    @Override
    public void priceRangeInCentsSelected(Integer minPrice, Integer maxPrice, boolean advertsWithMissingPricesAllowed) {
        searchController.priceRangeInCentsSelected(minPrice, maxPrice, searchSessionId, advertsWithMissingPricesAllowed);
        notifyAdapters();
    }

    /**
     * Each redraw hands every refine view its container and the current session, so all views
     * reflect the controller's state rather than state held by the views.
     */
    public void redrawRefinePanel() {
        SearchSession searchSession = searchController.getSearchSession(searchSessionId);

        setTextOnRefineResultsButton();

        //init all the specific refine containers
        refinePriceView.init(getActivity(), this, (ViewGroup) findViewById(R.id.refinePriceContainer), searchSession);
        refineLocationView.init(getActivity(), this, (ViewGroup) findViewById(R.id.refineContainer), searchSession);
        refineCategoriesView.init(getActivity(), this, (ViewGroup) findViewById(R.id.categoryContainer), searchSession);
        refineSearchTermView.init(getActivity(), this, (ViewGroup) findViewById(R.id.refineSearchTermView), searchSession);
        refinePlacedSinceView.init(getActivity(), this, (ViewGroup) findViewById(R.id.refinePlacedSince), searchSession);
        refineSearchLanguagesView.init(getActivity(), this, (ViewGroup) findViewById(R.id.refineSearchLanguages), searchSession);
        List<String> attributeIds = new ArrayList<>();
        // For a car search, the id list holds the text of R.string.carModelHeader, so the model
        // attribute goes into the cars extras container and all other attributes into the general
        // container. For other searches the list is empty.
        if (isCarsRefine(searchSession.searchParams)) {
            attributeIds.add(MpApplication.getAppContext().getString(R.string.carModelHeader));
        }
        // An empty id list is passed to showOnly too, not skipped.
        refineCarsModelView.showOnly(getActivity(), this, (ViewGroup) findViewById(R.id.carsExtrasContainer), searchSession, attributeIds);
        refineAttributesView.showAllExcept(getActivity(), this, (ViewGroup) findViewById(R.id.attributeContainer), searchController.getSearchSession(searchSessionId), attributeIds);
    }

    @Override
    public void searchTermChanged(String searchTerm) {
        searchController.searchTermSelected(searchTerm, searchSessionId);
        notifyAdapters();
    }

    public void showResults() {
        if ((getActivity() != null) && (getActivity() instanceof RefinePanelListener)) {
            ((RefinePanelListener) getActivity()).showResults();
        }
    }

    @Override
    public void titleAndDescriptionSelected(boolean titleAndDescription) {
        searchController.titleAndDescriptionSelected(titleAndDescription, searchSessionId);
        notifyAdapters();
    }

    private void showCategorySelectionDialog(int titleResId, boolean resetForfaitAttribute) {
        SearchParams currentSearch = searchController.getCurrentSearch(searchSessionId);
        showCategorySelectionDialog(titleResId,
                currentSearch.getMainCategoryId(),
                currentSearch.getMostDetailedCategoryId(),
                resetForfaitAttribute);
    }

    /**
     * Map results take over the session id only when that session's current search is site-wide.
     * Other map results leave this panel as it is.
     */
    public void onEventMainThread(MapSearchResultsReceivedEvent event) {
        final Integer sessionId = event.sessionId;
        if (sessionId != null) {
            final SearchParams currentSearch = searchController.getCurrentSearch(sessionId);
            // Reads the event's session, which may differ from searchSessionId.
            if (currentSearch.isSiteWideSearch()) {
                this.searchSessionId = sessionId;
                boolean categoryCacheIsPrimed = MpApplication.categoryCache.getRootCategory().isLoaded();
                if (categoryCacheIsPrimed) {
                    redrawRefinePanel();
                }
            }
        }
    }
}
