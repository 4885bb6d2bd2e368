package com.evtetec.android.core.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * This interface defines a single method to get a {@link Fragment} instance.
 */
public interface FragmentCreator {

    /**
     * Should return a {@link Fragment} instance.
     *
     * @return A new fragment used by the fragment creator.
     */
    Fragment getFragment();
}
