package nl.brisabex.android.features.placing.mymp.core;

import android.os.Bundle;

/**
 * Pager page used in the myBrisabex module.
 * A pager page is a fragment with data that can be refreshed and/or deleted.
 */
public interface MyMpPagerPage {

    /**
     * @return whether deleting items is possible.
     */
    boolean isDeletePossible();

    /**
     * @return whether refreshing the data is possible.
     */
    boolean isRefreshPossible();

    /**
     * Called when the user has logged in.
     * This method is meant to reload the correct data now that
     * the user is logged in.
     *
     * @param args any arguments you might need.
     */
    void onSuccessfulLogin(Bundle args);

}
