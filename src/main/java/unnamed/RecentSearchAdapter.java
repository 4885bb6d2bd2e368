/*
 * Binds search parameters into selectable list rows. Each row gets an icon chosen by search kind,
 * up to two display strings as title and subtitle, and a star that toggles whether the search is
 * saved. The empty state depends first on whether search history has loaded, then on whether the
 * user is logged in; tapping it opens the login dialog for logged-out users. Saving and deleting
 * go through the merged API in the background while a waiting dialog is shown. Logged-out users
 * instead get a login dialog that carries the search. The context is cast to activity types, so
 * the adapter must be built with such an activity.
 */
package unnamed;

import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.service.SearchHistoryController;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.search.SearchParams;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.utils.category.CategoryCache;

import java.util.List;

import org.koin.java.KoinJavaComponent;

public class RecentSearchAdapter extends SelectableItemAdapter<SearchParams> {

    private final DialogProvider loginOptionsDialogFactory;
    private MpCategoryLogoDrawableProvider drawableProvider;
    private final CategoryCache categoryCache;
    private final HzUserSettings userSettings;
    /**
     * Only read to learn whether history data has finished loading, which decides between the
     * spinner and the empty message.
     */
    private final SearchHistoryController searchHistoryController;
    private final AnalyticsTracker analytics;

    public RecentSearchAdapter(Context context, DialogProvider loginOptionsDialogFactory, CategoryCache categoryCache,
                               HzUserSettings userSettings, AnalyticsTracker searchAnalytics,
                               SearchHistoryController searchHistoryController,
                               ItemClickListener itemClickListener, List<SearchParams> items,
                               MpCategoryLogoDrawableProvider drawableProvider) {
        super(context, items, itemClickListener);
        this.loginOptionsDialogFactory = loginOptionsDialogFactory;
        this.drawableProvider = drawableProvider;
        this.categoryCache = categoryCache;
        this.userSettings = userSettings;
        this.searchHistoryController = searchHistoryController;
        this.analytics = searchAnalytics;
    }

    @Override
    public int getItemLayoutId() {
        return SearchResources.Layout.recent_search_list_item;
    }

    @Override
    public void displayEmptyState(final ListItemViewHolder holder) {
        // Loading is checked before login state, so the spinner shows until data arrives, whatever
        // the login state.
        if (!searchHistoryController.isDataLoaded()) {
            showLoadingView(holder);
        } else {
            hideLoadingView(holder);
            if (!userSettings.isUserLoggedIn()) {
                // A logged-out user sees a login prompt with no subtitle and a login button, which
                // works through the click handler set in initEmptyState.
                holder.setNoItemsState(ResourceIds.StringIds.myMpLoginToSeeSavedSearches, ViewExtensions.EMPTY_STRING_ID, AppResources.Drawable.search_white);
                holder.setNoItemsButtonText(ResourceIds.StringIds.login);
            } else {
                holder.setNoItemsState(ResourceIds.StringIds.myMpNoRecentSearches, ResourceIds.StringIds.tenantMarketingSlogan, AppResources.Drawable.search_white);
                // A logged-in user gets no button, so the row only informs.
                holder.setNoItemsButtonText(ViewExtensions.EMPTY_STRING_ID);
            }
        }
    }

    @Override
    public void displayItem(final ListItemViewHolder holder, final int position) {
        final SearchParams searchParams = getItem(position);
        setImage(holder, searchParams);
        final String[] displayStrings = searchParams.getDisplayStrings();
        // Missing strings default to empty; for example, a one-element array gives that element as
        // the title and "" as the subtitle, and an empty array blanks both.
        final String title = displayStrings.length > 0 ? displayStrings[0] : "";
        final String subtitle = displayStrings.length > 1 ? displayStrings[1] : "";

        holder.getTitle().setText(title);
        holder.setSubtitle(subtitle);
        if (searchParams.isSavedSearch()) {
            holder.getSavedSearchIcon().setImageResource(AppResources.Drawable.star_filled_action_bar);
        } else {
            holder.getSavedSearchIcon().setImageResource(AppResources.Drawable.star_action_bar);
        }
        // The listener captures this row's search, so rebinding a recycled row replaces it with
        // the new item's search.
        holder.getSavedSearchIcon().setOnClickListener((View v) -> handleSaveSearchToggle(searchParams));
        holder.getContentView().setSelected(isSelected(position));
    }

    @Override
    public void initEmptyState(final ListItemViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(v -> {
            // The cast requires the adapter's context to be a FragmentActivity; when logged in,
            // the click does nothing.
            final androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.context;
            if (!userSettings.isUserLoggedIn()) {
                loginOptionsDialogFactory.showWithDefaultMessage(activity.getSupportFragmentManager());
            }
        });
    }

    private void handleSaveSearchToggle(final SearchParams searchParams) {
        // A logged-out tap never changes the saved state; it only opens the login dialog.
        if (!userSettings.isUserLoggedIn()) {
            final Bundle extras = new Bundle();
            // The extras hand the login dialog a flag and the serialized search, along with the
            // save-search login message.
            extras.putBoolean("login_fragment", true);
            extras.putSerializable("SearchParams", searchParams);
            loginOptionsDialogFactory.showWithMessage(((BaseNavigationActivity) context).getSupportFragmentManager(), context.getResources().getString(ResourceIds.StringIds.saveSavedSearchLoginText), extras);
        } else {
            // The current saved flag picks the action, so the star acts as a toggle: saved
            // searches are deleted and others are saved.
            if (searchParams.isSavedSearch()) {
                analytics.trackEvent("SaveSearchDeleteAttempt");
                ApiProvider.getInstance().getMergedApi().deleteSavedSearchInBackground(searchParams);
                WaitingDialogFragment.showWaitingDialog((BaseNavigationActivity) context, context.getString(ResourceIds.StringIds.savedSearchDeleting));
                // After deletion is requested, a search with an empty or null id is also added to
                // the recent-search repository obtained from Koin.
                if (TextUtils.isEmpty(searchParams.id)) {
                    KoinJavaComponent.<RecentSearchRepository>get(RecentSearchRepository.class).addRecentSearch(searchParams);
                }
            } else {
                analytics.trackEvent("SaveSearchAttempt");
                ApiProvider.getInstance().getMergedApi().saveSearch(searchParams);
                WaitingDialogFragment.showWaitingDialog((BaseNavigationActivity) context, context.getString(ResourceIds.StringIds.savedSearchSaving));
            }
        }
    }

    private void setImage(final ListItemViewHolder holder, final SearchParams searchParams) {
        if (searchParams.isSoiSearch()) {
            // Soi searches get a fixed icon ahead of the browse and plain-search checks.
            holder.getImageView().setBackground(d70.getDrawable(context, AppResources.Drawable.home_mymp));
        } else if (searchParams.isBrowse()) {
            final MpCategory browseCategory = categoryCache.getCachedCategory(searchParams.getMainCategoryId());
            if (browseCategory != null) {
                // The logo depends on whether the cached category is L1, on its id and on its
                // parent's id.
                final int drawableResource = drawableProvider.getLogoDrawableResource(browseCategory.isL1(), browseCategory.categoryId, browseCategory.getParentCategory().categoryId);
                // A non-positive resource leaves the current background as it is.
                if (drawableResource > 0) {
                    holder.getImageView().setBackground(d70.getDrawable(context, drawableResource));
                }
            } else {
                // A browse category missing from the cache falls back to the generic browse icon.
                holder.getImageView().setBackground(d70.getDrawable(context, AppResources.Drawable.home_browse));
            }
        } else {
            // Any search that is neither soi nor browse gets the plain search icon.
            holder.getImageView().setBackground(d70.getDrawable(context, AppResources.Drawable.home_search));
        }
    }
}
