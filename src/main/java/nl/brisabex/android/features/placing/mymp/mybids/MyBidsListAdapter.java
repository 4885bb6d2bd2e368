/*
 * Binds the rows of the bids list on top of PartialAdsListAdapter, which supplies the items,
 * context, current sort order and selection state. Each row shows the title, price, own bid
 * converted from cents, a green or red marker for whether that bid is highest, the city and the
 * place date. Under category sorting, a two-level category header appears on a row whose category
 * differs from the previous visible item. The empty state depends on whether the shared
 * MyBidsController has loaded and whether the user is logged in, and tapping the empty row while
 * logged out opens the login options.
 */
package nl.brisabex.android.features.placing.mymp.mybids;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import com.evtetec.android.core.designsystemtokens.R;
import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.PriceUtils;
import com.evtetec.android.core.utils.formatter.HzDateFormatter;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.datamodel.MpDataModel;
import com.evtetec.android.core.datamodel.PartialAd;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemViewHolder;
import nl.brisabex.android.features.placing.mymp.myads.PartialAdsListAdapter;
import nl.brisabex.android.fragment.dialog.LoginOptionsDialogFragment;
import nl.brisabex.android.utils.CategoryCache;

public class MyBidsListAdapter extends PartialAdsListAdapter {

    /**
     * Used to look up category names for the headers shown under category sorting.
     */
    private final CategoryCache categoryCache;

    public MyBidsListAdapter(Context context, CategoryCache categoryCache, RecyclerViewItemClickListener listener, List<PartialAd> items) {
        // A null list becomes an empty one, so the base adapter never holds null.
        super(context, items == null ? new ArrayList<>() : items, listener);
        this.categoryCache = categoryCache;
    }

    @Override
    public int getItemLayoutId() {
        return nl.brisabex.android.R.layout.my_favorite_and_bid_list_item;
    }

    @Override
    public void displayEmptyState(MyMpItemViewHolder itemView) {
        // Load state is checked before login state. While data is still loading, the loading view
        // shows even to a logged-out user.
        if (!MpApplication.getInstance().getMyBidsController().isDataLoaded()) {
            showLoadingView(itemView);
        } else {
            hideLoadingView(itemView);
            if (!MpDataModel.getInstance().isUserLoggedIn()) {
                // Logged out: shows a login message with no subtext and a login button label.
                itemView.setNoItemsState(com.evtetec.android.core.appresources.R.string.myMpLoginToSeeBids, MultiScreenHelper.EMPTY_STRING_ID, R.drawable.vip_actionbar_placebid);
                itemView.setNoItemsButtonText(com.evtetec.android.core.appresources.R.string.login);
            } else {
                itemView.setNoItemsState(com.evtetec.android.core.appresources.R.string.myMpNoBids, com.evtetec.android.core.appresources.R.string.myMpNoBidsSubtext, R.drawable.vip_actionbar_placebid);
                // Logged in with no bids: the empty-string id leaves the button without text.
                itemView.setNoItemsButtonText(MultiScreenHelper.EMPTY_STRING_ID);
            }
        }
    }

    @Override
    public void initEmptyState(MyMpItemViewHolder itemView) {
        // The handler is installed once, but the login state is checked at click time, and a click
        // while logged in does nothing. The cast requires the adapter's context to be a
        // FragmentActivity.
        itemView.itemView.setOnClickListener(v -> {
            FragmentActivity parentActivity = (FragmentActivity) context;
            if (!MpDataModel.getInstance().isUserLoggedIn()) {
                LoginOptionsDialogFragment.showWithDefaultMessage(parentActivity.getSupportFragmentManager());
            }
        });
    }

    @Override
    public void displayItem(MyMpItemViewHolder holder, int position) {
        PartialAd adItem = items.get(position);
        // The flag is true for unpublished ads.
        holder.setGlassPainVisibility(!adItem.isPublished);
        setImageForAd(holder, adItem);

        holder.setTitle(adItem.title);
        holder.setPrice(adItem.getDisplayPrice());
        // The label is hidden and the value is shown, and the value holds the user's own bid,
        // stored in cents and converted to a euro string.
        holder.setHighestBidLabelVisibility(false);
        holder.setHighestBidValueVisibility(true);
        holder.setHighestBidValue(PriceUtils.centsToEuroString(adItem.myBid));
        // Green when the user's bid is the highest, red otherwise.
        holder.setHighestBidIcon(adItem.isHighestBid ? com.evtetec.android.core.appresources.R.drawable.green_small_rounded_corner : com.evtetec.android.core.appresources.R.drawable.red_small_rounded_corner);
        setPlaceDate(holder, adItem);
        // The header starts hidden on every bind, so a recycled row that showed one does not keep
        // it.
        holder.getCategoryLabel().setVisibility(View.GONE);
        if (currentSortOrder.equals(SortOrder.CATEGORY)) {
            // check if it changed with respect to the previous item
            PartialAd previousItem = getPreviousVisibleItem(position);
            // Example: consecutive categories 5, 5, 7 give headers on the first row (no previous
            // item) and the third, but not the second.
            if (previousItem == null || previousItem.categoryId != adItem.categoryId) {
                holder.getCategoryLabel().setVisibility(View.VISIBLE);
                // The first label gets the parent category's name and the second gets the
                // category's own name.
                MpCategory category = categoryCache.getCachedCategory(adItem.categoryId);
                ((TextView) holder.itemView.findViewById(nl.brisabex.android.R.id.categoryLabelL1)).setText(category.getParentCategory().getName());
                ((TextView) holder.itemView.findViewById(nl.brisabex.android.R.id.categoryLabelL2)).setText(category.getName());
            }
        }

        // A city is shown only when it is non-empty. INVISIBLE, unlike GONE, keeps the space so
        // the row layout does not shift.
        if (adItem.adAddress != null && adItem.adAddress.city != null && !TextUtils.isEmpty(adItem.adAddress.city)) {
            holder.getLocation().setVisibility(View.VISIBLE);
            holder.getLocation().setText(adItem.adAddress.city);
        } else {
            holder.getLocation().setVisibility(View.INVISIBLE);
        }
        // Reflects the base adapter's selection state for this position.
        holder.getContentView().setSelected(isSelected(position));
    }

    private void setPlaceDate(MyMpItemViewHolder itemView, PartialAd adItem) {
        TextView placingDate = itemView.getPlacingDate();
        Drawable dateIcon = AppCompatResources.getDrawable(context, R.drawable.clock_tiny);
        // The clock icon is set on every bind. Without a place date the text is cleared.
        placingDate.setCompoundDrawablesWithIntrinsicBounds(dateIcon, null, null, null);
        if (adItem.placeDate != null) {
            placingDate.setText(HzDateFormatter.instance.getFormattedDateInDutch(adItem.placeDate));
        } else {
            placingDate.setText("");
        }
    }

}
