package com.evtetec.android.feature.alerts.endless;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener that requests the next page once the list is scrolled close to its end.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = false; // True if we are still waiting for the last set of data to load.
    
    RecyclerViewPositionHelper mRecyclerViewHelper;
    
    private int visibleThreshold = 2; // The minimum amount of items to have below your current scroll position before loading more.
    
    int firstVisibleItem, visibleItemCount, totalItemCount;
    
    /**
     * Starts at 1, so the first onLoadMore call receives page 2.
     */
    private int currentPage = 1;
    
    public boolean isLoading() {
        return loading;
    }
    
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        
        mRecyclerViewHelper = RecyclerViewPositionHelper.createHelper(view);
        visibleItemCount = view.getChildCount();
        totalItemCount = mRecyclerViewHelper.getItemCount();
        firstVisibleItem = mRecyclerViewHelper.findFirstVisibleItemPosition();
        
        // Loads once the items beyond the visible window are within the threshold. For example,
        // with 20 total, 5 visible and the first at 13, 15 <= 15 triggers.
        if( !loading && ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) ) {
            currentPage++;
            // Only setLoading(false) clears this, and until then no further pages are requested.
            loading = true;
            onLoadMore(currentPage);
        }
    }
    
    public void setLoading(boolean if_loading_more) {
        this.loading = if_loading_more;
    }
    
    public abstract void onLoadMore(int current_page);
}
