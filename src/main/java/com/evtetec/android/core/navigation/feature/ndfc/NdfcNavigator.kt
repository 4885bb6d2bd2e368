package com.evtetec.android.core.navigation.feature.ndfc

import android.app.Activity
import androidx.fragment.app.FragmentManager

/**
 * Implementations show the screen through fm and report the result via successCallback.
 */
public interface NdfcNavigator {

    public fun openNdfcDeclarationScreen(
        fm: FragmentManager,
        successCallback: (Boolean, String) -> Unit,
    )

    // sell: the DSA flow (private / business seller declaration), started for a result
    public fun openDsaFlow(activity: Activity, isUpdateFlow: Boolean, requestCode: Int)
}
