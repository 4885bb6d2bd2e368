/*
 * Shows a short HzSnackBar with the given message on the fragment's view, styled as SUCCESS when
 * isSuccess is true and as ERROR otherwise.
 */
package nl.brisabex.android.features.vip

import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.designsystem.view.FeedbackNotificationView
import com.evtetec.android.core.designsystem.view.HzSnackBar

internal class NdfcDeclarationSnackBarAction(private val fragment: VipFragment) : (Boolean, String) -> Unit {
    override fun invoke(isSuccess: Boolean, messageToShow: String) {
        // requireView throws when the fragment has no view, so this must only be invoked while the
        // fragment's view exists.
        HzSnackBar.make(
            fragment.requireView(),
            messageToShow,
            Snackbar.LENGTH_SHORT,
        ).setType(
            if (isSuccess) {
                FeedbackNotificationView.Type.SUCCESS
            } else {
                FeedbackNotificationView.Type.ERROR
            },
        ).show()
    }
}
