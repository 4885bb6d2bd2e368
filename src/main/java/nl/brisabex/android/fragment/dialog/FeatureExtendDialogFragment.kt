/*
 * Shows a dialog after an ad extension that offers to buy bump-up features. create() packs the ad,
 * payment origin and optional features into Serializable arguments, and onCreate restores them.
 * The dialog always has a close button, and gets a buy button that opens FeatureFeesActivity only
 * when features are for sale. Explicitly passed features take precedence over the ad's own, with
 * an empty Features as the last fallback.
 */
package nl.brisabex.android.fragment.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.dialog.MpAlertDialog

import com.evtetec.android.core.datamodel.Features
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity
import nl.brisabex.android.features.placing.core.adfeatures.PaymentOrigin
import nl.brisabex.android.fragment.MpDialogFragment

class FeatureExtendDialogFragment : MpDialogFragment() {

    private var ad: MpAd? = null

    private var features: Features? = null

    private var paymentOrigin: PaymentOrigin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ad and payment origin casts are not nullable, so both must be present in the
        // arguments. Features uses a safe cast and may stay null.
        this.ad = arguments?.getSerializable(THE_AD) as MpAd
        this.features = arguments?.getSerializable(FEATURES) as? Features
        this.paymentOrigin = arguments?.getSerializable(PAYMENT_ORIGIN) as PaymentOrigin
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = createAdExtendedBumpupDialog()

    private fun createAdExtendedBumpupDialog(): Dialog {
        val builder = MpAlertDialog.Builder(requireActivity())
            .setView(nl.brisabex.android.R.layout.ad_extended_bumpup_dialog)
            .setNegativeButton(R.string.close) { _, _ ->
                onCloseButtonClick()
            }
        // With zero features for sale the dialog shows only the close button.
        if (getFeaturesForSale().countFeaturesForSale() > 0) {
            builder.setPositiveButton(R.string.adExtendedBumpupButtonText) { _, _ ->
                onBuyBumpupButtonClick()
            }
        }
        return builder.create()
    }

    /**
     * Resolution order: explicit features, then the ad's features, then an empty Features when the
     * ad is also null.
     */
    private fun getFeaturesForSale(): Features {
        return features
            ?: (ad?.getFeatures() ?: Features())
    }

    private fun onCloseButtonClick() {
        dismiss()
    }

    /**
     * The dialog is dismissed before FeatureFeesActivity starts, and the activity gets the source
     * label "RenewAdConfirmation".
     */
    private fun onBuyBumpupButtonClick() {
        dismiss()
        val intent = FeatureFeesActivity.forAdAfterExtension(activity, ad, getFeaturesForSale(), "RenewAdConfirmation")
        requireActivity().startActivity(intent)
    }

    fun show(activity: FragmentActivity) {
        // Uses the class's simple name as the fragment tag.
        show(activity.supportFragmentManager, FeatureExtendDialogFragment::class.java.simpleName)
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(ad: MpAd, paymentOrigin: PaymentOrigin, features: Features? = null): FeatureExtendDialogFragment {
            val fragment = FeatureExtendDialogFragment()
            val arguments = Bundle()
            arguments.putSerializable(THE_AD, ad)
            // A null features value is stored as null and comes back as null in onCreate.
            arguments.putSerializable(FEATURES, features)
            arguments.putSerializable(PAYMENT_ORIGIN, paymentOrigin)
            fragment.arguments = arguments
            return fragment
        }
    }
}

/**
 * These argument keys are private to this file and shared by create and onCreate.
 */
private const val THE_AD = "ad"
private const val FEATURES = "features"
private const val PAYMENT_ORIGIN = "payment_origin"
