package com.evtetec.android.feature.ndfc

import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialog

class NdfcNavigatorImpl : NdfcNavigator {

    /**
     * This class never invokes successCallback itself. It is handed to the dialog unchanged.
     */
    override fun openNdfcDeclarationScreen(
        fm: FragmentManager,
        successCallback: (Boolean, String) -> Unit
    ) {
        NdfcDeclarationDialog.show(fm, successCallback)
    }
}
