/*
 * RecyclerView adapter that shows recommended items in a grid of fixed-width cells. The
 * constructor reads the screen width, derives one cell width from the column count and scans the
 * items once to learn whether any has a logo URL; these two values then shape every bound cell.
 * onCreateViewHolder inflates the item layout and caches its views in a holder, and
 * onBindViewHolder hands the position to bindView, which sets visibility, title, image and width
 * in turn.
 */
package nl.brisabex.android.features.feeds.category.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.datamodel.RecommendedItem;
import com.evtetec.android.core.designsystemtokens.R;

import java.util.List;

import nl.brisabex.android.MpApplication;

import org.jetbrains.annotations.NotNull;

public class RecommendationsAdapter
        extends RecyclerView.Adapter<RecommendationsAdapter.RecommendedItemViewHolder> {
    /**
     * Multiplier on spacingXxxs so that one spacing unit is removed for each side of a cell.
     */
    private static final int COMPENSATE_RIGHT_AND_LEFT_MARGIN = 2;

    private final List<RecommendedItem> items;
    private final int columns;
    private final Activity activity;
    private int itemWidth;
    private DisplayMetrics metrics = new DisplayMetrics();
    /**
     * Set once in the constructor; when true, titles get two lines and non-brand items show the
     * icon view, otherwise titles get three lines and the icon view is hidden.
     */
    private boolean isAtLeastOneItemWithImage = false;

    public class RecommendedItemViewHolder extends RecyclerView.ViewHolder {

        private static final int MAX_LINES_WITH_IMAGE = 2;
        private static final int MAX_LINES_WITHOUT_IMAGE = 3;

        ImageView recommendationIconView;
        ImageView recommendationBrandView;
        TextView recommendationTitleView;
        View rootView;

        public RecommendedItemViewHolder(View view) {
            super(view);
            rootView = view.findViewById(nl.brisabex.android.R.id.root);
            recommendationTitleView = (TextView) view.findViewById(nl.brisabex.android.R.id.recommendedItemText);
            recommendationIconView = (ImageView) view.findViewById(nl.brisabex.android.R.id.recommendedItemIcon);
            recommendationBrandView = (ImageView) view.findViewById(nl.brisabex.android.R.id.brandIconView);
        }

        /**
         * Replaces the root's params on each bind so every cell takes the precomputed width and
         * wraps its height.
         */
        private void setLayoutParams() {
            rootView.setLayoutParams(
                    new GridLayoutManager.LayoutParams(
                            itemWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
            );
        }

        /**
         * Brand items load into the brand view and others into the icon view; the logo URL is
         * passed as is, even when empty.
         */
        private void setRecommendationImage(@NotNull RecommendedItem recommendedItem) {
            ImageView imageView;
            if (recommendedItem instanceof Brand) {
                imageView = recommendationBrandView;
            } else {
                imageView = recommendationIconView;
            }

            MpApplication.getInstance().getImageManager().loadBitmapInBackground(recommendedItem.logoUrl,
                    imageView, null);
        }

        private void setRecommendationTitle(@NotNull RecommendedItem item) {
            recommendationTitleView.setText(item.displayTitle);
            // The line count follows the list-wide flag rather than the item, so every cell in one
            // adapter reserves the same number of title lines.
            recommendationTitleView.setLines(isAtLeastOneItemWithImage ? MAX_LINES_WITH_IMAGE : MAX_LINES_WITHOUT_IMAGE);
        }

        private void setVisibility(RecommendedItem recommendedItem) {
            boolean isBrand = recommendedItem instanceof Brand;
            recommendationTitleView.setVisibility(isBrand ? View.GONE : View.VISIBLE);
            // The icon view is hidden for brands and when no item has a logo; a non-brand item
            // without a logo keeps a visible icon view if any other item has one.
            recommendationIconView.setVisibility((isBrand || !isAtLeastOneItemWithImage) ? View.GONE : View.VISIBLE);
            recommendationBrandView.setVisibility(isBrand ? View.VISIBLE : View.GONE);
        }

        /**
         * items.get throws for an out-of-range position, since unlike getItem this path does no
         * bounds check.
         */
        public void bindView(int position) {
            RecommendedItem item = items.get(position);
            setVisibility(item);
            setRecommendationTitle(item);
            setRecommendationImage(item);
            setLayoutParams();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecommendedItemViewHolder holder, int position) {
        holder.bindView(position);
    }

    @NonNull
    @Override
    public RecommendedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View parentView =
                LayoutInflater.from(parent.getContext()).
                        inflate(nl.brisabex.android.R.layout.recommended_item, parent, false);

        RecommendedItemViewHolder vh = new RecommendedItemViewHolder(parentView);
        return vh;

    }

    /**
     * The list is kept by reference and scanned only here, so the image flag is not recomputed if
     * the list changes later.
     */
    public RecommendationsAdapter(Activity activity, int columns, @NonNull List<RecommendedItem> items) {
        this.activity = activity;
        this.items = items;
        this.columns = columns;
        // Fills metrics with the default display size, which must happen before calculateItemWidth
        // reads widthPixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        itemWidth = calculateItemWidth();
        for (RecommendedItem item : items) {
            if (!TextUtils.isEmpty(item.logoUrl)) {
                isAtLeastOneItemWithImage = true;
                break;
            }
        }
    }

    /**
     * Example: a width of 1080 px, 3 columns and a spacingXxxs of 4 px give 1080 / 3 - 4 * 2 = 352
     * px. Integer division drops any remainder, and zero columns would throw.
     */
    private int calculateItemWidth() {
        return metrics.widthPixels / columns - activity.getResources().getDimensionPixelSize(R.dimen.spacingXxxs) * COMPENSATE_RIGHT_AND_LEFT_MARGIN;
    }

    @Nullable
    public RecommendedItem getItem(int position) {
        // Returns null instead of throwing for any position outside 0 to size - 1, such as -1 or
        // size itself.
        if (position >= 0 && position < getItemCount()) {
            return items.get(position);
        } else {
            return null;
        }
    }
}
