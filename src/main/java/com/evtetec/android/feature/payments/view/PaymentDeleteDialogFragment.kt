/*
 * Shows a confirmation dialog for removing a payment. The factory stores a retry flag, and the
 * dialog uses that flag to pick its message. A positive click is passed to the host activity, but
 * only when that activity implements the nested OnClickListener.
 */
package com.evtetec.android.feature.payments.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.evtetec.android.core.ui.dialog.DialogBuilders
import unnamed.AppResources

class PaymentDeleteDialogFragment : DialogFragment(), DialogInterface.OnClickListener {

    companion object {
        private const val REPEAT = "repeat"

        /**
         * The flag goes into the arguments Bundle rather than a field, so it survives when the
         * framework recreates the fragment.
         */
        fun getInstance(repeat: Boolean): PaymentDeleteDialogFragment {
            val fragment = PaymentDeleteDialogFragment()
            val arguments = Bundle()
            arguments.putBoolean(REPEAT, repeat)
            fragment.arguments = arguments
            return fragment
        }
    }

    interface OnClickListener {
        fun onDeleteClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments count as false, which gives the removal question; true shows the
        // try-again message instead.
        val repeat = arguments?.getBoolean(REPEAT) ?: false
        val messageId = if (repeat) AppResources.StringIds.somethingWentWrongTryAgain else AppResources.StringIds.myFavRemoveQuestion
        return DialogBuilders.ThemedAlertDialogBuilder(requireContext())
            .setMessage(messageId)
            .setPositiveButton(AppResources.StringIds.remove, this)
            .setNegativeButton(AppResources.StringIds.cancel, null)
            .create()
    }

    override fun onClick(di: DialogInterface?, which: Int) {
        // A host that does not implement OnClickListener gets no callback. The negative button has
        // a null listener, so cancel only dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE && activity is OnClickListener) {
            (activity as OnClickListener).onDeleteClick()
        }
    }
}
