/*
 * Contract for a feed sub-adapter that reports its item count, inflates views by type and binds
 * holders.
 */
package nl.brisabex.android.features.feeds;

import android.view.View;
import android.view.ViewGroup;

public interface FeedDelegateAdapter {
    int getItemCount();

    View createView(ViewGroup parent, int viewType);
    void bindViewHolder(FeedItemViewHolder holder, int position, int feedPosition);
}
