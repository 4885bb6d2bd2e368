/*
 * Lists the user's recent and saved searches together, with the data held by a
 * SearchHistoryController obtained through Koin and the rows drawn by SearchHistoryListAdapter.
 * Refresh, delete and save calls return at once, and the results come back as EventBus events
 * handled by the onEventMainThread methods. Those handlers hide any waiting dialog, report errors,
 * redraw, and remove the sticky event. Deleting collects the selected SearchParams and hands them
 * to a background job. Saving happens after login when a search was passed in the login arguments,
 * or from the undo action after a saved search was deleted.
 */
package nl.brisabex.android.features.placing.mymp.savedsearch;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.MpAlertDialog;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.surveys.ZalviRiaWrapper;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import com.evtetec.android.core.utils.ViewStubHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.LrpActivity;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.config.MonolithConfig;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.event.SavedSearchDeletedEvent;
import nl.brisabex.android.event.SavedSearchesReceivedEvent;
import nl.brisabex.android.event.SearchHistoryDeletedEvent;
import nl.brisabex.android.event.SearchSavedEvent;
import unnamed.ActionModeCallbacks;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import nl.brisabex.android.features.placing.mymp.core.MyMpListFragment;
import nl.brisabex.android.features.placing.mymp.core.MyMpScreen;
import nl.brisabex.android.intentservice.DeleteSearchesJobIntentService;
import nl.brisabex.android.service.SearchHistoryController;
import nl.brisabex.android.utils.CategoryCache;
import nl.brisabex.android.utils.analytics.AnalyticsSearchHistory;

import org.koin.java.KoinJavaComponent;

/**
 * Fragment showing a combined list of recent searches and saved searches.
 */
public class MySearchHistoryFragment extends MyMpListFragment<SearchParams> {
    /**
     * Bundle key under which onSuccessfulLogin expects a serializable SearchParams to save once
     * the user has logged in.
     */
    public static final String SEARCH_PARAMS = "SearchParams";

    /**
     * Assigned only in onViewCreated and read by createAdapter, so an adapter built before
     * onViewCreated receives null.
     */
    private MpCategoryLogoDrawableProvider logoDrawableProvider;

    private final SearchHistoryController searchHistoryController = KoinJavaComponent.<SearchHistoryController>get(SearchHistoryController.class);
    private MonolithConfig monolithConfig = KoinJavaComponent.<MonolithConfig>get(MonolithConfig.class);

    @Override
    public void refresh() {
        // Asks the controller to reload and shows the pull-to-refresh spinner; refreshInBackground
        // does the same reload without the spinner.
        searchHistoryController.refresh();
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshInBackground() {
        searchHistoryController.refresh();
    }

    @Override
    public void deleteItems(final List<Integer> positions) {

        // Nothing is selected, so the method returns without showing the dialog.
        if (positions.size() == 0) {
            return;
        }
        final AlertDialog.Builder dialog = new MpAlertDialog.Builder(getActivity());
        // The plural message is chosen by the number of selected rows. Cancel does nothing, and
        // the dialog cannot be dismissed any other way.
        dialog.setTitle(null).setMessage(getResources().getQuantityText(com.evtetec.android.core.appresources.R.plurals.eraseSearchHistoryAreYouSure, positions.size()))
                .setCancelable(false)
                .setNegativeButton(com.evtetec.android.core.appresources.R.string.cancel, null)
                .setPositiveButton(com.evtetec.android.core.appresources.R.string.remove, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The waiting dialog stays up until the SearchHistoryDeletedEvent handler
                        // hides it.
                        WaitingDialogFragment.showWaitingDialog(getActivity());
                        ArrayList<SearchParams> searchesToBeDeleted = new ArrayList<SearchParams>();

                        // SearchParams are copied out by position now, while the positions still
                        // match the adapter, before the background job runs.
                        for(int index = 0; index < positions.size(); ++index){
                            searchesToBeDeleted.add(adapter.getItem(positions.get(index)));
                        }
                        DeleteSearchesJobIntentService.deleteSearches(searchesToBeDeleted);
                    }
                });
        dialog.setInverseBackgroundForced(true);
        dialog.create().show();
    }

    @Override
    public void onViewUpdated() {
        // Re-evaluates the hint banner on every redraw, because its visibility depends on the
        // current item count.
        showHintBanner(getView());
    }

    @Override
    public String getGaFragmentTag() {
        return "MyRecentSearches";
    }

    private void showHintBanner(View view) {
        // The hint shows only while the stored count is below 1. Either click handler below raises
        // the count by one, so after one close the banner is no longer shown.
        if (MpSettings.getCountForKey("TIMES_SAVED_SEARCHES_OVERVIEW_HINT_CLOSED") < 1) {
            final View feedBackView = ViewStubHelper.findStubbedViewById(view, R.id.feedbackStub, R.id.feedback);
            // The banner needs an inflated stub, an adapter and at least one real item; in every
            // other case it is hidden.
            if (feedBackView != null && adapter != null && adapter.realItemCount() > 0) {
                feedBackView.setVisibility(View.VISIBLE);
                feedBackView.findViewById(R.id.feedbackClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MpSettings.increaseCountForKey("TIMES_SAVED_SEARCHES_OVERVIEW_HINT_CLOSED", 1);
                        feedBackView.setVisibility(View.GONE);
                    }
                });
                // Tapping the banner itself dismisses it the same way as the close button.
                feedBackView.findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MpSettings.increaseCountForKey("TIMES_SAVED_SEARCHES_OVERVIEW_HINT_CLOSED", 1);
                        feedBackView.setVisibility(View.GONE);
                    }
                });
            } else {
                MultiScreenHelper.changeVisibility(feedBackView, View.GONE);
            }
        }
    }

    @Override
    public List<SearchParams> getItems() {
        return searchHistoryController.getItems();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.my_ads, container, false);
        // If the adapter is still null at this point, this call takes the hide branch;
        // onViewUpdated can show the banner later.
        showHintBanner(view);
        return view;
    }

    /**
     * Handles completion of the background delete started in deleteItems. It ends action mode and
     * shows any error, and it reloads even after an error so the list reflects whatever was
     * deleted.
     */
    public void onEventMainThread(SearchHistoryDeletedEvent searchHistoryDeletedEvent) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        ((ActionModeCallbacks) getActivity()).finishActionMode();

        // Error occurred
        if (searchHistoryDeletedEvent.hasError()) {
            InfoDialogFragment.showWithMessage(searchHistoryDeletedEvent.getErrorMessage(), getActivity());
        }

        searchHistoryController.refresh();
        updateView();

        // Removing the sticky event keeps it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(searchHistoryDeletedEvent);
    }


    @Override
    public boolean isRefreshPossible() {
        // Pull to refresh is offered only to logged-in users.
        return getHzUserSettings().isUserLoggedIn();
    }

    @NonNull
    @Override
    public MyMpItemsAdapter<SearchParams> createAdapter() {
        return new SearchHistoryListAdapter(getActivity(), KoinJavaComponent.<CategoryCache>get(CategoryCache.class), this, searchHistoryController.getItems(), logoDrawableProvider);
    }

    @Override
    public void onSuccessfulLogin(@Nullable Bundle args) {
        // Runs only when the login was started with a search to save. The SearchSavedEvent handler
        // hides the waiting dialog and reports the outcome.
        if (args != null && args.getSerializable(SEARCH_PARAMS) != null) {
            AnalyticsSearchHistory.trackEvent("SaveSearchAttempt");
            if (getActivity() != null) {
                // The waiting dialog is skipped when no activity is attached, but the save request
                // is still sent.
                WaitingDialogFragment.showWaitingDialog(getActivity(), getString(com.evtetec.android.core.appresources.R.string.savedSearchSaving));
            }
            ApiProvider.getInstance().getMergedApi().saveSearch((SearchParams) args.getSerializable(SEARCH_PARAMS));
        }
        super.onSuccessfulLogin(args);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logoDrawableProvider = new MpCategoryLogoDrawableProvider(requireContext());
        // The survey is triggered each time the view is created, and only if the config enables
        // the saved-searches survey.
        triggerSurvey(requireActivity());
    }

    private void triggerSurvey(Activity activity) {
        if (monolithConfig.getSupportsSavedSearchesSurvey()) {
            ZalviRiaWrapper.INSTANCE.triggerSurveyForTag(
                    activity,
                    getString(com.evtetec.android.feature.search.R.string.zalviRiaSurveyTagSavedSearches)
            );
        }
    }

    @Override
    public void trackPageView() {
        PageViewGaEvent pageViewEvent = MyMpScreen.SAVED_SEARCHES.getPageViewEvent();
        if (pageViewEvent != null) {
            analyticsTracker.sendPageView(pageViewEvent.getUrl(), pageViewEvent.getPageType());
        }
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_SEARCH_HISTORY;
    }

    @Override
    public void handleItemClicked(SearchParams searchParams, int position, View view) {
        // Saved and recent searches open the results screen through different intents. The event
        // action reads, for example, SearchHistory-Saved, with the position as a string such as
        // "3" for the label.
        Intent intent = searchParams.isSavedSearch() ? LrpActivity.intentForSavedSearch(searchParams, getContext()) : LrpActivity.intentForRecentSearch(searchParams, getContext());
        startActivity(intent);
        analyticsTracker.sendEvent(GAEventCategory.MYMP, "SearchHistory-" + (searchParams.isSavedSearch() ? "Saved" : "Recent"), "" + position);
    }

    public void onEventMainThread(SavedSearchesReceivedEvent savedSearchesReceivedEvent) {

        // On an error the loading error is shown, but the list is still redrawn with whatever the
        // controller holds.
        if (savedSearchesReceivedEvent.hasError()) {
            showLoadingError();
        }

        updateView();

        EventBus.getDefault().removeStickyEvent(savedSearchesReceivedEvent);
    }

    public void onEventMainThread(SearchSavedEvent searchSavedEvent) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        String message;
        // Both outcomes show an info dialog and send an analytics event; only the message and the
        // event name differ.
        if (searchSavedEvent.hasError()) {
            message = getString(com.evtetec.android.core.appresources.R.string.savingSearchFailedMessage);
            InfoDialogFragment.showWithMessage(0, message, getActivity());
            AnalyticsSearchHistory.trackEvent("SaveSearchFail");
        } else {
            message = getString(com.evtetec.android.core.appresources.R.string.savingSearchSuccesMessage);
            InfoDialogFragment.showWithMessage(0, message, getActivity());
            AnalyticsSearchHistory.trackEvent("SaveSearchSuccess");
        }
        // The sticky event is removed before the redraw.
        EventBus.getDefault().removeStickyEvent(searchSavedEvent);

        updateView();
    }

    public void onEventMainThread(final SavedSearchDeletedEvent savedSearchDeletedEvent) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        if (savedSearchDeletedEvent.hasError()) {
            final String message;
            final Integer httpStatus = savedSearchDeletedEvent.getLastHttpStatusCode();
            // The status is checked for null before unboxing. HTTP 403 gets the not-owner message
            // and event, and any other error gets the generic failure message.
            if (null != httpStatus && 403 == httpStatus) {
                message = getString(com.evtetec.android.core.appresources.R.string.savedSearchDeleteNotOwnerMessage);
                InfoDialogFragment.showWithMessage(0, message, getActivity());
                AnalyticsSearchHistory.trackEvent("SaveSearchDeleteFail", "NotOwner");

            } else {
                message = getString(com.evtetec.android.core.appresources.R.string.savedSearchDeleteFailedMessage);

                InfoDialogFragment.showWithMessage(0, message, getActivity());
                AnalyticsSearchHistory.trackEvent("SaveSearchDeleteFail", "OnError");

            }

        } else {
            final String message = getString(com.evtetec.android.core.appresources.R.string.savedSearchDeleteSuccesMessage);
            if (getView() != null) {
                // With a view available, success shows a 5000 ms snackbar whose Undo saves the
                // same SearchParams again. Without a view, a plain info dialog shows the message
                // and no undo is offered.
                final Snackbar snack = Snackbar.make(getView(), message, 5000);
                snack.setAction("Undo", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AnalyticsSearchHistory.trackEvent("SaveSearchAttempt", "undoDelete");
                        WaitingDialogFragment.showWaitingDialog(getActivity(), getString(com.evtetec.android.core.appresources.R.string.savedSearchSaving));
                        ApiProvider.getInstance().getMergedApi().saveSearch(savedSearchDeletedEvent.searchParams);
                    }
                });
                snack.setActionTextColor(Color.WHITE);
                View snackbarView = snack.getView();
                // Allows the snackbar message up to four lines; this step is skipped if the text
                // view is missing or is not a TextView.
                View textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
                if (null != textView) {
                    if (textView instanceof TextView) {
                        ((TextView) textView).setMaxLines(4);
                    }
                }
                snack.show();
            }  else {
                InfoDialogFragment.showWithMessage(0, message, getActivity());

            }
            AnalyticsSearchHistory.trackEvent("SaveSearchDeleteSuccess");
        }
        // Redraws the rows from the adapter's current data on every outcome, without reloading
        // from the controller.
        adapter.notifyDataSetChanged();
    }


}
