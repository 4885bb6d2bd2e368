/*
 * Binds a list of SearchParams to the rows of the search history screen by filling in the layout,
 * row and empty-state hooks of MyMpItemsAdapter. Each row gets an icon picked from the kind of
 * search, a title and subtitle from the first two display strings, and a star that shows and
 * toggles the saved state. Tapping the star sends a logged-out user to the login dialog. Otherwise
 * it shows a waiting dialog and starts a background delete or save through the merged API. The
 * empty row shows a loading view until the search history controller has its data, then either a
 * login prompt or a no-recent-searches message.
 */
package nl.brisabex.android.features.placing.mymp.savedsearch;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;
import com.evtetec.android.core.ui.dialog.WaitingDialogFragment;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.apis.ApiProvider;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.RecentSearchesRepo;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemViewHolder;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.utils.CategoryCache;
import nl.brisabex.android.utils.analytics.AnalyticsSearchHistory;

import org.koin.java.KoinJavaComponent;

public class SearchHistoryListAdapter extends MyMpItemsAdapter<SearchParams> {

    /**
     * Turns a category into a logo drawable resource id; it is used only for browse searches whose
     * main category is found in the cache.
     */
    private MpCategoryLogoDrawableProvider drawableProvider;

    /**
     * Looked up by the search's main category id in setImage; if the category is not cached, the
     * row gets the generic browse icon instead.
     */
    private final
    CategoryCache categoryCache;

    /**
     * The context must be a FragmentActivity, because both the star toggle and the empty-state
     * click cast it to one.
     */
    public SearchHistoryListAdapter(Context context,
                                    CategoryCache categoryCache,
                                    RecyclerViewItemClickListener clickListener,
                                    List<SearchParams> items,
                                    MpCategoryLogoDrawableProvider drawableProvider) {
        super(context, items, clickListener);

        this.drawableProvider = drawableProvider;
        this.categoryCache = categoryCache;
    }

    /**
     * Three cases, checked in this order: a logged-out user, a search that is already saved
     * (delete it), and an unsaved search (save it). Each branch other than the login one records
     * an analytics event before the API call.
     */
    private void handleSaveSearchToggle(SearchParams searchParams) {
        if (!MpDataModel.getInstance().isUserLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("login_fragment", true);
            // The pending search goes into the bundle under "SearchParams", next to the
            // "login_fragment" flag, and both are passed to the login dialog.
            bundle.putSerializable("SearchParams", searchParams);
            LoginOptionsDialogFragment.showWithMessage(((FragmentActivity) context).getSupportFragmentManager(),context.getResources().getString(R.string.saveSavedSearchLoginText), bundle);
        } else if (searchParams.isSavedSearch()) {
            AnalyticsSearchHistory.trackEvent("SaveSearchDeleteAttempt");
            WaitingDialogFragment.showWaitingDialog((FragmentActivity) context, context.getString(R.string.savedSearchDeleting));
            ApiProvider.getInstance().getMergedApi().deleteSavedSearchInBackground(searchParams);
            // TextUtils.isEmpty treats a null id as empty. So a saved search with no id is also
            // added to the recent searches repository, taken from Koin, right after the delete
            // request is issued.
            if (TextUtils.isEmpty(searchParams.id)) {
                RecentSearchesRepo searchesRepo = KoinJavaComponent.<RecentSearchesRepo>get(RecentSearchesRepo.class);
                searchesRepo.addRecentSearch(searchParams);
            }
        } else {
            AnalyticsSearchHistory.trackEvent("SaveSearchAttempt");
            WaitingDialogFragment.showWaitingDialog((FragmentActivity) context, context.getString(R.string.savedSearchSaving));
            ApiProvider.getInstance().getMergedApi().saveSearch(searchParams);
        }
    }

    @Override
    public int getItemLayoutId() {
        return nl.brisabex.android.R.layout.recent_search_list_item;
    }

    @Override
    public void displayEmptyState(MyMpItemViewHolder holder) {
        // Until the search history controller reports its data as loaded, the empty row stays a
        // loading view rather than showing a no-items message.
        if (!MpApplication.getInstance().getSearchHistoryController().isDataLoaded()) {
            showLoadingView(holder);
        } else {
            hideLoadingView(holder);
            if (!MpDataModel.getInstance().isUserLoggedIn()) {
                holder.setNoItemsState(R.string.myMpLoginToSeeSavedSearches, MultiScreenHelper.EMPTY_STRING_ID,
                        com.evtetec.android.core.designsystemtokens.R.drawable.search_white);
                holder.setNoItemsButtonText(R.string.login);
            } else {
                holder.setNoItemsState(R.string.myMpNoRecentSearches,
                        R.string.tenantMarketingSlogan,
                        com.evtetec.android.core.designsystemtokens.R.drawable.search_white);
                holder.setNoItemsButtonText(MultiScreenHelper.EMPTY_STRING_ID);
            }

        }
    }

    /**
     * The SOI check runs before the browse check, so an SOI search always gets the home icon. If a
     * browse search's category is cached but its logo resource is zero or negative, no background
     * is set on the image view.
     */
    private void setImage(MyMpItemViewHolder holder, SearchParams searchParams) {
        if (searchParams.isSoiSearch()) {
            holder.getImageView().setBackground(AppCompatResources.getDrawable(context, com.evtetec.android.core.designsystemtokens.R.drawable.home_mymp));
        } else if (searchParams.isBrowse()) {
            MpCategory category = categoryCache.getCachedCategory(searchParams.getMainCategoryId());
            if (category != null) {
                int logoRes = drawableProvider.getLogoDrawableResource(category.isL1(), category.categoryId, category.getParentCategory().categoryId);
                if (logoRes > 0) {
                    holder.getImageView().setBackground(AppCompatResources.getDrawable(context, logoRes));
                }
            } else {
                holder.getImageView().setBackground(AppCompatResources.getDrawable(context, com.evtetec.android.core.designsystemtokens.R.drawable.home_browse));
            }
        } else {
            holder.getImageView().setBackground(AppCompatResources.getDrawable(context, com.evtetec.android.core.designsystemtokens.R.drawable.home_search));
        }
    }

    @Override
    public void displayItem(MyMpItemViewHolder holder, int position) {
        SearchParams item = getItem(position);
        setImage(holder, item);
        String titleString = "";
        String subTitleString = "";
        // Only the first two display strings are used. For example, {"bikes", "Amsterdam"} gives
        // the title "bikes" and the subtitle "Amsterdam". An empty array leaves both blank, and
        // any further entries are ignored.
        String[] displayStrings = item.getDisplayStrings();

        if (displayStrings.length > 0) {
            titleString = displayStrings[0];
        }

        if (displayStrings.length > 1) {
            subTitleString = displayStrings[1];
        }

        holder.getTitle().setText(titleString);
        holder.setSubtitle(subTitleString);

        if (item.isSavedSearch()) {
            holder.getSavedSearchIcon().setImageResource(com.evtetec.android.core.designsystemtokens.R.drawable.star_filled_action_bar);
        } else {
            holder.getSavedSearchIcon().setImageResource(com.evtetec.android.core.designsystemtokens.R.drawable.star_action_bar);
        }

        // The listener is set again on every bind, so it captures the item now shown in this
        // recycled holder.
        holder.getSavedSearchIcon().setOnClickListener((l) -> handleSaveSearchToggle(item));
        holder.getContentView().setSelected(isSelected(position));
    }

    @Override
    public void initEmptyState(MyMpItemViewHolder holder) {
        // The click does something only for a logged-out user, who gets the default login dialog;
        // a logged-in user's tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            FragmentActivity activity = (FragmentActivity) context;
            if (!MpDataModel.getInstance().isUserLoggedIn()) {
                LoginOptionsDialogFragment.showWithDefaultMessage(activity.getSupportFragmentManager());
            }
        });
    }
}
