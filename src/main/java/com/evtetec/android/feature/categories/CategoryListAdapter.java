/*
 * Renders category rows for a ListView from a list of categories. getView sends a category with
 * hideOnBrowse set to a bare PlaceholderView, and every other category to a full row built with
 * CategoryViewHolder. Each path reuses a recycled view only when that view is of its own kind.
 * Full rows show the name, an icon for L1 categories only, and no second line.
 */
package com.evtetec.android.feature.categories;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evtetec.android.core.datamodel.MpCategory;

import java.util.List;

import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider;
import unnamed.ViewExtensions;

public class CategoryListAdapter extends ArrayAdapter<MpCategory> {
    /**
     * Field initializers run after the super constructor, so getContext already returns the
     * context passed in.
     */
    private LayoutInflater inflater = LayoutInflater.from(getContext());
    private MpCategoryLogoDrawableProvider drawableProvider;

    public CategoryListAdapter(final Context context, final List<MpCategory> categories, final MpCategoryLogoDrawableProvider drawableProvider) {
        // Resource 0 is passed because getView builds every row itself.
        super(context, 0, categories);
        this.drawableProvider = drawableProvider;
    }

    public class PlaceholderView extends View {
        public PlaceholderView(final Context context) {
            super(context);
        }
    }

    private View itemViewFor(final int position, final View convertView, final ViewGroup parent) {
        View view;
        CategoryViewHolder categoryViewHolder;

        // A recycled placeholder has no holder tag, so it is never reused as a full row.
        if (convertView == null || convertView instanceof PlaceholderView) {
            view = inflater.inflate(CategoryResources.LayoutResources.category_list_item, parent, false);
            removeTouchFeedback(view);
            categoryViewHolder = new CategoryViewHolder(view);
            view.setTag(categoryViewHolder);
        } else {
            view = convertView;
            categoryViewHolder = (CategoryViewHolder) convertView.getTag();
        }

        TextView line1View = categoryViewHolder.getLine1();
        MpCategory category = getItem(position);

        line1View.setText(category.getName());
        // Apostrophes are removed from the spoken name only; the shown text keeps them.
        line1View.setContentDescription(category.getName().replace("'", ""));

        if (category.isL1()) {
            categoryViewHolder.getIcon().setVisibility(View.VISIBLE);
            categoryViewHolder.getIcon().setImageResource(drawableProvider.getLogoDrawableResource(category.isL1(), category.categoryId, category.getParentCategory().categoryId));
        } else {
            categoryViewHolder.getIcon().setVisibility(View.GONE);
        }

        ViewExtensions.changeVisibility(categoryViewHolder.getLine2(), View.GONE);

        return view;
    }

    private View nullViewFor(final View convertView) {
        if (convertView == null || !(convertView instanceof PlaceholderView)) {
            return new PlaceholderView(getContext());
        }

        return convertView;
    }

    /**
     * Clears the foreground drawable of rows built here.
     */
    private void removeTouchFeedback(final View row) {
        row.setForeground(null);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        MpCategory category = getItem(position);

        return category.hideOnBrowse ? nullViewFor(convertView) : itemViewFor(position, convertView, parent);
    }
}
