/*
 * Inflates an activity's options menu and wires up the toolbar search view. While the search is
 * expanded it hides every other item, and it restores them when the search collapses. The menu,
 * the search view and a snapshot of visible item ids are kept between calls. onCreateOptionsMenu
 * must run first, since the other methods find items through the stored menu and do nothing while
 * it is null. The snapshot is taken at creation and again on each onPrepareOptionsMenu, and only
 * the items in it are shown again on collapse.
 */
package nl.brisabex.android.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.ui.activity.HzFragmentActivity;
import com.evtetec.android.core.ui.activity.MenuController;

import java.util.HashSet;

import nl.brisabex.android.activity.search.LrpActivity;
import nl.brisabex.android.activity.search.SearchController;

public class MpMenuController implements MenuController {
    @Nullable
    private Menu menu;

    /**
     * Set by addSearchView only when the search item has an action view. It is null before that,
     * which setSearchHint checks.
     */
    private SearchView searchView;
    private MenuItem.OnActionExpandListener searchViewExpandedListener;
    @NonNull
    private HashSet<Integer> visibleMenuItemIds = new HashSet<>();

    private void addSearchView(@NonNull Activity activity) {
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchMenuItem = getSearchMenuItem();

        // A menu without the search item gets neither a search view nor an expand listener.
        if (searchMenuItem == null) {
            return;
        }

        View searchMenuItemView = searchMenuItem.getActionView();

        if (searchMenuItemView != null) {
            SearchView foundSearchView = searchMenuItemView.findViewById(R.id.search_view);

            // Reads the searchView field when tapped, by which time it holds this same view, and
            // fills in the current search term without submitting it.
            foundSearchView.setOnSearchClickListener(v -> {
                String text = SearchController.getInstance().getCurrentSearchParams().getSearchTerm();
                searchView.setQuery(text, false);
            });

            foundSearchView.setQueryHint(activity.getString(R.string.searchHint));
            // Queries submitted here go to LrpActivity as the searchable activity.
            foundSearchView.setSearchableInfo(searchManager.getSearchableInfo(new ComponentName(activity, LrpActivity.class)));
            foundSearchView.setQueryRefinementEnabled(false);
            foundSearchView.setIconifiedByDefault(false);
            // Removes the default width limit so the field can take the whole toolbar width.
            foundSearchView.setMaxWidth(Integer.MAX_VALUE);

            searchView = foundSearchView;
        }

        // Attached even when the item has no action view, so expanding still hides the other
        // items.
        searchMenuItem.setOnActionExpandListener(getSearchViewExpandedListener());
    }

    @Nullable
    private MenuItem getSearchMenuItem() {
        if (getMenu() != null) {
            return getMenu().findItem(R.id.menu_search);
        }

        return null;
    }

    private MenuItem.OnActionExpandListener getSearchViewExpandedListener() {
        // Created once and reused for every menu this controller inflates.
        if (searchViewExpandedListener == null) {
            searchViewExpandedListener = new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    restoreVisibleMenuItems();
                    // Returning true lets the item collapse; the expand callback below likewise
                    // returns true to let it expand.
                    return true;
                }

                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    hideMenuItems();
                    return true;
                }
            };
        }

        return searchViewExpandedListener;
    }

    private void hideMenuItems() {
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                if (menuItem.getItemId() != R.id.menu_search) {
                    menuItem.setVisible(false);
                }
            }
        }
    }

    private void restoreVisibleMenuItems() {
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                // Only items in the snapshot are shown again. With search, share and a hidden
                // filter item at snapshot time, collapsing shows share again while filter stays
                // hidden.
                if (visibleMenuItemIds.contains(menuItem.getItemId())) {
                    menuItem.setVisible(true);
                }
            }
        }
    }

    private void storeMenuItemsVisibility() {
        // Cleared first so items hidden since the last snapshot aren't shown again on collapse.
        visibleMenuItemIds.clear();
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                if (menuItem.isVisible()) {
                    visibleMenuItemIds.add(menuItem.getItemId());
                }
            }
        }
    }

    @Override
    public void collapseSearchView() {
        MenuItem searchMenuItem = getSearchMenuItem();

        // Does nothing when no menu is set or the menu has no search item; the same holds for
        // expandSearchView and setSearchIconVisibility.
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
    public boolean onCreateOptionsMenu(@NonNull MenuInflater inflater, Menu menu, @NonNull HzFragmentActivity activity, int menuResId) {
        setMenu(menu);
        inflater.inflate(menuResId, menu);

        // Activities without search in the toolbar keep the search item but hidden.
        if (activity.hasSearchInToolbar()) {
            addSearchView(activity);
        } else {
            setSearchIconVisibility(false);
        }

        // Taken after the search item's visibility is settled, so a hidden search item stays out
        // of the snapshot.
        storeMenuItemsVisibility();
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu() {
        // Re-capture the current visibility so collapsing the search view restores it.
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
    public void setSearchIconVisibility(boolean visible) {
        MenuItem searchMenuItem = getSearchMenuItem();

        if (searchMenuItem != null) {
            searchMenuItem.setVisible(visible);
        }
    }
}
