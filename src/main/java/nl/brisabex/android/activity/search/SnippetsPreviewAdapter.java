/*
 * Shows ad snippets in a list and adds one extra "loading" row while the known list of ad
 * identifiers is longer than the snippets loaded so far. Displaying that row triggers a request
 * for the next page of up to PAGE_SIZE identifiers. loadingForPosition keeps repeated redraws from
 * sending the same request twice. reset installs a new identifier list and first page, and
 * addItems appends later pages, which moves the loading row further down or removes it.
 */
package nl.brisabex.android.activity.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.datamodel.MpPicture;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.AdSnippet;
import nl.brisabex.android.uielements.AdViewCache;

/**
 * An ArrayAdapter which can indicate a "loading more"-item in its views.
 */
public class SnippetsPreviewAdapter extends ArrayAdapter<AdSnippet> {
    public static final int PAGE_SIZE = 100; // maximum number of snippets requested per call

    /**
     * Every ad identifier in the result set. The loaded snippets correspond to a prefix of this
     * list.
     */
    @NonNull
    private List<String> adUrns = new ArrayList<>();
    /**
     * Position of the last row that started a fetch. A value of -1 means no fetch has started
     * since the last reset.
     */
    private int loadingForPosition = -1;

    public SnippetsPreviewAdapter(@NonNull final Context context) {
        super(context, 0, new ArrayList<>());
    }

    /**
     * The AdViewCache tag marks a real item view. getView depends on it to tell these views apart
     * from pending rows, which have no tag.
     */
    private View getRealItemView(final ViewGroup parent, @NonNull final LayoutInflater inflater) {
        final View v = inflater.inflate(R.layout.ad_snippet_layout, parent, false);
        v.setTag(new AdViewCache(v));

        return v;
    }

    /**
     * More results exist while there are more identifiers than loaded snippets, for example 250
     * identifiers against 100 snippets.
     */
    private boolean hasMoreResults() {
        return adUrns.size() > getRealItemCount();
    }

    /**
     * Set the image of an image view in the list from the snippet's picture.
     */
    private void setImage(@Nullable final ImageView imageView, @NonNull final AdSnippet snippet) {
        final String imageUrl;
        final MpPicture picture = snippet.picture;
        if (picture != null) {
            imageUrl = picture.medium;
        } else {
            imageUrl = null;
        }

        if (imageView != null) {
            // The picture is stored on the view under the image tag id, even when it is null.
            imageView.setTag(com.evtetec.android.core.appresources.R.id.mpImage, picture);
            if (TextUtils.isEmpty(imageUrl)) {
                MultiScreenHelper.setImageFromResource(imageView, com.evtetec.android.core.appresources.R.drawable.no_image_grey_back);
            } else {
                MpApplication.getInstance().getImageManager().loadBitmapInBackground(imageUrl, imageView, com.evtetec.android.core.appresources.R.drawable.photo_default_small);
            }
        }
    }

    /**
     * Returns true if the "Loading more..."-item should be shown.
     *
     * @param position position of the item the user wants to see
     */
    private boolean shouldShowPendingItem(final int position) {
        // The pending row is the single position just past the last loaded snippet.
        return hasMoreResults() && getRealItemCount() == position;
    }

    /**
     * If data is needed for the position passed as argument, fetch it in background.
     *
     * @param position position of the item the user wants to see
     */
    private void tryLoadMoreData(final int position) {
        if (position <= loadingForPosition) {
            // we are either already loading or we are done loading for this position
            return;
        }
        // Example: with 250 identifiers and 100 loaded, the pending row is at 100, the remainder
        // is 150 and the size is 100, so identifiers 100 to 199 are requested.
        final int remainder = adUrns.size() - getRealItemCount();
        final int size = Math.min(PAGE_SIZE, remainder);
        ApiProvider.getInstance().getMergedApi().getAdSnippets(adUrns.subList(position, position + size));

        // Recorded after the request, so later getView calls for this position or any earlier one
        // return early.
        loadingForPosition = position;
    }

    public void addItems(@Nullable final List<AdSnippet> snippets) {
        if (snippets != null) {
            addAll(snippets);
        }
        // Notifies even when nothing was added, so the pending row is recomputed.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Adds one for the pending row when more results remain.
        return getRealItemCount() + (hasMoreResults() ? 1 : 0);
    }

    public int getRealItemCount() {
        return super.getCount();
    }

    @Override
    @NonNull
    public View getView(final int position, @Nullable View convertView, final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        if (shouldShowPendingItem(position)) {
            // A recycled view is only reused if it has no tag, which means it is a pending row. A
            // tagged item view is replaced.
            if (convertView == null || convertView.getTag() != null) {
                convertView = inflater.inflate(R.layout.ad_search_result_list_item_pending, parent, false);
                convertView.setBackgroundColor(getContext().getResources().getColor(com.evtetec.android.core.appresources.R.color.whiteTranslucent));
            }
            final TextView loadMore = convertView.findViewById(R.id.loadMoreText);
            MultiScreenHelper.changeVisibility(loadMore, position == getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
            tryLoadMoreData(position);
        } else {
            final AdSnippet snippet = getItem(position);

            // The reverse check: an untagged pending view cannot act as an item holder, so a fresh
            // item view is inflated.
            if (convertView == null || convertView.getTag() == null) {
                convertView = getRealItemView(parent, inflater);
            }
            final AdViewCache holder = (AdViewCache) convertView.getTag();
            setImage(holder.getImageView(), snippet);
            final TextView title = holder.getTitle();
            if (title != null) {
                title.setText(snippet.title);
            }
            final TextView price = holder.getAskingPrice();
            if (price != null) {
                price.setText(snippet.getDisplayPrice());
            }
        }


        return convertView;
    }

    public void reset(@Nullable final List<String> urns, final List<AdSnippet> firstSnippets) {
        // A null list becomes empty, so hasMoreResults is false and no pending row appears.
        adUrns = urns != null ? urns : new ArrayList<>();
        clear();
        // Cleared so that the new result set can fetch from position 0 onward again.
        loadingForPosition = -1;

        addItems(firstSnippets);
    }
}
