/*
 * Shows business hours in an alert dialog that cannot be cancelled and has a single OK button.
 * Callers use show, which stores the two preformatted strings as a serializable ViewState in the
 * fragment arguments. onCreateDialog reads them back, inflates the binding, fills both text views
 * and builds the dialog around the binding root. onCreateView then returns that same stored root.
 */
package nl.brisabex.android.activity.seller.profile.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import java.io.Serializable
import nl.brisabex.android.databinding.BusinessHoursDialogBinding
import nl.brisabex.android.fragment.MpDialogFragment

class BusinessHoursDetailDialog : MpDialogFragment() {

    /**
     * This is Serializable so it can be put in the arguments Bundle, which is kept when the
     * fragment is recreated.
     */
    data class ViewState(
        val dayLabels: String,
        val dayValues: String
    ) : Serializable

    companion object {
        const val VIEW_STATE = "view_state"

        @JvmStatic
        fun show(fragmentManager: FragmentManager, viewState: ViewState) {
            val dialog = BusinessHoursDetailDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(VIEW_STATE, viewState)
                }
            }
            dialog.show(fragmentManager, BusinessHoursDetailDialog::class.java.simpleName)
        }
    }

    private var binding: BusinessHoursDialogBinding by viewLifecycleBinding()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the arguments are missing or hold the wrong type, creating the dialog fails with
        // IllegalArgumentException instead of showing empty text.
        val viewState = arguments?.getSerializable(VIEW_STATE) as? ViewState
            ?: throw IllegalArgumentException("BusinessHours not found")
        val binding = BusinessHoursDialogBinding.inflate(requireActivity().layoutInflater)
        binding.dayLabels.text = viewState.dayLabels
        binding.dayValues.text = viewState.dayValues
        // The binding is stored here because DialogFragment calls onCreateDialog before
        // onCreateView, so onCreateView returns the root that the dialog was built with.
        this.binding = binding

        return MpAlertDialog.Builder(requireActivity())
            .setView(this.binding.root)
            .setTitle(R.string.businessHoursDialogTitle)
            .setNegativeButton(R.string.ok, null)
            .setCancelable(false)
            .create()
    }

}
