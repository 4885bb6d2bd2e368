/*
 * A contract for building an activity's options menu from a menu resource and then driving its
 * search view. No behaviour is defined here.
 */
package com.evtetec.android.core.ui.activity;

import android.view.Menu;
import android.view.MenuInflater;

import androidx.annotation.NonNull;

/**
 * The options menu of an activity, with its search view.
 */
public interface MenuController {

    /**
     * The boolean result is what the activity's own onCreateOptionsMenu returns.
     */
    boolean onCreateOptionsMenu(@NonNull MenuInflater inflater, Menu menu, @NonNull HzFragmentActivity activity, int menuResId);

    boolean onPrepareOptionsMenu();

    Menu getMenu();

    void setMenu(Menu menu);

    void expandSearchView();

    void collapseSearchView();

    void setSearchHint(String searchHint);

    void setSearchIconVisibility(boolean visible);
}
