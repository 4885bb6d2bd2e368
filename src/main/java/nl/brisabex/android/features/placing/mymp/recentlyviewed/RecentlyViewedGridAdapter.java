/*
 * Binds recently viewed ads into grid cells of the recently_viewed_item layout, showing thumbnail,
 * title and price, and draws a full-width empty-state cell when there are no items. The base
 * adapter decides whether displayItem or displayEmptyState runs. Both of them set the cell's
 * full-span flag, so a recycled holder does not keep the width of the other mode.
 */
package nl.brisabex.android.features.placing.mymp.recentlyviewed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

import java.util.List;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemViewHolder;
import nl.brisabex.android.features.placing.mymp.core.MyMpItemsAdapter;
import unnamed.AdListingItem;

public class RecentlyViewedGridAdapter extends MyMpItemsAdapter<AdListingItem> {
    public RecentlyViewedGridAdapter(Context context, RecyclerViewItemClickListener clickListener, List<AdListingItem> items) {
        super(context, items, clickListener);
    }

    /**
     * Has effect only under a StaggeredGridLayoutManager; with any other layout manager the params
     * are of another type and nothing changes.
     */
    private void setFullSpan(@NonNull final RecyclerView.ViewHolder holder, boolean isFullSpan) {
        final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(isFullSpan);
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.recently_viewed_item;
    }

    @Override
    public void initEmptyState(MyMpItemViewHolder holder) {
    }


    @Override
    public void displayEmptyState(MyMpItemViewHolder holder) {
        hideLoadingView(holder);
        // Spans all columns, so the empty message is one wide cell rather than a single narrow
        // column.
        setFullSpan(holder, true);

        int headerTextResource = com.evtetec.android.core.appresources.R.string.myMpNoRecentlyViewed;
        int descriptionTextResource = com.evtetec.android.core.ui.view.MultiScreenHelper.EMPTY_STRING_ID;

        holder.setNoItemsButtonText(com.evtetec.android.core.ui.view.MultiScreenHelper.EMPTY_STRING_ID);

        // Logged-out users see only the header; logged-in users also get the marketing slogan as
        // description. Both cases use the same header and eye icon, and the button text is cleared
        // in either case.
        if(!MpDataModel.getInstance().isUserLoggedIn()){
            holder.setNoItemsState(headerTextResource, descriptionTextResource, com.evtetec.android.core.designsystemtokens.R.drawable.eye_open_big);
        } else{
            headerTextResource = com.evtetec.android.core.appresources.R.string.myMpNoRecentlyViewed;
            descriptionTextResource = com.evtetec.android.core.appresources.R.string.tenantMarketingSlogan;

            holder.setNoItemsState(headerTextResource, descriptionTextResource, com.evtetec.android.core.designsystemtokens.R.drawable.eye_open_big);
        }

    }

    @Override
    public void displayItem(MyMpItemViewHolder holder, int position) {
        // Resets the cell to one column, because this holder may previously have shown the
        // full-span empty state.
        setFullSpan(holder, false);
        final AdListingItem item = getItem(position);
        ImageView thumbnail = holder.getImageView();
        setImage(thumbnail, item.getImageResource());
        if(thumbnail != null) {
            // The ad id serves as the thumbnail's accessibility description.
            thumbnail.setContentDescription(item.getAdId());
        }
        com.evtetec.android.core.ui.view.MultiScreenHelper.setText(holder.getTitle(), item.getTitle());
        com.evtetec.android.core.ui.view.MultiScreenHelper.setText(holder.getAskingPrice(), item.getDisplayPrice());
        // selection state
        holder.getContentView().setSelected(isSelected(position));
    }
}
