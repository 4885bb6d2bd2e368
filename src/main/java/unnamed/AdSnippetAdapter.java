/*
 * Shows ad snippets in a list that pages through a known list of ad ids. reset installs the full
 * id list and the first loaded snippets, and getCount adds one extra pending row while fewer
 * snippets are loaded than there are ids. When getView binds that pending row, it asks the merged
 * API for the next block of at most PAGE_SIZE ids. loadingForPosition stops the same row from
 * asking twice, and addItems appends snippets and refreshes the list.
 */
package unnamed;

import nl.brisabex.android.MpApplication;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtetec.android.core.datamodel.AdSnippet;
import com.evtetec.android.core.datamodel.MpPicture;

import java.util.ArrayList;
import java.util.List;
import nl.brisabex.android.apis.ApiProvider;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdSnippetAdapter extends ArrayAdapter<AdSnippet> {

    /**
     * Upper bound on ids requested at once; fewer are asked for when fewer remain.
     */
    public static final int PAGE_SIZE = 100;
    /**
     * Highest position a page was requested for; it is -1 after construction and after reset, so
     * the first pending row always sends a request.
     */
    private int loadingForPosition = -1;

    /**
     * Ids of all results; its size, not the number of loaded snippets, decides whether a pending
     * row is shown.
     */
    @NonNull
    private List<String> adUrns = new ArrayList<>();

    public AdSnippetAdapter(@NonNull Context context) {
        super(context, 0, new ArrayList<>());
    }

    /**
     * Creates and returns a new ad item view.
     *
     * @param parent the parent view group
     * @param inflater the layout inflater
     * @return the new view
     */
    private View getRealItemView(ViewGroup parent, @NonNull LayoutInflater inflater) {
        // The view holder is stored as the tag, and getView uses that tag to tell recycled snippet
        // rows (tagged) from pending rows (untagged).
        View view = inflater.inflate(ResourceIds11.LayoutResources.ad_snippet_layout, parent, false);
        AdSnippetViewHolder viewHolder = new AdSnippetViewHolder(view);
        view.setTag(viewHolder);
        return view;
    }

    private boolean hasMoreResults() {
        return adUrns.size() > getRealItemCount();
    }

    /**
     * Sets the image at the given view with the medium url found in the item's {@link MpPicture}
     *
     * @param imageView the image view
     * @param item the ad item
     */
    private void setImage(@Nullable ImageView imageView, @NonNull AdSnippet item) {
        String imageUrl = null;
        MpPicture mpPicture = item.picture;
        if (mpPicture != null) {
            imageUrl = mpPicture.medium;
        }
        if (imageView != null) {
            imageView.setTag(ResourceIds8.IdResources.mpImage, mpPicture);
            if (TextUtils.isEmpty(imageUrl)) {
                ViewExtensions.setImageFromResource(imageView, ResourceIds8.DrawableResources.no_image_grey_back);
            } else {
                MpApplication.getInstance().getImageManager().loadBitmapInBackground(imageUrl, imageView, ResourceIds8.DrawableResources.photo_default_small);
            }
        }
    }

    private boolean shouldShowPendingItem(int position) {
        return hasMoreResults() && getRealItemCount() == position;
    }

    private void tryLoadMoreData(int requestedPosition) {
        // Rebinding the same pending row, for example while scrolling, would otherwise send the
        // same request again.
        if (requestedPosition <= loadingForPosition) {
            return;
        }
        int remainingItems = adUrns.size() - getRealItemCount();
        int numberOfItemsToLoad = Math.min(PAGE_SIZE, remainingItems);
        // requestedPosition equals the loaded count here, so with 250 ids and 100 loaded this
        // requests ids 100 to 199, and with 180 loaded it requests ids 180 to 249.
        ApiProvider.getInstance().getMergedApi().getAdSnippets(adUrns.subList(requestedPosition, requestedPosition + numberOfItemsToLoad));
        loadingForPosition = requestedPosition;
    }

    public void addItems(@Nullable List<AdSnippet> items) {
        if (items != null) {
            addAll(items);
        }
        // Notifies even when items is null, so a reset with no snippets still refreshes the list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int realItemCount = getRealItemCount();
        // For example, 250 ids with 100 loaded gives 101 rows, and the last of them is the pending
        // row.
        return hasMoreResults() ? realItemCount + 1 : realItemCount;
    }

    public int getRealItemCount() {
        return super.getCount();
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View itemView;
        if (shouldShowPendingItem(position)) {
            // Only an untagged convert view can be a pending row; a tagged one holds a snippet
            // layout and is not reused for this row.
            if (convertView == null || convertView.getTag() != null) {
                itemView = inflater.inflate(ResourceIds11.LayoutResources.ad_search_result_list_item_pending, parent, false);
                itemView.setBackgroundColor(getContext().getResources().getColor(ResourceIds8.ColorIds.whiteTranslucent));
            } else {
                itemView = convertView;
            }
            View loadMoreText = itemView.findViewById(ResourceIds11.IdResources.loadMoreText);
            ViewExtensions.changeVisibility(loadMoreText, position == getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
            tryLoadMoreData(position);
        } else {
            AdSnippet adSnippet = getItem(position);
            itemView = convertView != null && convertView.getTag() != null ?
                    convertView : getRealItemView(parent, inflater);
            AdSnippetViewHolder viewHolder = (AdSnippetViewHolder) itemView.getTag();
            setImage(viewHolder.getImageView(), adSnippet);
            TextView title = viewHolder.getTitle();
            if (title != null) {
                title.setText(adSnippet.title);
            }
            TextView askingPrice = viewHolder.getAskingPrice();
            if (askingPrice != null) {
                askingPrice.setText(adSnippet.getDisplayPrice());
            }
        }
        return itemView;
    }

    public void reset(@Nullable List<String> filteredIds, List<AdSnippet> items) {
        // A null id list counts as empty, so no pending row appears and no further pages are
        // requested.
        if (filteredIds == null) {
            filteredIds = new ArrayList<>();
        }
        this.adUrns = filteredIds;
        clear();
        // Reset so that paging starts over for the new id list.
        this.loadingForPosition = -1;
        addItems(items);
    }


}
