package com.github.ybq.endless;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the Endless load-more helper (com.github.ybq:Endless, not served here): when the list
 * is scrolled to its last item and more is available, it shows the loading view as a footer and asks
 * the listener for the next page; loadMoreComplete hides the footer again.
 */
public final class Endless {

    public interface LoadMoreListener {
        void onLoadMore(int page);
    }

    private final FooterAdapter footer;
    private LoadMoreListener loadMoreListener;
    private boolean loadMoreAvailable = true;
    private boolean loading;
    private int page;

    private Endless(RecyclerView recyclerView, View loadingView) {
        footer = new FooterAdapter(loadingView);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        recyclerView.setAdapter(adapter == null ? footer : new ConcatAdapter(adapter, footer));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
                if (loading || !loadMoreAvailable || loadMoreListener == null
                        || !(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                if (last != RecyclerView.NO_POSITION && last >= layoutManager.getItemCount() - 1) {
                    loading = true;
                    footer.setShown(true);
                    loadMoreListener.onLoadMore(++page);
                }
            }
        });
    }

    public static Endless applyTo(RecyclerView recyclerView, View loadingView) {
        return new Endless(recyclerView, loadingView);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadMoreAvailable(boolean available) {
        loadMoreAvailable = available;
    }

    public void loadMoreComplete() {
        loading = false;
        footer.setShown(false);
    }

    private static final class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final View loadingView;
        private boolean shown;

        FooterAdapter(View loadingView) {
            this.loadingView = loadingView;
        }

        void setShown(boolean show) {
            if (show != shown) {
                shown = show;
                if (show) {
                    notifyItemInserted(0);
                } else {
                    notifyItemRemoved(0);
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(loadingView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return shown ? 1 : 0;
        }
    }
}
