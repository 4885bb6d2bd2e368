/*
 * Abstract fragment base that shows a list in a RecyclerView and lets the user select items for
 * deletion through a contextual action mode. When the adapter is a PartialAdsListAdapter, it also
 * shows a filter and sort strip. onActivityCreated builds the adapter from createAdapter and wires
 * the strip, and updateView pushes getItems into the adapter, then rebuilds the strip and the
 * refresh and delete menu items. A long press or the delete option starts the action mode through
 * the hosting activity, which must implement ActionModeCallbacks. The selected positions go to
 * deleteItems, and the sort choice goes through getLatestSortingName and setLatestSortingName,
 * which subclasses override.
 */
package nl.brisabex.android.features.placing.mymp.core;

import android.os.Bundle;
import unnamed.ActionModeCallbacks;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.ui.adapter.RecyclerViewItemClickListener;
import nl.brisabex.android.utils.KeyboardUtils;
import com.evtetec.android.core.utils.location.LocationProvider;

import java.util.List;

import nl.brisabex.android.features.placing.mymp.myads.PartialAdsListAdapter;

import org.koin.java.KoinJavaComponent;

/**
 * Base for the fragment with My Brisabex functionality.
 * Supports refreshing and deleting items.
 */
public abstract class MyMpListFragment<T> extends MyMpBaseFragment
    implements ActionMode.Callback, RecyclerViewItemClickListener<T> {

    /**
     * The filter strip is shown only when the item count is above this, so a PartialAdsListAdapter
     * with 1 item hides it and one with 2 items shows it.
     */
    private static final int MIN_ITEMS_FOR_FILTERING = 1;

    /**
     * Resolved from Koin when the fragment is constructed, and passed to every setSorting call.
     */
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);

    protected final AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);

    protected RecyclerView recyclerView;

    protected MyMpItemsAdapter<T> adapter;

    private Menu optionsMenu;

    /**
     * Set in onCreateActionMode and onPrepareActionMode and cleared in onDestroyActionMode;
     * updateActionModeTitle dereferences it, so that method is only valid while the action mode is
     * active.
     */
    private ActionMode actionMode;
    /**
     * Kept so onPause can dismiss an open sort popup; each click on the sort button replaces it
     * with a new popup.
     */
    private PopupMenu popupMenu;
    /**
     * Held so updateFilteringView can remove the previous watcher before adding a new one;
     * otherwise every rebuild would stack another listener on the same EditText.
     */
    private TextWatcher filterWatcher;

    public abstract String getGaFragmentTag();

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    }

    /**
     * @return {@code true} when the adapter holds at least one real item.
     */
    @Override
    public boolean isDeletePossible() {
        // Also drives whether the delete option is shown, through updateMenuItems.
        return adapter.realItemCount() > 0;
    }

    public abstract void deleteItems(List<Integer> ids);

    public abstract List<T> getItems();

    public abstract MyMpItemsAdapter<T> createAdapter();

    public abstract void handleItemClicked(T item, int position, View view);

    /**
     * @return {@code true} by default. Override this when deletion should not be possible.
     */
    public boolean isItemDeletable(int position) {
        return true;
    }

    /**
     * Function used to initialize sort icons, override this function to show/hide certain icons
     * @param menu menu to show
     */
    public void initSortMenu(Menu menu) {
    }

    /**
     * A valid position preselects that row, while -1 from the delete option starts with nothing
     * selected; long-click and pull-to-refresh stay disabled until onDestroyActionMode.
     */
    private void startActionMode(int position) {
        recyclerView.setLongClickable(false);
        ((ActionModeCallbacks) getActivity()).startActionMode(this);
        // The range check lets -1 through without touching the selection or the title; in that
        // case onPrepareActionMode sets the title instead.
        if (position >= 0 && position < adapter.getItemCount()) {
            adapter.toggleSelection(position);
            updateActionModeTitle();
        }
        enablePullToRefresh(false);
    }

    private void updateActionModeTitle() {
        int selectedItems = adapter.getSelectedItemCount();
        // The count serves both as the plural quantity and as the format argument, so 3 selected
        // picks the plural form and inserts 3.
        actionMode.setTitle(getResources().getQuantityString(R.plurals.actionModeItemCountFormat,
            selectedItems, selectedItems));
    }

    /**
     * The menu is null until onCreateOptionsMenu runs, and either item may be absent from it, so
     * each is checked before use.
     */
    private void updateMenuItems() {
        if (optionsMenu != null) {
            MenuItem refreshItem = optionsMenu.findItem(nl.brisabex.android.R.id.refresh);
            MenuItem deleteItem = optionsMenu.findItem(nl.brisabex.android.R.id.delete);

            if (refreshItem != null) {
                refreshItem.setVisible(isRefreshPossible());
            }
            if (deleteItem != null) {
                deleteItem.setVisible(isDeletePossible());
            }
        }
    }

    /**
     * Maps the stored name back to a SortOrder constant; a null name, or one matching no constant
     * (valueOf throws IllegalArgumentException), falls back to DEFAULT, as with the base
     * getLatestSortingName.
     */
    public PartialAdsListAdapter.SortOrder getCurrentSorting() {
        try {
            final String name = getLatestSortingName();
            if (name == null) {
                return PartialAdsListAdapter.SortOrder.DEFAULT;
            }

            return PartialAdsListAdapter.SortOrder.valueOf(name);
        } catch (IllegalArgumentException e) {
            return PartialAdsListAdapter.SortOrder.DEFAULT;
        }
    }

    public String getLatestSortingName() {
        return null;
    }

    public void setLatestSortingName(final String name) {
        // no-op by default
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == nl.brisabex.android.R.id.delete) {
            // The adapter's selected positions are what deleteItems receives.
            List<Integer> selectedItems = adapter.getSelectedItemPositions();
            deleteItems(selectedItems);
            return true;
        }

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The layout must contain this view; the layout manager is set before the adapter.
        recyclerView = (RecyclerView) findViewById(nl.brisabex.android.R.id.myMpItems);
        recyclerView.setLayoutManager(getLayoutManager());

        // updateFilteringView then decides from this adapter's type whether the filter strip
        // applies.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.setLongClickable(true);

        updateFilteringView();

        // Without this flag, onCreateOptionsMenu and onPrepareOptionsMenu are not called.
        setHasOptionsMenu(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(nl.brisabex.android.R.menu.delete_action_menu, menu);

        actionMode = mode;

        // Drops any selection left over from an earlier action mode.
        adapter.clearSelection();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(nl.brisabex.android.R.menu.my_mp_menu, menu);
        // Kept so updateMenuItems can change item visibility later.
        optionsMenu = menu;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        enablePullToRefresh(isRefreshPossible());
        // Ends the adapter's selection state and undoes the long-click block from startActionMode;
        // nulling actionMode stops later title updates from using a finished mode.
        adapter.finishActionMode();
        recyclerView.setLongClickable(true);
        actionMode = null;
        enablePullToRefresh(isRefreshPossible());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemClick(T item, int position, boolean longClick, View clickedView) {
        // A long click on a non-deletable row only shows a toast. If the selection becomes empty,
        // for example after deselecting the only selected row, the activity ends the action mode;
        // otherwise the title shows the new count.
        if (longClick) {
            if (isItemDeletable(position)) {
                adapter.toggleSelection(position);
            } else {
                Toast.makeText(getActivity(), R.string.myMpAdCannotBeDeleted, Toast.LENGTH_SHORT).show();
            }
            if (adapter.getSelectedItemCount() == 0) {
                ((ActionModeCallbacks) getActivity()).finishActionMode();
            } else {
                updateActionModeTitle();
            }

        } else {
            // Plain taps are handed to the subclass.
            handleItemClicked(item, position, clickedView);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemLongClick(T item, int position) {
        // Rows that are not deletable never start the action mode.
        if (isItemDeletable(position)) {
            startActionMode(position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        if (id == nl.brisabex.android.R.id.delete) {
            // -1 starts the action mode with no row preselected.
            startActionMode(-1);
        } else if (id == nl.brisabex.android.R.id.refresh) {
            refresh();
        }

        // Both branches still fall through, so the result is whatever the parent reports.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (popupMenu != null) {
            // Closes an open sort popup so it does not stay on screen while the fragment is
            // paused.
            popupMenu.dismiss();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {


        // The title is refreshed here, so a mode started from the delete option shows the
        // zero-count title.
        adapter.startActionMode(-1);
        actionMode = mode;

        updateActionModeTitle();
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Visibility is recomputed each time the menu is prepared.
        updateMenuItems();
    }

    /**
     * Rebuilds the strip's visibility, filter watcher, search action and clear and sort buttons,
     * then reapplies the saved sorting. If the layout has no strip, it returns before any wiring
     * and the sort is not reapplied.
     */
    public void updateFilteringView() {
        // Before onActivityCreated the adapter is null, so instanceof is false and the strip is
        // hidden.
        boolean visible = this.adapter instanceof PartialAdsListAdapter
            && this.adapter.getItemCount() > MIN_ITEMS_FOR_FILTERING;
        View searchStrip = findViewById(nl.brisabex.android.R.id.adsFiltering);
        if (searchStrip == null) {
            return;
        }
        searchStrip.setVisibility(visible ? View.VISIBLE : View.GONE);
        final EditText filterInput = (EditText) searchStrip.findViewById(nl.brisabex.android.R.id.filterInput);
        filterInput.removeTextChangedListener(filterWatcher);
        // Each text change filters by title and redraws the whole list.
        filterWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null && adapter instanceof PartialAdsListAdapter) {
                    PartialAdsListAdapter listAdapter = (PartialAdsListAdapter) adapter;
                    listAdapter.setFilterOnTitleContains(s.toString(), getGaFragmentTag());
                    listAdapter.notifyDataSetChanged();
                }
            }
        };
        filterInput.addTextChangedListener(filterWatcher);
        filterInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // hide keyboard
                    KeyboardUtils.hideSoftKeyboard(getActivity(), true);
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        searchStrip.findViewById(nl.brisabex.android.R.id.filterClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, which filters with an empty string.
                filterInput.setText("");
            }
        });
        searchStrip.findViewById(nl.brisabex.android.R.id.sortButton).setOnClickListener(new View.OnClickListener() {
            private void setCheckedState(Menu menu) {
                // Marks the menu item of the current sort order, after initSortMenu has adjusted
                // the menu.
                MenuItem item = menu.findItem(getCurrentSorting().menuId);
                item.setChecked(true);
            }

            @Override
            public void onClick(View v) {
                // A new popup is built on every click, and the reference is kept for onPause.
                popupMenu = new PopupMenu(getActivity(), v);
                popupMenu.getMenuInflater().inflate(nl.brisabex.android.R.menu.my_mp_sort, popupMenu.getMenu());
                MyMpListFragment.this.initSortMenu(popupMenu.getMenu());

                setCheckedState(popupMenu.getMenu());
                popupMenu.show();
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        for (PartialAdsListAdapter.SortOrder sortOrder : PartialAdsListAdapter.SortOrder.values()) {
                            if (item.getItemId() == sortOrder.menuId) {
                                // The choice is saved and tracked only when setSorting returns
                                // true; the event label is the fragment tag, an underscore and the
                                // enum name.
                                if (((PartialAdsListAdapter) adapter).setSorting(locationProvider, sortOrder)) {
                                    setLatestSortingName(sortOrder.name());
                                    analyticsTracker.sendEvent(GAEventCategory.MYMP, "Sorting", getGaFragmentTag() + "_" + sortOrder.name());
                                }
                                return true; // done sorting, stop loop
                            }
                        }
                        // Reached only when the clicked item matches no SortOrder.
                        popupMenu = null;
                        return false; // item not found
                    }
                });

            }
        });
        // Reapplies the saved sorting on every rebuild, for example after updateView loads new
        // items.
        if (this.adapter instanceof PartialAdsListAdapter) {
            ((PartialAdsListAdapter) adapter).setSorting(locationProvider, getCurrentSorting());
        }
    }

    /**
     * Update the list adapter to show the proper items.
     * Call this method when the data around your list has been loaded or
     * changed.
     */
    @Override
    public final void updateView() {
        // Before onActivityCreated the adapter is null, so new data is skipped, but the strip and
        // menu are still updated.
        if (adapter != null) {
            adapter.setItems(getItems());
        }
        updateFilteringView();
        updateMenuItems();

        // The parent's update runs last, after the adapter holds the new items.
        super.updateView();
    }
}
