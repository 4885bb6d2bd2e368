/*
 * Shows a one-button dialog telling the user that an ad was extended. create stores the ad title
 * in the arguments bundle. onCreateDialog inflates the layout, fills the body with that title and
 * the fixed day count, and dismisses on OK.
 */
package nl.brisabex.android.features.placing.mymp.myads.features

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import nl.brisabex.android.databinding.ExtensionSuccessfulDialogBinding
import nl.brisabex.android.fragment.MpDialogFragment

class ExtensionSuccessfulDialogFragment : MpDialogFragment() {
    private var binding: ExtensionSuccessfulDialogBinding by viewLifecycleBinding()
    /**
     * The !! throws if the fragment was built without the title argument, for example when create
     * is bypassed.
     */
    private val adTitle: String by lazy { requireArguments().getString(AD_TITLE_ARG)!! }

    companion object {
        /**
         * Fixed number of days, passed into the success text as a string such as "28".
         */
        const val NR_DAYS_EXTENDED = 28
        const val AD_TITLE_ARG = "bundle_ad_title"

        @JvmStatic
        fun create(adTitle: String): ExtensionSuccessfulDialogFragment {
            return ExtensionSuccessfulDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(AD_TITLE_ARG, adTitle)
                }
            }
        }
    }

    // region Strings

    private fun getBodyString(): String? {
        // Null when the fragment has no context.
        return context?.resources.run { this?.getString(R.string.featureBoughtExtendModalSuccessBody, adTitle, NR_DAYS_EXTENDED.toString()) }
    }

    // endregion

    // region Layout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is assigned here because DialogFragment creates the dialog before
        // onCreateView asks for the root.
        binding = ExtensionSuccessfulDialogBinding.inflate(requireActivity().layoutInflater).apply {
            extendedBody.text = getBodyString()
        }

        return MpAlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    // endregion

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, ExtensionDialogFragment::class.java.name)
    }
}
