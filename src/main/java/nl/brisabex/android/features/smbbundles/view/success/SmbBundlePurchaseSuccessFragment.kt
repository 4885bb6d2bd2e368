/*
 * Shows the confirmation screen after a bundle purchase. getInstance stores the bundle type as a
 * string argument, onCreateView inflates the binding, and onViewCreated wires the button and reads
 * that argument back. The second bullet and its text are made visible only for the PLUS type. The
 * button opens seller profile editing for the current user, then closes the host activity.
 */
package nl.brisabex.android.features.smbbundles.view.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.base.settings.HzUserSettings
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import nl.brisabex.android.databinding.SmbBundlePurchaseSuccessFragmentBinding
import nl.brisabex.android.features.sellerprofileedit.SellerProfileEditActivity
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleType
import org.koin.android.ext.android.inject

class SmbBundlePurchaseSuccessFragment : MpFragment() {

    val hzUserSettings: HzUserSettings by inject()

    private var binding by viewLifecycleBinding<SmbBundlePurchaseSuccessFragmentBinding>()

    /**
     * The host activity is finished whether or not a current user id exists, so the button always
     * leaves this screen.
     */
    private val openProfileSetup: (View) -> Unit = { _: View ->
        hzUserSettings.currentUserId?.let { userId ->
            SellerProfileEditActivity.launch(requireActivity(), userId)
        }
        activity?.finish()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.smbBundleSuccessButton.setOnClickListener(openProfileSetup)

        // A fragment built without arguments, or without this key, leaves the second bullet's
        // visibility as the layout sets it.
        arguments?.let {
            val bundleType = it.getString(BUNDLE_TYPE)
            // valueOf needs the stored string to equal an enum constant name exactly, and it
            // throws for any other string.
            if (bundleType != null && SmbBundleType.PLUS == SmbBundleType.valueOf(bundleType)) {
                binding.smbBundleSuccessBullet2.visibility = View.VISIBLE
                binding.smbBundleSuccessBullet2Text.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        // The binding is assigned here, before onViewCreated reads it.
        binding = SmbBundlePurchaseSuccessFragmentBinding.inflate(inflater)
        return binding.getRoot()
    }

    companion object {
        /**
         * The same key is written by getInstance and read in onViewCreated, so both must use this
         * constant.
         */
        private const val BUNDLE_TYPE = "bundleType"

        @JvmStatic
        fun getInstance(bundleType: SmbBundleType): SmbBundlePurchaseSuccessFragment {
            val myFragment = SmbBundlePurchaseSuccessFragment()
            val args = Bundle()
            args.putString(BUNDLE_TYPE, bundleType.type)
            myFragment.arguments = args

            return myFragment
        }
    }
}
