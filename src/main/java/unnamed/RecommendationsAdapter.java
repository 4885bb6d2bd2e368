/*
 * Feeds a grid RecyclerView with recommended items, giving each cell an equal share of the screen
 * width. The constructor reads the display metrics once, fixes itemWidth and records whether any
 * item has a logo URL. Every bind then reads those values as they were at construction, while the
 * items list is used by reference. Brand items show only a brand image. Other items show a title
 * and, when any item in the list has a logo, an icon.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.core.datamodel.RecommendedItem;
import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import nl.brisabex.android.MpApplication;

public class RecommendationsAdapter extends RecyclerView.Adapter<RecommendationsAdapter.RecommendationViewHolder> {
    /**
     * Multiplies one spacing dimension so that it is taken off once for the item's left side and
     * once for its right.
     */
    private static final int COMPENSATE_RIGHT_AND_LEFT_MARGIN = 2;
    private final Activity activity;
    private final int columns;
    private final List<RecommendedItem> items;
    private DisplayMetrics metrics = new DisplayMetrics();
    private int itemWidth;
    /**
     * True when any item has a non-empty logoUrl. It sets the title line count and the icon's
     * visibility for every row alike.
     */
    private boolean isAtLeastOneItemWithImage = false;

    public RecommendationsAdapter(Activity activity, int columns, @NonNull List<RecommendedItem> items) {
        this.activity = activity;
        this.items = items;
        this.columns = columns;
        // Metrics must be filled before calculateItemWidth reads widthPixels. A columns value of
        // zero makes that integer division throw ArithmeticException.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        itemWidth = calculateItemWidth();
        for (RecommendedItem item : items) {
            // TextUtils.isEmpty treats both null and "" as empty, and the loop stops at the first
            // item with a logo.
            if (!TextUtils.isEmpty(item.logoUrl)) {
                isAtLeastOneItemWithImage = true;
                break;
            }
        }
    }

    // Column width minus the spacing on both sides of an item
    private int calculateItemWidth() {
        // For example, a 1080-pixel-wide display, 3 columns and a 4-pixel spacing give 1080 / 3 -
        // 4 * 2 = 352 pixels. The division is integer, so any leftover pixels are dropped.
        return metrics.widthPixels / columns - activity.getResources().getDimensionPixelSize(AppResources2.Dimen.spacingXxxs) * COMPENSATE_RIGHT_AND_LEFT_MARGIN;
    }

    @Nullable
    public RecommendedItem getItem(int position) {
        // Returns null for a position outside 0 to size minus 1 instead of throwing, unlike
        // bindView, which indexes the list directly.
        return position >= 0 && position < getItemCount() ? items.get(position) : null;
    }

    @NonNull
    @Override
    public RecommendationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot keeps the view detached, because the RecyclerView adds
        // holder views itself.
        View convertView = layoutInflater.inflate(RecommendationResources.LayoutResources.recommended_item, parent, false);

        return new RecommendationViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(RecommendationViewHolder viewHolder, int position) {
        viewHolder.bindView(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, non-static class, so each holder reads the adapter's items, itemWidth and logo
     * flag.
     */
    public class RecommendationViewHolder extends RecyclerView.ViewHolder {

        private static final int MAX_LINES_WITH_IMAGE = 2;
        private static final int MAX_LINES_WITHOUT_IMAGE = 3;
        TextView recommendationTitleView;
        ImageView recommendationIconView;
        ImageView recommendationBrandView;
        View rootView;

        public RecommendationViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(RecommendationResources.IdResources.root);
            recommendationTitleView = itemView.findViewById(RecommendationResources.IdResources.recommendedItemText);
            recommendationIconView = itemView.findViewById(RecommendationResources.IdResources.recommendedItemIcon);
            recommendationBrandView = itemView.findViewById(RecommendationResources.IdResources.brandIconView);
        }

        private void setLayoutParams() {
            // New GridLayoutManager params are set on every bind, with the fixed itemWidth and a
            // wrap-content height.
            rootView.setLayoutParams(
                    new GridLayoutManager.LayoutParams(itemWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private void setRecommendationImage(@NonNull RecommendedItem recommendedItem) {
            // Brand items load into the brand view and all others into the icon view. The load
            // still runs when setVisibility has hidden that view.
            ImageView imageView = recommendedItem instanceof BrandRecommendedItem ?
                    recommendationBrandView : recommendationIconView;
            MpApplication.getInstance().getImageManager()
                    .loadBitmapInBackground(recommendedItem.logoUrl,
                            imageView,
                            null);
        }

        private void setRecommendationTitle(@NonNull RecommendedItem recommendedItem) {
            recommendationTitleView.setText(recommendedItem.displayTitle);
            // For example, if one of five items has a logo, every title gets 2 lines; if none has
            // one, every title gets 3.
            recommendationTitleView.setLines(isAtLeastOneItemWithImage ? MAX_LINES_WITH_IMAGE : MAX_LINES_WITHOUT_IMAGE);
        }

        private void setVisibility(RecommendedItem recommendedItem) {
            boolean isBrandRecommendation = recommendedItem instanceof BrandRecommendedItem;
            recommendationTitleView.setVisibility(!isBrandRecommendation ? View.VISIBLE : View.GONE);
            // The icon shows only for non-brand items, and only when the list holds at least one
            // logo. The title shows for exactly the cases in which the brand view is hidden.
            recommendationIconView.setVisibility(!isBrandRecommendation && isAtLeastOneItemWithImage ? View.VISIBLE : View.GONE);
            recommendationBrandView.setVisibility(isBrandRecommendation ? View.VISIBLE : View.GONE);
        }

        public void bindView(int position) {
            // Visibility is set before content. The layout params come last and replace whatever
            // the inflated root had.
            RecommendedItem recommendedItem = items.get(position);
            setVisibility(recommendedItem);
            setRecommendationTitle(recommendedItem);
            setRecommendationImage(recommendedItem);
            setLayoutParams();
        }

    }
}
