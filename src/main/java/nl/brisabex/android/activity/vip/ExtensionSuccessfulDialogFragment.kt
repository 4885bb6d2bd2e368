/*
 * Shows a confirmation that an ad was extended, with a body naming the ad title and a fixed count
 * of NR_DAYS_EXTENDED days. create stores the title in the arguments. onCreateDialog inflates the
 * binding and builds an alert with one OK button that dismisses it. onCreateView returns that same
 * root, so the dialog must exist before the view is requested.
 */
package nl.brisabex.android.activity.vip

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.fragment.MpDialogFragment
import unnamed.ExtensionSuccessfulDialogBinding
import unnamed.ResourceIds8.StringIds
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class ExtensionSuccessfulDialogFragment : MpDialogFragment() {

    /**
     * The non-null assertion throws if the title argument is missing, so the fragment has to be
     * built through create.
     */
    private val adTitle: String by lazy { requireArguments().getString(AD_TITLE_ARG)!! }

    private var binding by viewLifecycleBinding<ExtensionSuccessfulDialogBinding>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = ExtensionSuccessfulDialogBinding.inflate(requireActivity().layoutInflater).apply {
            extendedBody.text = bodyString
        }

        return DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
            .setView(binding.root)
            .setPositiveButton(StringIds.ok) { _, _ -> this.dismiss() }
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reuses the view built in onCreateDialog instead of inflating a second one.
        return binding.root
    }

    fun show(fragmentManager: FragmentManager) =
        show(fragmentManager, ExtensionDialogFragment::class.java.name)

    /**
     * Null while the fragment is detached; the day count is passed as text, so it formats as 28.
     */
    private val bodyString: String?
        get() =
            context?.resources?.getString(StringIds.featureBoughtExtendModalSuccessBody, adTitle, NR_DAYS_EXTENDED.toString())

    companion object {
        const val AD_TITLE_ARG = "bundle_ad_title"

        // A fixed count that the body shows; it is not read from the ad.
        const val NR_DAYS_EXTENDED = 28

        @JvmStatic
        fun create(
            adTitle: String,
        ) = ExtensionSuccessfulDialogFragment().apply {
            arguments = Bundle().apply {
                putString(AD_TITLE_ARG, adTitle)
            }
        }
    }
}
