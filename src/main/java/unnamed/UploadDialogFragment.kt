/*
 * Shows a non-cancelable upload dialog holding a progress view and a message. Callers open it
 * through the companion's show, which carries the first text in the fragment arguments, then
 * update it through the instance show(ViewState); find looks it up again by its fixed tag.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.R

class UploadDialogFragment : DialogFragment() {
    data class ViewState(val isVisible: Boolean, val text: String) {
        companion object {
            val GONE = ViewState(false, "")
        }
    }

    private lateinit var progressView: View
    private lateinit var textView: TextView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.upload_dialog, null)
        progressView = view.findViewById(R.id.progress)
        textView = view.findViewById(R.id.text)
        // Reading the text from the arguments keeps it when the fragment is recreated; missing
        // arguments leave the text empty.
        textView.text = arguments?.getString(EXTRA_MESSAGE)

        return DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
            .setCancelable(false)
            .setView(view)
            .create()
    }

    /**
     * Needs onCreateDialog to have run first, because the lateinit views are assigned there;
     * calling earlier throws.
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

        fun show(
            fm: FragmentManager,
            viewState: ViewState
        ): UploadDialogFragment {
            val dialog = UploadDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_MESSAGE, viewState.text)
                }
                isCancelable = false
            }
            // showNow commits synchronously, so find returns this dialog as soon as show returns.
            dialog.showNow(fm, TAG)
            return dialog
        }
    }
}
