/*
 * Adapts a list of items to a RecyclerView as an optional header at position 0, then the items,
 * then an optional footer, or a single empty-state row when there are no items. Subclasses bind
 * rows through the abstract display methods and may override the header and footer counts, which
 * default to zero. getItemViewType picks each row's type and onBindViewHolder dispatches on it,
 * with item positions shifted by headerCount. Each method that changes the list refreshes all rows
 * with notifyDataSetChanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.utils.images.ImageManager;

import java.util.ArrayList;
import java.util.List;

import org.koin.java.KoinJavaComponent;
import androidx.annotation.Nullable;

/**
 * Base list adapter with optional header, footer and empty-state views.
 */
public abstract class ItemListAdapter<T, X extends RecyclerView.ViewHolder> extends SelectableRecyclerAdapter<X> {
    /**
     * Resolved from Koin once per adapter instance, when the adapter is built.
     */
    private final ImageManager imageManager = (ImageManager) KoinJavaComponent.get(ImageManager.class);

    protected final LayoutInflater inflater;
    protected final Context context;

    @Nullable
    protected List<T> items;

    @Nullable
    private ItemClickListener<T> clickListener;

    @SuppressWarnings({"WeakerAccess", "DefaultLocale"})
    public ItemListAdapter(Context context, @Nullable List<T> items, @Nullable ItemClickListener<T> clickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.clickListener = clickListener;
        // The field has no initializer, so this is always true here: the adapter keeps its own
        // ArrayList and copies the caller's elements, so later changes to the passed list are not
        // seen.
        if (this.items == null) this.items = new ArrayList<>();
        if (items != null) this.items.addAll(items);
    }

    public int getItemPosition(T item) {
        // Matches with item.equals, so a null item throws; returns the adapter position, e.g. list
        // index 2 with one header gives 3, or -1 when absent.
        for (int index = 0; index < items.size(); index++) {
            T currentItem = items.get(index);
            if (item.equals(currentItem)) {
                return index + headerCount();
            }
        }
        return -1;
    }

    public int headerCount() {
        return 0;
    }

    public int emptyViewCount() {
        return hasEmptyView() ? 1 : 0;
    }

    public int footerCount() {
        return 0;
    }

    public boolean shouldShowHeader(int position) {
        return headerCount() > 0 && position == 0;
    }

    public boolean shouldShowFooter(int position) {
        // The footer sits right after the items: with 2 items it is position 2 without a header
        // and 3 with one.
        return headerCount() == 0 ? position == realItemCount() : position == realItemCount() + 1;
    }


    public boolean hasEmptyView() {
        // A null or empty list both count as empty, giving one empty-state row in getItemCount.
        return realItemCount() == 0;
    }

    public int realItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Determines if an item at the current position should not be displayed
     * in the list. Default behaviour is to not hide anything
     *
     * @param position The position of the item
     * @return True if the item should not be displayed, false otherwise
     */
    public boolean shouldHideItemAtPosition(int position) {
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Order matters: the empty check runs first, so it wins over a header at position 0, and
        // hiding is tested only after header and footer, so those rows are never hidden. With 2
        // items, 1 header and 1 footer: position 0 is the header, 1 and 2 are items, 3 is the
        // footer.
        if (position == 0 && hasEmptyView()) {
            return IdResources.Ids.viewTypeMyMpEmptyView;
        } else if (shouldShowHeader(position)) {
            return IdResources.Ids.viewTypeMyMpHeaderView;
        } else if (shouldShowFooter(position)) {
            return IdResources.Ids.viewTypeMyMpFooterView;
        } else if (shouldHideItemAtPosition(position)) {
            return IdResources.Ids.viewTypeMyMpNullView;
        } else {
            return IdResources.Ids.viewTypeMyMpItemView;
        }
    }

    @Override
    public int getItemCount() {
        return realItemCount() + emptyViewCount() + footerCount() + headerCount();
    }

    public abstract void initEmptyState(X holder);

    public abstract void displayEmptyState(X holder);

    public abstract void displayItem(X holder, int position);

    /**
     * Visually display footer information or state
     *
     * @param holder the view holder to be reused
     */
    public void setFooterView(X holder) {

    }

    /**
     * Visually display header information or state
     *
     * @param holder the view holder to be reused
     */
    public void setHeaderView(X holder) {

    }

    @Override
    public void onBindViewHolder(X holder, int position) {
        // Dispatches on the type already stored in the holder; the null-view type matches no
        // branch and is left unbound.
        int viewType = holder.getItemViewType();
        if (viewType == IdResources.Ids.viewTypeMyMpEmptyView) {
            displayEmptyState(holder);
        } else if (viewType == IdResources.Ids.viewTypeMyMpItemView) {
            displayItem(holder, position);

            // Listeners are set again on each bind and read the position at click time, so they
            // stay correct after items shift; NO_POSITION, as when the holder is being removed, is
            // ignored.
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        clickListener.onItemClick(getItem(pos), pos, isInDeleteMode, view);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(view -> {
                if (clickListener != null) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        // In delete mode a long press acts like a tap; returning true consumes it
                        // either way, so no click follows.
                        if (!isInDeleteMode) {
                            clickListener.onItemLongClick(getItem(pos), pos);
                        } else {
                            clickListener.onItemClick(getItem(pos), pos, isInDeleteMode, view);
                        }
                    }
                }
                return true;
            });

        } else if (viewType == IdResources.Ids.viewTypeMyMpFooterView) {
            setFooterView(holder);
        } else if (viewType == IdResources.Ids.viewTypeMyMpHeaderView) {
            setHeaderView(holder);
        }
    }

    @Nullable
    public T getItem(int position) {
        // Undoes the header shift; positions outside the item range, such as a header or footer,
        // give null instead of throwing.
        position -= headerCount();
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    /**
     * Replaces the items in the list with the given items.
     *
     * @param updatedItems The items to set for the list
     */
    public void setItems(List<T> updatedItems) {
        // Clearing first and letting addAll notify gives one full refresh; a null list leaves the
        // adapter empty.
        items.clear();
        addAll(updatedItems);
    }

    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void addAll(List<T> items) {
        if (items != null) this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setImage(ImageView imageView, String imageUrl) {
        // A null or empty URL shows the grey placeholder and drops the background; otherwise the
        // image manager loads the URL in the background.
        if (TextUtils.isEmpty(imageUrl)) {
            ViewExtensions.setImageFromResource(imageView, IdResources.DrawableResources.no_image_grey_back);
            imageView.setBackground(null);
        } else {
            imageManager.loadBitmapInBackgroundWithoutFit(imageUrl, imageView, (int) 0);
        }
    }

    public boolean remove(T item) {
        // Removes only the first equal element and notifies even when nothing was removed.
        boolean result = items.remove(item);
        notifyDataSetChanged();
        return result;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void showLoadingView(EmptyStateView emptyStateView) {
        emptyStateView.getLoadingDots().startAnimationAndShow();
        emptyStateView.setNoItemsButtonText(ViewExtensions.EMPTY_STRING_ID);
        emptyStateView.setNoItemsState(ViewExtensions.EMPTY_STRING_ID, IdResources.StringIds.waitText, unnamed.Drawable2.search_white);
    }

    public void hideLoadingView(EmptyStateView emptyStateView) {
        // Stops only the dots; the texts set by showLoadingView stay until something sets them
        // again.
        emptyStateView.getLoadingDots().stopAndHide();
    }
}
