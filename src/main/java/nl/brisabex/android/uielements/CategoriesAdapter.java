/*
 * Binds MpCategory items to list rows and returns an empty placeholder view for categories flagged
 * hideOnBrowse. getView picks between the two kinds of view. Real rows are inflated once, tagged
 * with a CategoryViewCache and rebound on reuse with the category name. L1 categories also get an
 * icon from the injected drawable provider.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;

import java.util.List;

import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.MpCategory;

public class CategoriesAdapter extends ArrayAdapter<MpCategory> {
    private LayoutInflater inflater;
    private MpCategoryLogoDrawableProvider drawableProvider;


    public CategoriesAdapter(Context context, List<MpCategory> categories, MpCategoryLogoDrawableProvider drawableProvider) {
        // Resource id 0 is passed because getView inflates the rows itself.
        super(context, 0, categories);
        inflater = LayoutInflater.from(getContext());
        this.drawableProvider = drawableProvider;
    }

    private View itemViewFor(int position, View itemView, ViewGroup parent) {
        final CategoryViewCache cache;
        // A recycled view may be a NullView placeholder with no cache tag, so a new row is
        // inflated in that case rather than casting its tag.
        if (itemView == null || itemView instanceof NullView) {
            itemView = inflater.inflate(R.layout.category_list_item, parent, false);
            removeTouchFeedback(itemView);
            cache = new CategoryViewCache(itemView);
            itemView.setTag(cache);
        } else {
            cache = (CategoryViewCache) itemView.getTag();
        }

        TextView line1 = cache.getLine1();
        MpCategory group = getItem(position);
        line1.setText(group.getName());
        // Apostrophes are removed only from the content description; the visible text keeps them.
        line1.setContentDescription(group.getName().replace("'", ""));

        ImageView icon = cache.getIcon();
        // Only L1 categories show an icon, looked up by the category id and its parent's id.
        if (group.isL1()) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(drawableProvider.getLogoDrawableResource(
               group.isL1(),
               group.categoryId,
               group.getParentCategory().categoryId
            ));
        } else {
            icon.setVisibility(View.GONE);
        }

        // The second text line is always hidden in these rows.
        MultiScreenHelper.changeVisibility(cache.getLine2(), View.GONE);
        return itemView;
    }

    /**
     * Reuses an incoming NullView, otherwise creates one, so a hidden category is rendered as an
     * empty View.
     */
    private View nullViewFor(View itemView) {
        if (itemView != null && itemView instanceof NullView) {
            return itemView;
        }
        return new NullView(getContext());
    }

    private void removeTouchFeedback(View view) {
        // Clearing the foreground drawable removes the row's touch feedback.
        view.setForeground(null);
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        if (getItem(position).hideOnBrowse) {
            return nullViewFor(itemView);
        }
        return itemViewFor(position, itemView, parent);
    }

    public class NullView extends View {
        public NullView(Context context) {
            super(context);
        }
    }
}
