/*
 * A list adapter for the user's bids, built on the shared partial-ads adapter. While the bids
 * store has not finished loading, the empty state shows a spinner. Once loaded, it shows a login
 * prompt for logged-out users or a no-bids message for logged-in ones, and tapping it opens the
 * login dialog only when logged out. Each row shows the ad, the user's own bid, a green or red
 * marker for whether that bid is highest, the placing date and the city. When sorted by category,
 * a header appears above the first row of each category run.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.datamodel.PartialAd;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.feature.mympvertical.core.PartialAdsListAdapter;

import java.util.ArrayList;
import java.util.List;
import nl.brisabex.android.R;

public class MyBidsListAdapter extends PartialAdsListAdapter {

    private final BidsDataStore myBidsController;
    private final CategoryCache categoryCache;
    private final DialogProvider loginOptionsDialogFactory;
    private final HzUserSettings userSettings;

    public MyBidsListAdapter(Context context, DialogProvider loginOptionsDialogFactory, CategoryCache categoryCache, HzUserSettings userSettings,
                             BidsDataStore myBidsController, ItemClickListener clickListener, List<PartialAd> items) {
        // The check is on the store's items, but when those are non-null the items argument is
        // what gets used.
        super(context, myBidsController.getItems() == null ? new ArrayList<PartialAd>() : items, clickListener);

        this.categoryCache = categoryCache;
        this.userSettings = userSettings;
        this.myBidsController = myBidsController;
        this.loginOptionsDialogFactory = loginOptionsDialogFactory;
    }

    @Override
    public int getItemLayoutId() {
        return MyMpR.layout.my_favorite_and_bid_list_item;
    }

    @Override
    public void displayEmptyState(ListItemViewHolder holder) {
        // The loading check comes first, so no login or no-bids message shows until the store
        // reports its data as loaded.
        if (!myBidsController.isDataLoaded()) {
            showLoadingView(holder);
        } else {
            hideLoadingView(holder);

            // Logged out, the empty state asks the user to log in and shows a login button label.
            // Logged in, the button text is set to the empty id.
            if (!userSettings.isUserLoggedIn()) {
                holder.setNoItemsState(
                        R.string.myMpLoginToSeeBids,
                        ResourceConstants.EMPTY_STRING_ID,
                        DesignSystemR.drawable.vip_actionbar_placebid);
                holder.setNoItemsButtonText(R.string.login);
            } else {
                holder.setNoItemsState(
                        R.string.myMpNoBids,
                        R.string.myMpNoBidsSubtext,
                        DesignSystemR.drawable.vip_actionbar_placebid);
                holder.setNoItemsButtonText(ResourceConstants.EMPTY_STRING_ID);
            }
        }
    }

    @Override
    public void displayItem(ListItemViewHolder holder, int position) {
        PartialAd partialAd = items.get(position);
        // An unpublished ad gets its glass pane overlay made visible.
        holder.setGlassPainVisibility(!partialAd.isPublished);
        setImageForAd(holder, partialAd);
        holder.setTitle(partialAd.title);
        holder.setPrice(partialAd.getDisplayPrice());
        // The highest-bid label is hidden, but the value field is reused to show the user's own
        // bid.
        holder.setHighestBidLabelVisibility(false);
        holder.setHighestBidValueVisibility(true);
        // myBid is treated as an amount in cents and turned into a euro string.
        String bid = PriceFormatter.centsToEuroString(partialAd.myBid);
        holder.setHighestBidValue(bid);
        // Green when the user holds the highest bid, red otherwise.
        int bidIcon = partialAd.isHighestBid ? R.drawable.green_small_rounded_corner : R.drawable.red_small_rounded_corner;
        holder.setHighestBidIcon(bidIcon);

        setPlaceDate(holder, partialAd);

        // Hidden first because holders are reused between rows. Without this, a header from an
        // earlier row would stay visible.
        holder.getCategoryLabel().setVisibility(View.GONE);
        // A header is shown only where the category changes from the previous visible item. For
        // category ids 5, 5, 7 the headers appear at positions 0 and 2.
        if (currentSortOrder.equals(SortOrder.CATEGORY)) {
            PartialAd previousVisibleItem = getPreviousVisibleItem(position);
            if (previousVisibleItem == null || previousVisibleItem.categoryId != partialAd.categoryId) {
                holder.getCategoryLabel().setVisibility(View.VISIBLE);
                //Cache should always have category available, otherwise it is programmer errror!
                MpCategory mpCategory = categoryCache.getCachedCategory(partialAd.categoryId);
                TextView categoryLabelL1 = holder.itemView.findViewById(MyMpR.id.categoryLabelL1);
                categoryLabelL1.setText(mpCategory.getParentCategory().getName());

                TextView categoryLabelL2 = holder.itemView.findViewById(MyMpR.id.categoryLabelL2);
                categoryLabelL2.setText(mpCategory.getName());
            }
        }

        // INVISIBLE rather than GONE keeps the city's space, so rows without a city keep the same
        // layout.
        if (partialAd.adAddress != null && partialAd.adAddress.city != null && !TextUtils.isEmpty(partialAd.adAddress.city)) {
            holder.getLocation().setVisibility(View.VISIBLE);
            holder.getLocation().setText(partialAd.adAddress.city);
        } else {
            holder.getLocation().setVisibility(View.INVISIBLE);
        }

        holder.getContentView().setSelected(isSelected(position));
    }

    /**
     * The clock icon is always set. When placeDate is null, the text is cleared.
     */
    private void setPlaceDate(ListItemViewHolder holder, PartialAd partialAd) {
        TextView label = holder.getPlacingDate();
        // The icon comes from the adapter's context for every row, so reused holders always show
        // it.
        label.setCompoundDrawablesWithIntrinsicBounds(DrawableLoader.getDrawable(context, DesignSystemR.drawable.clock_tiny), null, null, null);
        if (partialAd.placeDate != null) {
            label.setText(DateHelper.instance.getFormattedDateInDutch(partialAd.placeDate));
        } else {
            label.setText("");
        }
    }

    @Override
    public void initEmptyState(ListItemViewHolder holder) {
        // The context must be a FragmentActivity for this click handler to cast it. A tap does
        // nothing when the user is already logged in.
        holder.itemView.setOnClickListener(v -> {
            FragmentActivity activity = (FragmentActivity) context;
            if (!userSettings.isUserLoggedIn()) {
                loginOptionsDialogFactory.showWithDefaultMessage(activity.getSupportFragmentManager());
            }
        });
    }

}
