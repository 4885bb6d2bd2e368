/*
 * Shows the screen after a bundle purchase and lets the user continue to editing their seller
 * profile. getInstance stores the bundle tier as a string argument, and onViewCreated reads it
 * back to decide whether to reveal the second bullet. The single button closes the hosting
 * activity, first opening profile editing when a current user id exists.
 */
package com.evtetec.android.feature.smbbundles.view.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleType
import nl.brisabex.android.databinding.SmbBundlePurchaseSuccessFragmentBinding
import org.koin.android.ext.android.inject
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.navigation.feature.sellerprofile.NavigationActionsSellerProfile as SellerProfileNavigation
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class SmbBundlePurchaseSuccessFragment : BaseFragment() {
    private var binding: SmbBundlePurchaseSuccessFragmentBinding by viewLifecycleBinding()

    val hzUserSettings: HzUserSettings by inject()

    /**
     * With no current user id, no profile screen opens, but the activity still finishes.
     */
    private val openProfileSetup: (View) -> Unit = {
        hzUserSettings.currentUserId?.let {
            startActivity(SellerProfileNavigation.openSellerProfileEdit(it))
        }
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        // Inflated without a parent container, so layout params come only from the layout's own
        // root.
        binding = SmbBundlePurchaseSuccessFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.smbBundleSuccessButton.setOnClickListener(openProfileSetup)
        // The second bullet is shown only for PLUS; with no arguments or no stored type it keeps
        // its layout default. valueOf throws if the stored string is not a tier name.
        arguments?.let { args ->
            args.getString(BUNDLE_TYPE)?.let { bundleType ->
                if (SmbBundleType.PLUS == SmbBundleType.valueOf(bundleType)) {
                    binding.smbBundleSuccessBullet2.visibility = View.VISIBLE
                    binding.smbBundleSuccessBullet2Text.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        private const val BUNDLE_TYPE = "bundleType"

        @JvmStatic
        fun getInstance(bundleType: SmbBundleType): SmbBundlePurchaseSuccessFragment {
            val fragment = SmbBundlePurchaseSuccessFragment()
            val argBundle = Bundle()
            // Stored under the same key onViewCreated reads; the stored value is the tier's type
            // string, which valueOf turns back into the constant.
            argBundle.putString(BUNDLE_TYPE, bundleType.type)
            fragment.arguments = argBundle
            return fragment
        }
    }
}
