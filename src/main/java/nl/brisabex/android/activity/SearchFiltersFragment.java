/*
 * A fragment showing a horizontal RecyclerView of filter chips for the SearchController's current
 * session. onViewCreated builds a SearchFiltersAdapter with that session and the all-filters chip
 * view and then fills it. Each list or map search result event refills the adapter, and every
 * scroll passes the list's horizontal offset to the adapter.
 */
package nl.brisabex.android.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchSession;
import nl.brisabex.android.event.MapSearchResultsReceivedEvent;
import nl.brisabex.android.event.SearchResultsReceivedEvent;
import nl.brisabex.android.fragment.MpFragment;
import com.evtetec.android.core.ui.activity.MpFragmentActivity;
import nl.brisabex.android.uielements.SearchFiltersAdapter;

public class SearchFiltersFragment extends MpFragment {

    /**
     * Set in the constructor from the shared singleton, so it is available before any lifecycle
     * call.
     */
    protected SearchController searchController;

    private SearchFiltersAdapter adapter;

    private RecyclerView filterChips;
    
    public SearchFiltersFragment() {
        searchController = SearchController.getInstance();
    }

    /**
     * Always uses the controller's current session, not a stored id. It needs the adapter, so it
     * only works once onViewCreated has run.
     */
    private void updateView() {
        SearchSession currentSearchSession = searchController.getCurrentSearchSession();

        adapter.updateView(currentSearchSession);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.search_filter_chips_bar, container, false);
        return rootView;
    }

    public void onEventMainThread(SearchResultsReceivedEvent searchResultsReceivedEvent) {
        updateView();
    }

    /**
     * Scrolls the chip list back to the first chip. It needs filterChips, which is only set once
     * the view has been created.
     */
    public void onNewIntent() {
        filterChips.smoothScrollToPosition(0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter receives the all-filters chip, which sits outside the RecyclerView.
        adapter = new SearchFiltersAdapter((MpFragmentActivity) getActivity(), searchController.getCurrentSearchSession(), view.findViewById(R.id.allFiltersChip));

        filterChips = (RecyclerView)view.findViewById(R.id.filterChips);
        filterChips.setAdapter(adapter);
        // Every horizontal scroll passes the list's current offset to the adapter.
        filterChips.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                adapter.handleScrollOffsetChange(filterChips.computeHorizontalScrollOffset());
            }
        });

        updateView();
    }

    public void onEventMainThread(MapSearchResultsReceivedEvent mapSearchResultsReceivedEvent) {
        updateView();
    }
}
