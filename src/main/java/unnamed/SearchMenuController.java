/*
 * Manages an options menu that contains a search item with a SearchView action view.
 * onCreateOptionsMenu must run first, because it stores the Menu that every other method reads
 * through getMenu. While search is expanded, every menu item is hidden. Item visibility is
 * recorded in visibleMenuItemIds when the menu is created and on each onPrepareOptionsMenu call.
 * When search collapses, the expand listener uses that record to show again only the items that
 * were visible.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.evtetec.android.core.ui.activity.HzFragmentActivity;

import java.util.HashSet;

import nl.brisabex.android.activity.search.LrpActivity;
import nl.brisabex.android.R;

public class SearchMenuController implements SearchMenuDelegate {

    /**
     * IDs of items that were visible at the last snapshot; on collapse only these are shown again,
     * so items hidden beforehand stay hidden.
     */
    @NonNull
    private HashSet<Integer> visibleMenuItemIds = new HashSet<>();
    @Nullable
    private Menu menu;
    /**
     * Remains null until addSearchView finds R.id.search_view inside the action view;
     * setSearchHint does nothing before then.
     */
    private SearchView searchView;
    private MenuItem.OnActionExpandListener searchViewExpandedListener;

    /**
     * Does nothing unless the menu has an R.id.menu_search item; the expand listener is attached
     * even when that item has no action view.
     */
    private void addSearchView(@NonNull Activity activity) {
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);

        MenuItem searchMenuItem = getSearchMenuItem();

        if (searchMenuItem != null) {
            View searchItemActionView = searchMenuItem.getActionView();
            if (searchItemActionView != null) {
                searchView = searchItemActionView.findViewById(R.id.search_view);

                // When the search icon is clicked, fills in the current term from
                // SearchSessionManager without submitting it.
                searchView.setOnSearchClickListener(v -> {
                    String searchTerm = SearchSessionManager.getInstance().getCurrentSearchParams().getSearchTerm();
                    searchView.setQuery(searchTerm, false);
                });

                searchView.setQueryHint(activity.getString(R.string.searchHint));
                // The SearchView builds its search setup from the searchable configuration of
                // LrpActivity.
                searchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(activity, LrpActivity.class)));
                searchView.setQueryRefinementEnabled(false);
                // Shows the expanded field rather than an icon, and the maximum width removes any
                // width cap.
                searchView.setIconifiedByDefault(false);
                searchView.setMaxWidth(Integer.MAX_VALUE);
            }

            searchMenuItem.setOnActionExpandListener(getSearchViewExpandedListener());
        }
    }

    @Nullable
    private MenuItem getSearchMenuItem() {
        return getMenu() != null ? getMenu().findItem(R.id.menu_search) : null;
    }

    /**
     * Created once and reused, so repeated addSearchView calls attach the same listener object.
     */
    private MenuItem.OnActionExpandListener getSearchViewExpandedListener() {
        if (searchViewExpandedListener == null) {
            searchViewExpandedListener = new MenuItem.OnActionExpandListener() {

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    restoreVisibleMenuItems();
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    // Returning true lets the expansion proceed once every item is hidden.
                    hideMenuItems();
                    return true;
                }
            };
        }

        return searchViewExpandedListener;
    }

    /**
     * Hides every top-level item, with no exceptions.
     */
    private void hideMenuItems() {
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setVisible(false);
            }
        }
    }

    /**
     * Only makes recorded items visible and never hides any, so an item made visible while search
     * was expanded stays visible.
     */
    private void restoreVisibleMenuItems() {
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (visibleMenuItemIds.contains(item.getItemId())) {
                    item.setVisible(true);
                }
            }
        }
    }

    /**
     * Clears the record and rebuilds it from the top-level items; with no menu the record stays
     * empty, so a later restore shows nothing.
     */
    private void storeMenuItemsVisibility() {
        visibleMenuItemIds.clear();

        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible()) {
                    visibleMenuItemIds.add(item.getItemId());
                }
            }
        }
    }

    @Override
    public void collapseSearchView() {
        MenuItem searchMenuItem = getSearchMenuItem();

        if (searchMenuItem != null) {
            searchMenuItem.collapseActionView();
        }
    }

    @Override
    public void expandSearchView() {
        MenuItem searchMenuItem = getSearchMenuItem();

        if (searchMenuItem != null) {
            searchMenuItem.expandActionView();
        }
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull MenuInflater inflater,
                                       Menu menu,
                                       @NonNull HzFragmentActivity activity,
                                       int menuId) {
        // The menu is stored before inflation, so getSearchMenuItem sees the inflated items right
        // away.
        setMenu(menu);
        inflater.inflate(menuId, menu);

        if (activity.hasSearchInToolbar()) {
            addSearchView(activity);
        } else {
            // The search item is hidden when the activity has no search in its toolbar.
            setSearchIconVisibility(false);
        }

        // The snapshot is taken after the search item is set up or hidden, so a hidden search item
        // is left out of the restore record.
        storeMenuItemsVisibility();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu() {
        // Refreshes the record each time the menu is prepared, so visibility changes made
        // elsewhere survive a later collapse; the method always returns false.
        storeMenuItemsVisibility();
        return false;
    }

    @Override
    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    @Override
    public void setSearchHint(String searchHint) {
        if (searchView != null) {
            searchView.setQueryHint(searchHint);
        }
    }

    @Override
    public void setSearchIconVisibility(boolean visibility) {
        MenuItem searchMenuItem = getSearchMenuItem();

        if (searchMenuItem != null) {
            searchMenuItem.setVisible(visibility);
        }
    }
}
