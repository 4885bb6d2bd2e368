/*
 * Shows an explanation layout inside a platform AlertDialog. The companion show() adds a new
 * instance to the given FragmentManager, tagged with the class's simple name, and the layout's
 * hide button dismisses the fragment.
 */
package unnamed

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evtetec.android.feature.address.databinding.MyAddressExplanationBinding

class InfoDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = MyAddressExplanationBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(context).apply {
            // The click listener is attached before the dialog is built, so dismiss() closes the
            // dialog through the fragment.
            binding.content.hideExplanationButton.setOnClickListener { dismiss() }
            setView(binding.root)
        }
        return builder.create()
    }

    companion object {
        private val TAG = InfoDialogFragment::class.java.simpleName

        fun show(fragmentManager: FragmentManager) {
            InfoDialogFragment().show(fragmentManager, TAG)
        }
    }
}
