/*
 * Shows and hides an indeterminate progress dialog, found in the fragment manager by tag. Show
 * calls reuse any fragment already under the tag, so repeated calls do not stack dialogs. Hide
 * calls dismiss only a WaitingDialogFragment with the matching tag. Cancelling notifies the
 * hosting activity when it implements DialogCanceledListener.
 */
package nl.brisabex.android.fragment.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import nl.brisabex.android.R
import nl.brisabex.android.utils.FragmentUtil.findDialog
import com.evtetec.android.core.ui.dialog.DialogCanceledListener

class WaitingDialogFragment: AppCompatDialogFragment() {

    companion object {

        const val TAG = "loginProgressDialog"
        private const val ARG_MESSAGE_TEXT = "messageText"

        /**
         * If nothing is under the tag, a new fragment is created and shown. For example,
         * showCancellableWaitingDialog with nothing under TAG shows a new dialog whose
         * isCancelable is true.
         */
        private fun showWaitingDialogWithTag(fm: FragmentManager, message: String, tag: String, cancelable: Boolean) {
            val fragment = fm.findFragmentByTag(tag)
            if (fragment == null) {
                val waitingDialog = newInstance(message)
                waitingDialog.isCancelable = cancelable
                waitingDialog.show(fm, tag)
            } else {
                // A fragment under the tag that is not an AppCompatDialogFragment, or one that
                // already has showsDialog set, leaves the call with no effect.
                val waitingDialog = fragment as? AppCompatDialogFragment
                if (waitingDialog != null && !waitingDialog.showsDialog) {
                    // show an existing dialog fragment that is not shown as a dialog yet
                    waitingDialog.show(fm, tag)
                }
            }
        }

        /**
         * Same default message and tag as the activity overload, always not cancelable.
         */
        @JvmStatic
        fun showWaitingDialog(fm: FragmentManager, resources: Resources) {
            val message = resources.getString(R.string.progressDialogLoadingText)
            showWaitingDialogWithTag(fm, message, TAG, false)
        }

        @JvmStatic
        fun newInstance(text: String): WaitingDialogFragment {
            val waitingDialog = WaitingDialogFragment()
            // Not cancelable by default; showWaitingDialogWithTag then overwrites this with its
            // cancelable argument.
            waitingDialog.isCancelable = false
            val args = Bundle()
            args.putString(ARG_MESSAGE_TEXT, text)
            waitingDialog.arguments = args
            return waitingDialog
        }

        @JvmStatic
        fun showWaitingDialog(activity: FragmentActivity?, message: String) {
            showWaitingDialogWithTag(activity, message, TAG, false)
        }

        @JvmStatic
        fun showCancellableWaitingDialog(activity: FragmentActivity?, message: String) {
            showWaitingDialogWithTag(activity, message, TAG, true)
        }

        @JvmStatic
        fun showWaitingDialogWithTag(activity: FragmentActivity?, message: String, tag: String, cancelable: Boolean) {
            activity?.let {
                showWaitingDialogWithTag(activity.supportFragmentManager, message, tag, cancelable)
            }
        }

        @JvmStatic
        fun showWaitingDialog(activity: FragmentActivity?) {
            activity?.let {
                val message = activity.resources.getString(R.string.progressDialogLoadingText)
                showWaitingDialog(activity, message)
            }
        }

        @JvmStatic
        fun hideWaitingDialog(activity: FragmentActivity?) {
            activity?.let {
                hideWaitingDialogWithTag(activity, TAG)
            }
        }

        @JvmStatic
        fun hideWaitingDialogWithTag(activity: FragmentActivity?, tag: String) {
            activity?.let {
                val fm = activity.supportFragmentManager
                // Both the tag and the type must match, so another fragment registered under the
                // same tag is left alone.
                val df = fm.findDialog {
                    it.tag == tag && it is WaitingDialogFragment
                }
                // Dismissal is allowed after state has been saved, so hiding does not throw once
                // the activity is stopping.
                df?.dismissAllowingStateLoss()
            }
        }

        @JvmStatic
        fun changeDialogMessage(fm: FragmentManager, message: String) {
            // Works only for the default TAG and only once the dialog exists. The new text is not
            // written to the arguments, so a recreated dialog shows the original message again.
            val waitingDialog = fm.findFragmentByTag(TAG) as? AppCompatDialogFragment
            val dialog = waitingDialog?.dialog as? ProgressDialog
            dialog?.setMessage(message)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the ProgressDialog that changeDialogMessage casts to; the message comes from the
        // arguments set in newInstance.
        val progressDialog = ProgressDialog(activity)
        progressDialog.setMessage(arguments?.getString(ARG_MESSAGE_TEXT))
        progressDialog.isIndeterminate = true
        return progressDialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reached only when isCancelable is true. The base handling runs first, then the activity is
     * told.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (activity as? DialogCanceledListener)?.onCancel()
    }
}
