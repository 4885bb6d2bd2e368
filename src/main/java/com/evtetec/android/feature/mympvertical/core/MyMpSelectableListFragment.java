/*
 * A base list fragment shows the items from getItems in a RecyclerView, through the adapter that
 * createAdapter builds, and adds a multi-select delete mode, a title filter and a sort popup. A
 * long click on a deletable item asks the host activity, which must implement ActionModeCallbacks,
 * to start an action mode, and that item becomes the first selection. The Delete action passes the
 * selected positions to deleteItems. Filtering and sorting act only when the adapter is a
 * PartialAdsListAdapter. updateView reloads the items, then refreshes the filter bar and the
 * visibility of the menu items.
 */
package com.evtetec.android.feature.mympvertical.core;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import unnamed.ActionModeCallbacks;
import unnamed.AppResources;
import unnamed.ItemClickListener;
import nl.brisabex.android.utils.KeyboardUtils;
import unnamed.LocationProvider;
import unnamed.MyMpSettings;
import unnamed.ResourceIds7;
import unnamed.SelectableItemAdapter;
import androidx.appcompat.view.ActionMode;

/**
 * An abstract implementation of {@link AbstractRefreshableFragment} which is
 * extended to be able to use a {@link SelectableItemAdapter} that provides a multiple
 * select action menu and handles clicks on list items.
 */
public abstract class MyMpSelectableListFragment<T> extends AbstractRefreshableFragment
        implements ActionMode.Callback, ItemClickListener<T> {

    protected RecyclerView recyclerView;
    protected SelectableItemAdapter<T> adapter;
    /**
     * Set in onCreateActionMode and onPrepareActionMode and cleared in onDestroyActionMode;
     * updateActionModeTitle dereferences it, so it must be set whenever the title is updated.
     */
    private ActionMode actionMode;
    /**
     * Stays null until onCreateOptionsMenu runs, and updateMenuItems does nothing while it is
     * null.
     */
    private Menu menu;
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);
    protected final HzUserSettings userSettings = KoinJavaComponent.get(HzUserSettings.class);
    protected final MyMpSettings myMpSettings = KoinJavaComponent.get(MyMpSettings.class);
    /**
     * The filter bar needs more items than this, so at least two.
     */
    private static final int MIN_ITEMS_FOR_FILTERING = 1;

    /**
     * Kept so that onPause can dismiss a popup that is still open.
     */
    private PopupMenu popupMenu; // only use when sorting is possible.

    public abstract SelectableItemAdapter<T> createAdapter();

    public abstract void deleteItems(List<Integer> deleteItemSelections);

    public abstract void handleItemClicked(T item, int location, View view);

    public abstract String getGaFragmentTag();


    /**
     * Gives a vertical, non-reversed list by default, and subclasses can override it for another
     * layout.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before updateFilteringView runs, because that method checks the
        // adapter's type and item count.
        recyclerView = (RecyclerView) findViewById(ResourceIds7.Id.myMpItems);
        recyclerView.setLayoutManager(getLayoutManager());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLongClickable(true);
        updateFilteringView();
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(ResourceIds7.Menu2.delete_action_menu, menu);
        this.actionMode = actionMode;
        // Any earlier selection is cleared so that each new mode starts empty.
        adapter.clearSelection();
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // Passes -1, meaning no initial item; startActionMode selects the first item itself after
        // the mode starts.
        adapter.startActionMode(-1);
        this.actionMode = actionMode;
        updateActionModeTitle();
        return true;
    }

    /**
     * A position outside 0..itemCount-1, such as -1 from the Delete option, starts the mode with
     * nothing selected. For example, a long click on position 3 of 10 items selects item 3 and the
     * title then counts 1. Long click and pull-to-refresh stay off until onDestroyActionMode.
     */
    private void startActionMode(int firstItemSelected) {
        recyclerView.setLongClickable(false);
        ((ActionModeCallbacks) getActivity()).startActionMode(this);
        if (firstItemSelected >= 0 && firstItemSelected < adapter.getItemCount()) {
            adapter.toggleSelection(firstItemSelected);
            // Also update the number of selected items on the action bar:
            updateActionModeTitle();
        }
        enablePullToRefresh(false);
    }

    private void updateActionModeTitle() {
        int selectedItemCount = adapter.getSelectedItemCount();
        // The count is both the plural quantity and the format argument, so 2 selected items picks
        // the plural form for 2 and puts 2 into it.
        actionMode.setTitle(getResources().getQuantityString(
                AppResources.StringResources.actionModeItemCountFormat,
                selectedItemCount, selectedItemCount));
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        int menuID = menuItem.getItemId();
        // Any other id returns false, which leaves the click unhandled.
        if (menuID == ResourceIds7.Id.delete) {
            deleteItems(adapter.getSelectedItemPositions());
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        enablePullToRefresh(isRefreshPossible());
        // Ends the adapter's selection mode and makes long clicks start a new mode again.
        adapter.finishActionMode();
        recyclerView.setLongClickable(true);
        this.actionMode = null;
        enablePullToRefresh(isRefreshPossible());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(ResourceIds7.Menu2.my_mp_menu, menu);
        // Kept so that updateMenuItems can show or hide the refresh and delete items later.
        this.menu = menu;
    }

    /**
     * Receives the sort popup's menu before it is shown; by default the menu is left as it is.
     */
    public void initSortMenu(Menu ignoredMenu) {
        // Hook for subclasses.
    }


    /**
     * @return the latest sorting choice in a {@link String} representing the sort order or null to just follow the default order.
     */
    public String getLatestSortingName() {
        return null;
    }

    public void setLatestSortingName(String newLatestSortingName) {
        // Hook for subclasses.
    }

    /**
     * Turns the stored name into a SortOrder. A null name, or one that is not a constant name
     * (valueOf then throws IllegalArgumentException), gives DEFAULT.
     */
    public PartialAdsListAdapter.SortOrder getCurrentSorting() {
        try {
            String currentSorting = getLatestSortingName();
            if (currentSorting == null) {
                return PartialAdsListAdapter.SortOrder.DEFAULT;
            }

            return PartialAdsListAdapter.SortOrder.valueOf(currentSorting);
        } catch (IllegalArgumentException e) {
            return PartialAdsListAdapter.SortOrder.DEFAULT;
        }

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == ResourceIds7.Id.delete) {
            // The Delete option starts the mode with no item selected; super is still called for
            // every id.
            startActionMode(-1);
        } else if (id == ResourceIds7.Id.refresh) {
            refresh();
        }

        return super.onOptionsItemSelected(item);
    }

    public abstract List<T> getItems();

    private void updateMenuItems() {
        if (menu == null) {
            return;
        }
        // Visibility is worked out again on each call, so it follows refresh availability and the
        // item count.
        MenuItem refreshItem = menu.findItem(ResourceIds7.Id.refresh);
        MenuItem deleteItem = menu.findItem(ResourceIds7.Id.delete);

        if (refreshItem != null) {
            refreshItem.setVisible(isRefreshPossible());
        }
        if (deleteItem != null) {
            deleteItem.setVisible(isDeletePossible());
        }
    }

    @Override
    public boolean isDeletePossible() {
        // Uses realItemCount, so Delete appears only when the adapter reports at least one real
        // item.
        return adapter.realItemCount() > 0;
    }

    public boolean isItemDeletable(int position) {
        // By default every item can be deleted; subclasses can return false to refuse selection,
        // which shows a toast.
        return true;
    }

    @Override
    public void onItemClick(T item, int position, boolean wasLongClick, View itemView) {
        // A click flagged as a long click toggles that item's selection. A refused item only shows
        // the toast, and if the selection is then empty the host is asked to finish the mode;
        // otherwise the title is updated.
        if (wasLongClick) {
            if (isItemDeletable(position)) {
                adapter.toggleSelection(position);
            } else {
                Toast.makeText(getActivity(), AppResources.StringIds.myMpAdCannotBeDeleted, Toast.LENGTH_SHORT).show();
            }
            if (adapter.getSelectedItemCount() == 0) {
                ((ActionModeCallbacks) requireActivity()).finishActionMode();
            } else {
                updateActionModeTitle();
            }
        } else {
            handleItemClicked(item, position, itemView);
        }
    }

    @Override
    public void onItemLongClick(T t, int position) {
        // A long click on an item that cannot be deleted does nothing here.
        if (isItemDeletable(position)) {
            startActionMode(position);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Visibility is recomputed each time the menu is prepared.
        updateMenuItems();
    }

    private final TextWatcher filterTestWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // nothing to do here.
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // nothing to do here.
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Sends the filter text with the analytics tag, then redraws the whole list.
            if (adapter != null && adapter instanceof PartialAdsListAdapter) {
                PartialAdsListAdapter partialListAdapter = (PartialAdsListAdapter) adapter;
                partialListAdapter.setFilterOnTitleContains(s.toString(), getGaFragmentTag());
                partialListAdapter.notifyDataSetChanged();
            }
        }
    };

    private boolean filteringAvailable() {
        // For example, a PartialAdsListAdapter with 1 item gives false and one with 2 gives true.
        return adapter instanceof PartialAdsListAdapter &&
                adapter.getItemCount() > MIN_ITEMS_FOR_FILTERING;
    }

    /*
     * Shows or hides the filter bar and wires up its filter input, clear button and sort menu.
     */
    public void updateFilteringView() {
        boolean filteringAvailable = filteringAvailable();

        View filterContainer = findViewById(ResourceIds7.Id.adsFiltering);

        // Without the container the method returns early, which also skips restoring the sort
        // order at the end.
        if (filterContainer == null) {
            return;
        }

        filterContainer.setVisibility(filteringAvailable ? View.VISIBLE : View.GONE);

        // set a listener.
        final EditText filterView = filterContainer.findViewById(ResourceIds7.Id.filterInput);
        // Without the removal, each updateView would add another copy of the watcher and run the
        // filter several times for each edit.
        filterView.removeTextChangedListener(filterTestWatcher);  // it can be that this is not the first time.
        filterView.addTextChangedListener(filterTestWatcher);
        filterView.setOnEditorActionListener(filterActionListener);
        // Setting empty text fires the watcher, so the filter is cleared as well.
        filterContainer.findViewById(ResourceIds7.Id.filterClear).setOnClickListener(v ->
                filterView.setText("")
        );

        filterContainer.findViewById(ResourceIds7.Id.sortButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on every tap, and the stored sort order is checked in it.
                popupMenu = new PopupMenu(getActivity(), v);
                popupMenu.getMenuInflater().inflate(ResourceIds7.Menu2.my_mp_sort, popupMenu.getMenu());
                initSortMenu(popupMenu.getMenu());
                setCheckedState(popupMenu.getMenu());
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Finds the SortOrder whose menuId matches the tapped item. If setSorting
                        // returns true, the name is saved and an event is sent with the label
                        // tag_NAME. A match returns true even when setSorting returns false. With
                        // no match, the popup reference is dropped and false is returned.
                        for (PartialAdsListAdapter.SortOrder sortOrder : PartialAdsListAdapter.SortOrder.values()) {
                            if (item.getItemId() == sortOrder.menuId) {
                                if (((PartialAdsListAdapter) adapter).setSorting(locationProvider, sortOrder)) {
                                    setLatestSortingName(sortOrder.name());
                                    analyticsTracker.sendEvent(GAEventCategory.MYMP, "Sorting", getGaFragmentTag() + "_" + sortOrder.name());
                                }
                                return true;
                            }
                        }
                        popupMenu = null;
                        return false;
                    }
                });
            }

            private void setCheckedState(Menu menu) {
                // The current order's menuId has to be an item of the inflated sort menu.
                MenuItem itemToCheck = menu.findItem(getCurrentSorting().menuId);
                itemToCheck.setChecked(true);
            }
        });

        // Applies the stored order again on every update, so reloaded items keep the sorting.
        if (adapter instanceof PartialAdsListAdapter) {
            ((PartialAdsListAdapter) adapter).setSorting(locationProvider,
                    getCurrentSorting());
        }
    }

    private final TextView.OnEditorActionListener filterActionListener = (v, actionId, event) -> {
        // The search key hides the keyboard; returning false lets the default editor handling go
        // on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftKeyboard(getActivity(), true);
        }
        return false;
    };

    @SuppressWarnings("unchecked")
    @Override
    public final void updateView() {
        // The adapter is null until onActivityCreated, and the raw cast lets the items pass to
        // setItems. The method is final, so this order is kept: the filter bar and the menu items
        // are refreshed before super.updateView.
        if (adapter != null) {
            adapter.setItems((List) getItems());
        }
        updateFilteringView();
        updateMenuItems();
        super.updateView();
    }
}
