package com.evtetec.android.core.navigation.feature.ndfc

import androidx.fragment.app.FragmentManager

/**
 * Implementations show the screen through fm and report the result via successCallback.
 */
public interface NdfcNavigator {

    public fun openNdfcDeclarationScreen(
        fm: FragmentManager,
        successCallback: (Boolean, String) -> Unit,
    )
}
