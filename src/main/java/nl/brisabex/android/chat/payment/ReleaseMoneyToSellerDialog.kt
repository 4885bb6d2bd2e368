/*
 * Provides a non-cancelable confirmation dialog fragment built on GenericDialogFragment. Its
 * dialog comes from ObpBuilder and its title is a custom inflated header view. showWithMessage
 * creates the fragment through newInstance, marks it non-cancelable and shows it.
 */
package nl.brisabex.android.chat.payment

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity

import nl.brisabex.android.R
import com.evtetec.android.core.eventbus.MpEvent
import com.evtetec.android.core.ui.dialog.GenericDialogFragment
import nl.brisabex.android.fragment.dialog.MpAlertDialog

/**
 * Dialog about releasing the money to the seller, titled with the OBP dialog header.
 */
class ReleaseMoneyToSellerDialog : GenericDialogFragment() {

    override fun getDialogBuilder(): AlertDialog.Builder {
        return MpAlertDialog.ObpBuilder(activity)
    }

    /**
     * The header is inflated with a null root, which the lint suppression covers; the view has no
     * parent to take layout params from.
     */
    @SuppressLint("InflateParams")
    override fun setTitle(builder: AlertDialog.Builder) {
        val inflater = activity?.layoutInflater
        // When no activity is attached, the inflater is null and no custom title is set.
        inflater?.inflate(R.layout.obp_dialog_header, null)?.let {
            builder.setCustomTitle(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(message: String, positiveButtonText: Int, negativeButtonText: Int, mpEvent: MpEvent): GenericDialogFragment {
            val popUpDialogFragment = ReleaseMoneyToSellerDialog()
            val arguments = Bundle()
            // Storing the message, button texts and event in the arguments Bundle lets the system
            // recreate the fragment with the same content.
            setDialogFragmentBundle(arguments, "", message, positiveButtonText, negativeButtonText, null, mpEvent)
            popUpDialogFragment.arguments = arguments
            return popUpDialogFragment
        }

        fun showWithMessage(
                message: String,
                positiveButtonText: Int,
                negativeButtonText: Int,
                activity: FragmentActivity,
                event: MpEvent) {
            val dialog = newInstance(message, positiveButtonText, negativeButtonText, event)
            // Not cancelable, so a back press or a touch outside does not dismiss it.
            dialog.isCancelable = false
            dialog.show(activity.supportFragmentManager, "GenericDialog")
        }
    }
}
