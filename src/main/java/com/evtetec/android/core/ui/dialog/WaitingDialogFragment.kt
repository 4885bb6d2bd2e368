package com.evtetec.android.core.ui.dialog

import android.app.Dialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import nl.brisabex.android.fragment.MpDialogFragment as BaseDialogFragment
import unnamed.CancelListener
import unnamed.OuterFrameResources
import com.evtetec.android.core.utils.FragmentUtil.findDialog

/**
 * Progress dialog helpers. All show and hide calls with a null activity do nothing.
 */
class WaitingDialogFragment : BaseDialogFragment() {

    /**
     * Calls onCancel() from the attached activity if it implements [CancelListener]
     */
    override fun onCancel(dialog: DialogInterface) {
        // Activities that do not implement CancelListener get no callback on cancel.
        super.onCancel(dialog)
        (activity as? CancelListener)?.onCancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return ProgressDialog(activity).apply {
            // With no arguments the message is null and the dialog shows only the spinner.
            setMessage(arguments?.getString(ARG_MESSAGE_TEXT))
            // Indeterminate because no progress value is ever passed in.
            isIndeterminate = true
        }.also {
            it.setCancelable(isCancelable)
        }
    }

    companion object {

        /**
         * Every helper without an explicit tag shares this tag, so at most one such waiting dialog
         * is shown at a time.
         */
        const val TAG = "loginProgressDialog"

        private const val ARG_MESSAGE_TEXT = "messageText"

        /**
         * Creates a new instance of [WaitingDialogFragment]
         *
         * @param text the message text to display in the dialog
         * @return a new [WaitingDialogFragment] instance
         */
        @JvmStatic
        fun newInstance(text: String) = WaitingDialogFragment().apply {
            isCancelable = false
            arguments = Bundle().apply {
                putString(ARG_MESSAGE_TEXT, text)
            }
        }

        /**
         * Show a [WaitingDialogFragment] with a message, on the attached [FragmentActivity]
         *
         * @param activity The [FragmentActivity] to attach the dialog to
         * @param message The message to show in the dialog
         */
        @JvmStatic
        fun showWaitingDialog(activity: FragmentActivity?, message: String) {
            showWaitingDialogWithTag(activity, message, TAG, false)
        }

        /**
         * Show a cancellable [WaitingDialogFragment] with a message, on the attached [FragmentActivity].
         * When the dialog is cancelled, [CancelListener.onCancel] will be called on the activity
         *
         * @param activity The [FragmentActivity] to attach the dialog to
         * @param message The message to show in the dialog
         */
        @JvmStatic
        fun showCancellableWaitingDialog(activity: FragmentActivity?, message: String) {
            showWaitingDialogWithTag(activity, message, TAG, true)
        }

        /**
         * Show a [WaitingDialogFragment] with the [OuterFrameResources.string.progressDialogLoadingText] message,
         * using the given [FragmentManager]
         *
         * @param fm The [FragmentManager] to attach the dialog to
         * @param resources The resources used to load the message
         */
        @JvmStatic
        fun showWaitingDialog(fm: FragmentManager, resources: Resources) {
            val message = resources.getString(OuterFrameResources.string.progressDialogLoadingText)
            showWaitingDialogWithTag(fm, message, TAG, false)
        }

        /**
         * Show a non-cancellable [WaitingDialogFragment] with the
         * [OuterFrameResources.string.progressDialogLoadingText] message, on the attached [FragmentActivity]
         *
         * @param activity The [FragmentActivity] to attach the dialog to
         */
        @JvmStatic
        fun showWaitingDialog(activity: FragmentActivity?) {
            activity?.let {
                val message = it.resources.getString(OuterFrameResources.string.progressDialogLoadingText)
                showWaitingDialogWithTag(activity, message, TAG, false)
            }
        }

        /**
         * Show a [WaitingDialogFragment] with a message, on the attached [FragmentActivity], and
         * sets both the state of the cancellable property and the fragment tag.
         *
         * If the dialog is cancelled, [CancelListener.onCancel] will be called on
         * the attached [FragmentActivity]
         *
         * @param activity The [FragmentActivity] to attach the dialog to
         * @param message The message to show in the dialog
         * @param tag a unique tag for the dialog fragment
         * @param cancellable if this dialog can be cancelled
         */
        @JvmStatic
        fun showWaitingDialogWithTag(activity: FragmentActivity?, message: String, tag: String, cancellable: Boolean) {
            activity?.let {
                showWaitingDialogWithTag(activity.supportFragmentManager, message, tag, cancellable)
            }
        }

        /**
         * Show a [WaitingDialogFragment] with a message using the given [FragmentManager],
         * and sets both the state of the cancellable property and the fragment tag. Will find
         * the fragment with the given [tag] value - creating a new dialog if none is found.
         *
         * @param fragmentManager The [FragmentManager] to attach the dialog to
         * @param message The message to show in the dialog
         * @param tag a unique tag for the dialog fragment
         * @param cancellable if this dialog can be cancelled
         */
        private fun showWaitingDialogWithTag(fragmentManager: FragmentManager, message: String, tag: String, cancellable: Boolean) {
            // Looking up the tag first keeps repeated show calls from stacking a second dialog.
            val foundFragment = fragmentManager.findFragmentByTag(tag)

            if (foundFragment == null) {
                newInstance(message).apply {
                    // The cancellable flag is applied before show() so it is in place before the
                    // dialog is first created.
                    isCancelable = cancellable
                    show(fragmentManager, tag)
                }
            } else {
                val dialogFragment = foundFragment as? BaseDialogFragment

                // An existing fragment is shown again only when it is a BaseDialogFragment whose
                // showsDialog is false. Any other fragment under this tag is left as it is.
                if (dialogFragment != null && !dialogFragment.showsDialog) {
                    (foundFragment as? DialogFragment)?.show(fragmentManager, tag)
                }
            }
        }

        /**
         * Change the message shown by [WaitingDialogFragment]
         *
         * @param fm The [FragmentManager] which was used to create the dialog
         * @param message The new message to show
         */
        @JvmStatic
        fun changeDialogMessage(fm: FragmentManager, message: String) {
            // Only the dialog under TAG is updated. Dialogs shown with a custom tag keep their
            // message.
            val fragment = fm.findFragmentByTag(TAG)

            // Does nothing while the fragment's dialog has not been created yet, or when it is not
            // a ProgressDialog.
            fragment?.let {
                ((fragment as? BaseDialogFragment)?.dialog as? ProgressDialog)?.setMessage(message)
            }
        }

        /**
         * Hides a [WaitingDialogFragment], using the tag [TAG]
         *
         * @param activity the [FragmentActivity] holding the dialog fragment
         */
        @JvmStatic
        fun hideWaitingDialog(activity: FragmentActivity?) {
            activity?.let {
                hideWaitingDialogWithTag(activity, TAG)
            }
        }

        /**
         * Hides a [WaitingDialogFragment]
         *
         * @param activity the [FragmentActivity] holding the dialog fragment
         * @param tag the tag of the dialog fragment
         */
        @JvmStatic
        fun hideWaitingDialogWithTag(activity: FragmentActivity?, tag: String) {
            activity?.let {
                activity.supportFragmentManager?.run {
                    // The type check leaves open any other dialog that uses the same tag.
                    // dismissAllowingStateLoss lets hiding succeed even after the activity's state
                    // has been saved.
                    findDialog { it.tag == tag && it is WaitingDialogFragment }?.dismissAllowingStateLoss()
                }
            }
        }
    }
}
