/*
 * Wraps CesController so a fragment can ask for the ASQ_DONE dialog with one call.
 * showCesAsqDoneDialogIfRequired first checks moduleConfig. showCesDialog then builds the
 * controller and passes it the host activity, the description text, the fragment to receive the
 * result and the dismissal request code.
 */
package nl.brisabex.android.activity.vip

import nl.brisabex.android.datamodel.MpRequestCode
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.appresources.R
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.feature.vip.config.ModuleConfig
import nl.brisabex.android.ces.CesController
import nl.brisabex.android.ces.CesDialogFragment

class SendMessageCesController(
    private val targetFragment: MpFragment,
    private val moduleConfig: ModuleConfig,
) {
    private fun showCesDialog(): Boolean {
        // A fragment with no activity has nowhere to show the dialog, so this reports false.
        val activity: FragmentActivity = targetFragment.activity ?: return false
        val cesController = CesController(CesDialogFragment.Source.ASQ_DONE)
        return cesController.showCesDialogIfRequired(
            activity,
            targetFragment.getString(R.string.cesDescriptionAsqDone),
            targetFragment,
            MpRequestCode.CES_DIALOG_DISMISSED,
        )
    }

    fun showCesAsqDoneDialogIfRequired(): Boolean {
        // The result is true only when the check passes and the controller itself returns true.
        return if (moduleConfig.isInCesAsqDoneExp()) {
            showCesDialog()
        } else {
            false
        }
    }
}
