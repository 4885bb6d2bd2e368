/*
 * Opens the declaration dialog and the DSA flow on request.
 */
package com.evtetec.android.feature.ndfc

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.navigation.feature.ndfc.NdfcNavigator
import com.evtetec.android.feature.ndfc.ui.NdfcDeclarationDialog
import com.evtetec.android.feature.ndfc.ui.dsa.DsaFlowActivity

class NdfcNavigatorImpl : NdfcNavigator {

    override fun openNdfcDeclarationScreen(
        fm: FragmentManager,
        successCallback: (Boolean, String) -> Unit
    ) {
        NdfcDeclarationDialog.show(fm, successCallback)
    }

    /**
     * The DSA flow starts as an activity for a result. Its reply reaches the calling activity's
     * onActivityResult under the same requestCode.
     */
    override fun openDsaFlow(activity: Activity, isUpdateFlow: Boolean, requestCode: Int) {
        // The extra carries isUpdateFlow so the started activity can tell an update from a first
        // run.
        activity.startActivityForResult(
            Intent(activity, DsaFlowActivity::class.java).putExtra("extra_key_is_update_flow", isUpdateFlow),
            requestCode,
        )
    }
}
