/*
 * List screen for search history, both saved and recent searches, whose items come from
 * SearchHistoryController. EventBus main-thread handlers react to load, save and delete results.
 * They hide the waiting dialog shown when the request began, report the outcome by dialog or
 * snackbar, track analytics and redraw the list. Deleting selected rows asks for confirmation,
 * then hands the chosen SearchParams to a job service. Saving is started after login when the
 * login bundle carries SearchParams, or by the undo action after a saved search is deleted.
 */
package unnamed;

import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import de.greenrobot.event.EventBus;
import nl.brisabex.android.utils.analytics.AnalyticsSearchHistory;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.service.SearchHistoryController;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.evtetec.android.core.datamodel.search.SearchParams;
import com.evtetec.android.core.eventbus.SavedSearchDeletedEvent;
import com.evtetec.android.core.eventbus.SavedSearchesReceivedEvent;
import com.evtetec.android.core.eventbus.SearchHistoryDeletedEvent;
import com.evtetec.android.core.eventbus.SearchSavedEvent;
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.ui.dialog.DialogBuilders;
import com.evtetec.android.core.ui.dialog.InfoDialogFragment;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.surveys.ZalviRiaWrapper;
import com.evtetec.android.core.ui.view.NavigationDrawerItem;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.mympvertical.config.ModuleConfig;
import com.evtetec.android.feature.mympvertical.core.MyMpSelectableListFragment;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.activity.search.LrpActivity;
import nl.brisabex.android.intentservice.DeleteSearchesJobIntentService;

import org.koin.java.KoinJavaComponent;

public class SavedSearchesFragment extends MyMpSelectableListFragment<SearchParams> {
    /**
     * Bundle key for a pending search; onSuccessfulLogin reads the same literal "SearchParams".
     */
    public static final String SEARCH_PARAMS = "SearchParams";

    /**
     * Assigned in onViewCreated, so it is null before then; createAdapter passes whatever it holds
     * at that moment.
     */
    private MpCategoryLogoDrawableProvider logoDrawableProvider;

    /**
     * Resolved from Koin at construction; the rows shown are this controller's getItems.
     */
    private final SearchHistoryController searchHistoryController = KoinJavaComponent.get(SearchHistoryController.class);
    private final ModuleConfig moduleConfig = KoinJavaComponent.get(ModuleConfig.class);
    private final SettingsStore settings = KoinJavaComponent.get(SettingsStore.class);
    private final AnalyticsSearchHistory analyticsSearchHistory = KoinJavaComponent.get(AnalyticsSearchHistory.class);


    /**
     * Runs after a search-history delete: closes the waiting dialog and the selection action mode,
     * then shows any error. The host activity must implement ActionModeCallbacks, otherwise the
     * cast throws ClassCastException.
     */
    public void onEventMainThread(SearchHistoryDeletedEvent searchHistoryDeletedEvent) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        ((ActionModeCallbacks) requireActivity()).finishActionMode();
        if (searchHistoryDeletedEvent.hasError()) {
            InfoDialogFragment.showWithMessage(searchHistoryDeletedEvent.getErrorMessage(), getActivity());
        }
        // The controller reloads before updateView. Removing the sticky event afterwards stops
        // later registrations from receiving this same result again.
        searchHistoryController.refresh();
        updateView();
        EventBus.getDefault().removeStickyEvent(searchHistoryDeletedEvent);
    }

    @Override
    public NavigationDrawerItem getMatchingNavigationDrawerItem() {
        return NavigationDrawerItem.NAVIGATION_MY_MP_SEARCH_HISTORY;
    }

    @Override
    public void handleItemClicked(SearchParams searchParams, int i, View view) {
        // Saved and recent searches open the result list through different intents. The analytics
        // action is "SearchHistory-Saved" or "SearchHistory-Recent", and the label is the clicked
        // position as text, e.g. "3".
        startActivity(searchParams.isSavedSearch() ? LrpActivity.intentForSavedSearch(searchParams, getContext()) : LrpActivity.intentForRecentSearch(searchParams, getContext()));
        analyticsTracker.sendEvent(GAEventCategory.MYMP, "SearchHistory-" + (searchParams.isSavedSearch() ? "Saved" : "Recent"), "" + i);
    }

    public void onEventMainThread(SavedSearchesReceivedEvent savedSearchesReceivedEvent) {
        // A load error shows the error state, but the view is still updated with whatever items
        // exist.
        if (savedSearchesReceivedEvent.hasError()) {
            showLoadingError();
        }
        updateView();
        EventBus.getDefault().removeStickyEvent(savedSearchesReceivedEvent);
    }

    public void onEventMainThread(SearchSavedEvent searchSavedEvent) {
        // Result of a save started from onSuccessfulLogin or the snackbar undo. The outcome is
        // tracked as SaveSearchFail or SaveSearchSuccess.
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        if (searchSavedEvent.hasError()) {
            InfoDialogFragment.showWithMessage(0, getString(ResourceIds8.StringIds.savingSearchFailedMessage), getActivity());
            this.analyticsSearchHistory.trackEvent("SaveSearchFail");
        } else {
            InfoDialogFragment.showWithMessage(0, getString(ResourceIds8.StringIds.savingSearchSuccesMessage), getActivity());
            this.analyticsSearchHistory.trackEvent("SaveSearchSuccess");
        }
        EventBus.getDefault().removeStickyEvent(searchSavedEvent);
        updateView();
    }

    public void onEventMainThread(SavedSearchDeletedEvent savedSearchDeletedEvent) {
        WaitingDialogFragment.hideWaitingDialog(getActivity());
        if (savedSearchDeletedEvent.hasError()) {
            // Status 403 means the user does not own the saved search. A null status or any other
            // code gets the generic failure message.
            if (savedSearchDeletedEvent.getLastHttpStatusCode() != null && savedSearchDeletedEvent.getLastHttpStatusCode().intValue() == 403) {
                InfoDialogFragment.showWithMessage(0, getString(ResourceIds8.StringIds.savedSearchDeleteNotOwnerMessage), getActivity());
                this.analyticsSearchHistory.trackEvent("SaveSearchDeleteFail", "NotOwner");
            } else {
                InfoDialogFragment.showWithMessage(0, getString(ResourceIds8.StringIds.savedSearchDeleteFailedMessage), getActivity());
                this.analyticsSearchHistory.trackEvent("SaveSearchDeleteFail", "OnError");
            }
        } else {
            // A snackbar needs an attached view; without one the success message falls back to an
            // info dialog.
            if (getView() != null) {
                // 5000 is passed as a custom duration in milliseconds rather than a LENGTH_
                // constant.
                final Snackbar lengthLong = Snackbar.make(getView(), ResourceIds8.StringIds.savedSearchDeleteSuccesMessage, 5000);
                lengthLong.setAction("Undo", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Undo saves the deleted search again from the event's SearchParams and
                        // shows the saving dialog.
                        SavedSearchesFragment.this.analyticsSearchHistory.trackEvent("SaveSearchAttempt", "undoDelete");
                        ApiProvider.getInstance().getMergedApi().saveSearch(savedSearchDeletedEvent.getSearchParams());
                        WaitingDialogFragment.showWaitingDialog(SavedSearchesFragment.this.getActivity(), SavedSearchesFragment.this.getString(ResourceIds8.StringIds.savedSearchSaving));
                    }
                });
                // -1 is the ARGB int for opaque white.
                lengthLong.setActionTextColor(-1);
                // Lets the message wrap to four lines; if the view is not a TextView it is left
                // alone.
                View findViewById = lengthLong.getView().findViewById(MaterialResources.Id.snackbar_text);
                if (findViewById instanceof TextView) {
                    ((TextView) findViewById).setMaxLines(4);
                }
                lengthLong.show();
            } else {
                InfoDialogFragment.showWithMessage(0, getString(ResourceIds8.StringIds.savedSearchDeleteSuccesMessage), getActivity());
            }
            this.analyticsSearchHistory.trackEvent("SaveSearchDeleteSuccess");
        }
        // Redraws the rows after both success and failure.
        this.adapter.notifyDataSetChanged();
    }

    private void showHintBanner(final View view) {
        // The banner shows only while the close count is below 1, so it stays hidden after the
        // first dismissal.
        if (settings.getTimesSavedSearchesOverviewHintClosedCount() < 1) {
            final View findStubbedViewById = ViewLookup.findStubbedViewById(view, ResourceIds7.Id.feedbackStub, ResourceIds7.Id.feedback);
            if (findStubbedViewById != null) {
                ItemListAdapter adapter = this.adapter;
                // Shown only when the list has real items; an empty list or a missing view falls
                // through to hide it.
                if (adapter != null && adapter.realItemCount() > 0) {
                    // 0 is View.VISIBLE, and 8 below is View.GONE.
                    findStubbedViewById.setVisibility(0);
                    // Tapping the close button and tapping the banner body both count as a
                    // dismissal.
                    findStubbedViewById.findViewById(ResourceIds7.Id.feedbackClose).setOnClickListener(v -> {
                        settings.incrementTimesSavedSearchesOverviewHintClosedCount();
                        findStubbedViewById.setVisibility(8);
                    });
                    findStubbedViewById.findViewById(ResourceIds7.Id.feedback).setOnClickListener(v -> {
                        settings.incrementTimesSavedSearchesOverviewHintClosedCount();
                        findStubbedViewById.setVisibility(8);
                    });
                    return;
                }
            }
            // Reached when the stub view is missing or the list is empty; the view passed here may
            // be null.
            ViewExtensions.changeVisibility(findStubbedViewById, 8);
        }
    }

    private void triggerSurvey(final Activity activity) {
        // The survey runs only when the module config enables it; it is called from onViewCreated.
        if (moduleConfig.getSupportsSavedSearchesSurvey()) {
            ZalviRiaWrapper.INSTANCE.triggerSurveyForTag(activity, getString(ResourceIds7.Strings.zalviRiaSurveyTagSavedSearches));
        }
    }

    @Override
    public SelectableItemAdapter<SearchParams> createAdapter() {
        // The adapter gets the controller's current items and this fragment as its callback.
        // logoDrawableProvider is passed as it stands, so it is null if the adapter is built
        // before onViewCreated.
        return new RecentSearchAdapter(getActivity(), (DialogProvider) KoinJavaComponent.get(DialogProvider.class), (CategoryCache) KoinJavaComponent.get(CategoryCache.class), userSettings, this.analyticsSearchHistory, (SearchHistoryController) KoinJavaComponent.get(SearchHistoryController.class), this, this.searchHistoryController.getItems(), this.logoDrawableProvider);
    }

    @Override
    public void deleteItems(final List<Integer> list) {
        // An empty selection returns without showing any dialog.
        if (list.size() == 0) {
            return;
        }
        AlertDialog.Builder themedAlertDialogBuilder = new DialogBuilders.ThemedAlertDialogBuilder(getActivity());
        // The quantity string picks its plural form from the count, e.g. one item versus three.
        // The dialog is not cancelable, so the user must choose Cancel or Remove.
        themedAlertDialogBuilder.setTitle(null).setMessage(getResources().getQuantityText(ResourceIds8.StringResources.eraseSearchHistoryAreYouSure, list.size())).setCancelable(false).setNegativeButton(ResourceIds8.StringIds.cancel, null).setPositiveButton(ResourceIds8.StringIds.remove, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int n) {
                WaitingDialogFragment.showWaitingDialog(getActivity());
                // Positions are mapped to adapter items only when Remove is tapped, e.g. [0, 2]
                // yields the items then at rows 0 and 2.
                final ArrayList<SearchParams> searches = new ArrayList<SearchParams>();
                for (int i = 0; i < list.size(); ++i) {
                    searches.add((SearchParams)SavedSearchesFragment.this.adapter.getItem((int)list.get(i)));
                }
                // The waiting dialog opened above is hidden by the delete-result handlers in this
                // class.
                DeleteSearchesJobIntentService.deleteSearches(searches);
            }
        }).setInverseBackgroundForced(true);
        themedAlertDialogBuilder.create().show();
    }

    @Override
    public String getGaFragmentTag() {
        return "MyRecentSearches";
    }

    @Override
    public List<SearchParams> getItems() {
        return this.searchHistoryController.getItems();
    }

    @Override
    @Nullable
    public PageViewGaEvent getPageViewEvent() {
        // The page URL is built from the MYMP searches template with null for its %s slot.
        return new PageViewGaEvent(MyMpUrlBuilder.buildMyMpPageUrl("/MYMP/SEARCHES%s", null), AnalyticsPageType.MY_SAVED_SEARCHES);
    }

    @Override
    public boolean isRefreshPossible() {
        // Refreshing is allowed only for logged-in users.
        return getHzUserSettings().isUserLoggedIn();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        // The banner is checked once at inflation and again in onViewUpdated, because it depends
        // on the item count.
        final View inflate = inflater.inflate(ResourceIds7.Layout2.my_ads, viewGroup, false);
        this.showHintBanner(inflate);
        return inflate;
    }

    @Override
    public void onSuccessfulLogin(final Bundle bundleAfterLogin) {
        // SearchParams in the login bundle means the user logged in in order to save a search, so
        // the save resumes before the superclass handles the login.
        if (bundleAfterLogin != null && bundleAfterLogin.getSerializable("SearchParams") != null) {
            this.analyticsSearchHistory.trackEvent("SaveSearchAttempt");
            ApiProvider.getInstance().getMergedApi().saveSearch((SearchParams)bundleAfterLogin.getSerializable("SearchParams"));
            // The activity check guards only the dialog; the save request is sent either way.
            if (this.getActivity() != null) {
                WaitingDialogFragment.showWaitingDialog(this.getActivity(), this.getString(ResourceIds8.StringIds.savedSearchSaving));
            }
        }
        super.onSuccessfulLogin(bundleAfterLogin);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both steps need a live context or activity, so they run here rather than at
        // construction.
        this.logoDrawableProvider = new MpCategoryLogoDrawableProvider(this.requireContext());
        this.triggerSurvey(this.requireActivity());
    }

    @Override
    public void onViewUpdated() {
        // Re-evaluates the banner after each data update, since the item count may have changed.
        this.showHintBanner(this.getView());
    }

    @Override
    public void refresh() {
        // A foreground refresh also shows the spinner; refreshInBackground reloads without it.
        this.searchHistoryController.refresh();
        this.refreshLayout.setRefreshing(true);
    }

    @Override
    public void refreshInBackground() {
        this.searchHistoryController.refresh();
    }
}
