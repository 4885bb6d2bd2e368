/*
 * Shows a non-cancellable alert dialog whose body text follows an upload state. The companion's
 * show adds it under a fixed tag with the title in its arguments, and find looks it up again by
 * that tag. The instance's show pushes a new state and can be called at any time.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evtetec.android.feature.syi.databinding.UploadDialogBinding

/**
 * The dialog that shows while the ad and its pictures are uploaded; it cannot be cancelled.
 */
class UploadProgressDialog : DialogFragment() {

    private var binding: UploadDialogBinding? = null
    /**
     * Keeps the last pushed state so that a push made before onCreateDialog inflates the view is
     * applied there.
     */
    private var pending: UploadProgressWidget.State? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val binding = UploadDialogBinding.inflate(layoutInflater).also { binding = it }
        pending?.let { binding.text.text = it.text }
        // requireArguments throws when the fragment was created without the companion's show,
        // which is what puts ARG_TITLE in.
        return AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(ARG_TITLE))
            .setView(binding.root)
            .create()
    }

    fun show(state: UploadProgressWidget.State) {
        pending = state
        binding?.text?.text = state.text
    }

    companion object {
        private const val TAG = "UploadProgressDialog"
        private const val ARG_TITLE = "title"

        fun find(fragmentManager: FragmentManager): UploadProgressDialog? =
            fragmentManager.findFragmentByTag(TAG) as? UploadProgressDialog

        fun show(fragmentManager: FragmentManager, title: String): UploadProgressDialog =
            UploadProgressDialog().apply {
                arguments = Bundle().apply { putString(ARG_TITLE, title) }
                show(fragmentManager, TAG)
            }
    }
}
