/*
 * Shows a non-cancelable upload dialog with a progress view and a message. The companion show puts
 * the first text in the arguments and adds the fragment at once under a fixed tag, where find
 * looks it up again. onCreateDialog keeps the two views, which the instance show later updates, so
 * that call must follow dialog creation.
 */
package nl.brisabex.android.features.sellerprofileedit.edit

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.R

class UploadDialogFragment : DialogFragment() {

    /**
     * What the dialog displays: whether the progress view is visible, and the message text.
     */
    data class ViewState(
        val isVisible: Boolean,
        val text: String
    ) {
        companion object {
            val GONE = ViewState(false, "")
        }

    }
    private lateinit var progressView: View
    private lateinit var textView: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(activity)
        val builder: MpAlertDialog.Builder = MpAlertDialog.Builder(requireActivity())

        val view = inflater.inflate(R.layout.upload_dialog, null)
        progressView = view.findViewById(R.id.progress)
        textView = view.findViewById(R.id.text)
        textView.text = arguments?.getString(EXTRA_MESSAGE)

        builder.setCancelable(false)
        builder.setView(view)
        return builder.create()
    }

    /**
     * Touches lateinit views, so calling it before onCreateDialog throws; isVisible affects only
     * the progress view.
     */
    fun show(viewState: ViewState) {
        progressView.visibility = viewState.isVisible.toVisibility()
        textView.text = viewState.text
    }

    companion object {
        private const val EXTRA_MESSAGE = "title"
        private const val TAG = "upload_dialog"

        fun find(fm: FragmentManager): UploadDialogFragment? {
            return fm.findFragmentByTag(TAG) as? UploadDialogFragment
        }

        /**
         * showNow commits immediately, so the returned fragment is attached and findable before
         * this returns.
         */
        fun show(fm: FragmentManager, viewState: ViewState): UploadDialogFragment {
            val fragment = UploadDialogFragment()
                .apply {
                    arguments = Bundle().apply { putString(EXTRA_MESSAGE, viewState.text) }
                    isCancelable = false
                }
            fragment.showNow(fm, TAG)
            return fragment
        }
    }
}
