/*
 * Holds a list of items for a RecyclerView and lays its rows out as an optional header, then the
 * items, then a footer, with a single empty row when there are no items. Adapter positions map to
 * list indexes by subtracting headerCount. getItemViewType picks the kind of row for each
 * position, and onBindViewHolder sends each kind to the abstract display methods or to the header
 * and footer hooks. Subclasses shape the rows by overriding headerCount, footerCount and
 * shouldHideItemAtPosition. Every mutator calls notifyDataSetChanged, so the whole list is rebound
 * after any change.
 */
package nl.brisabex.android.features.placing.mymp.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;
import com.evtetec.android.core.ui.adapter.SelectableRecyclerViewAdapter;
import com.evtetec.android.core.ui.view.MultiScreenHelper;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;

public abstract class MyMpBaseAdapter<T, X extends RecyclerView.ViewHolder> extends SelectableRecyclerViewAdapter<X> {
    final protected Context context;
    protected final LayoutInflater inflater;
    /**
     * Marked nullable, but the constructor always fills it, so the mutators use it without a null
     * check.
     */
    @Nullable protected List<T> items;

    @Nullable private RecyclerViewItemClickListener<T> clickListener;

    /**
     * items is still null when this runs, so a new list is always created and the caller's list is
     * copied into it. Later changes here leave the caller's list alone, and a null argument gives
     * an empty adapter.
     */
    public MyMpBaseAdapter(Context context, @Nullable List<T> items, @Nullable RecyclerViewItemClickListener<T> clickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        if (this.items == null) this.items = new ArrayList<>();
        if (items != null) this.items.addAll(items);
    }

    public void add(T object) {
        items.add(object);
        notifyDataSetChanged();
    }

    public void addAll(List<T> resources) {
        if (resources != null) items.addAll(resources);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Gives one row for the empty state when there are no items, otherwise none. For example, an
     * empty list with no header gives getItemCount 0 + 1 + 0 + 0 = 1.
     */
    public int emptyViewCount() {
            return hasEmptyView() ? 1 : 0;
    }

    public int footerCount() {
            return 0;
    }

    @Nullable
    public T getItem(int position) {
        // Shifts the position past the header rows. Positions outside the items, such as the empty
        // row or the footer row, give null; with one header, position 0 maps to -1.
        int realPosition = position - headerCount();
        return (realPosition >= 0 && realPosition < items.size()) ? items.get(realPosition) : null;
    }

    @Override
    public int getItemCount() {
        return realItemCount() + emptyViewCount() + footerCount() + headerCount();
    }

    /**
     * Returns the adapter position, which is the list index plus headerCount, or -1 when the item
     * is absent. item must not be null, because equals is called on it.
     */
    public int getItemPosition(T item) {
        for (int i = 0; i < items.size(); i++) {
            if (item.equals(items.get(i))) {
                return i + headerCount();
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // The empty check must come first. On an empty list the empty row sits where the footer
        // check looks, so the footer check would otherwise claim that row.
        if ((position == headerCount()) && hasEmptyView()) {
            return R.id.viewTypeMyMpEmptyView;
        } else if (shouldShowHeader(position)) {
            return R.id.viewTypeMyMpHeaderView;
        } else if (shouldShowFooter(position)) {
            return R.id.viewTypeMyMpFooterView;
        } else if (shouldHideItemAtPosition(position)) {
            return R.id.viewTypeMyMpNullView;
        } else {
            return R.id.viewTypeMyMpItemView;
        }
    }

    /**
     * Checks if the list of items is empty
     * @return true when items is empty, otherwise false
     */
    public boolean hasEmptyView() {
        return realItemCount() == 0;
    }

    public int headerCount() {
        return 0;
    }

    public void hideLoadingView(MyMpNoItemAction noItemActionHandler){
        noItemActionHandler.getLoadingDots().stopAndHide();
    }

    @Override
    public void onBindViewHolder(X holder, final int position) {
        // Branches on the view type stored in the holder, so rows hidden by
        // shouldHideItemAtPosition get no binding at all.
        final int type = holder.getItemViewType();
        if (type == R.id.viewTypeMyMpEmptyView) {
                displayEmptyState(holder);
        } else if (type == R.id.viewTypeMyMpItemView) {
            displayItem(holder, position);
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    // Reads the position at click time rather than reusing the bound position,
                    // which can be stale after the list changes. NO_POSITION means the holder has
                    // no current position, so the click is dropped.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(getItem(adapterPosition), adapterPosition, isInDeleteMode, view);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(view -> {
                if (clickListener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // In delete mode a long press is reported as a normal click that carries
                        // the delete flag.
                        if (!isInDeleteMode) {
                            clickListener.onItemLongClick(getItem(adapterPosition), adapterPosition);
                        } else {
                            clickListener.onItemClick(getItem(adapterPosition), adapterPosition, isInDeleteMode, view);
                        }
                    }
                }
                // Consuming the long press keeps the click listener from also firing for the same
                // touch.
                return true;
            });
        } else if (type == R.id.viewTypeMyMpFooterView) {
            setFooterView(holder);
        } else if (type == R.id.viewTypeMyMpHeaderView) {
            setHeaderView(holder);
        }
    }

    public int realItemCount() {
        return items == null ? 0 : items.size();
    }

    public boolean remove(T object) {
        // Notifies even when the object was not in the list.
        boolean result = items.remove(object);
        notifyDataSetChanged();
        return result;
    }

    public void setFooterView(X holder) {
    }

    public void setHeaderView(X holder) {
    }

    public void setImage(ImageView imageView, String downloadUrl) {
        // A null or empty URL shows a placeholder drawable and clears the background. Otherwise
        // the image manager loads the bitmap into the view in the background.
        if (TextUtils.isEmpty(downloadUrl)) {
            MultiScreenHelper.setImageFromResource(imageView, R.drawable.no_image_grey_back);
            imageView.setBackground(null);
        } else {
            MpApplication.getInstance().getImageManager().loadBitmapInBackgroundWithoutFit(downloadUrl, imageView, 0);
        }
    }

    public void setItems(List<T> items) {
        // Clears without notifying, because addAll notifies once after refilling. A null list
        // leaves the adapter empty.
        this.items.clear();
        addAll(items);
    }

    /**
     * Check if the viewHolder should be hidden.
     * If true the viewHolder completely will be removed from the list.
     * @param position the position of the viewHolder
     * @return true when the viewHolder should be hidden, otherwise false.
     */
    public boolean shouldHideItemAtPosition(int position) {
        return false;
    }

    public boolean shouldShowFooter(int position) {
            // With no header the footer comes right after the items, so 3 items put it at position
            // 3; with any header it moves one place further, to 4. The default footerCount of 0
            // leaves this row outside getItemCount.
            return headerCount() == 0 ? position == realItemCount() : position == realItemCount() + 1;
    }

    public boolean shouldShowHeader(int position) {
            return (headerCount() > 0 && (position == 0));
    }

    public void showLoadingView(MyMpNoItemAction noItemActionHandler){
        // Starts the dots, hides the action button through the EMPTY_STRING_ID sentinel, and shows
        // the wait text with the search icon.
        noItemActionHandler.getLoadingDots().startAnimationAndShow();
        noItemActionHandler.setNoItemsButtonText(MultiScreenHelper.EMPTY_STRING_ID);
        noItemActionHandler.setNoItemsState(MultiScreenHelper.EMPTY_STRING_ID, R.string.waitText, com.evtetec.android.core.designsystemtokens.R.drawable.search_white);
    }

    public abstract void displayEmptyState(X holderWithEmptyView);

    public abstract void displayItem(X holderWithItemView, int position);

    /**
     * MyMpItemsAdapter calls this once when the empty row's holder is created, whereas
     * displayEmptyState runs on every bind.
     */
    public abstract void initEmptyState(X holderWithEmptyView);
}
