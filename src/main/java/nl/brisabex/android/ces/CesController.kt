/*
 * Limits the CES dialog for each source to one showing per three months, using a timestamp kept in
 * MpSettings. Showing the dialog records the current time first, then displays the fragment.
 */
package nl.brisabex.android.ces

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.Calendar
import nl.brisabex.android.datamodel.MpSettings

open class CesController(private val source: CesDialogFragment.Source) {

    open val canShowCesDialog: Boolean
        get() {
            val now = Calendar.getInstance()
            val time = now.timeInMillis

            val then = Calendar.getInstance()
            then.timeInMillis = MpSettings.getCesTimestampOrZero(source)
            // If the stored value is zero, epoch plus three months is long past, so the dialog is
            // allowed.
            then.add(Calendar.MONTH, 3)

            return then.timeInMillis <= time
        }

    @JvmOverloads
    fun showCesDialogIfRequired(
        activity: FragmentActivity,
        cesDescriptionStr: String,
        targetFragment: Fragment? = null,
        requestCode: Int = 0
    ): Boolean {
        if (!canShowCesDialog) {
            return false
        }

        val time = Calendar.getInstance().timeInMillis
        // Saved before showing, so another call within three months returns false, however the
        // dialog ends.
        MpSettings.setCesTimestamp(source, time)

        val cesDialog = CesDialogFragment.newInstance(cesDescriptionStr, source)
        cesDialog.setTargetFragment(targetFragment, requestCode)
        cesDialog.show(activity.supportFragmentManager, CES_DIALOG_TAG)

        return true
    }

    companion object {
        private const val CES_DIALOG_TAG = "cesDialogTag"
    }
}
