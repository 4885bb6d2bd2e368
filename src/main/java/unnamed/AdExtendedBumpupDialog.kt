/*
 * Shows a dialog about an extended ad that can offer a bump-up purchase. The companion create()
 * stores the ad, the optional features and the payment origin in the fragment arguments, and
 * onCreate reads them back, so the dialog has to be built through create(). onCreateDialog builds
 * an alert dialog with a close button. It adds a buy button only when at least one feature is for
 * sale; that button dismisses the dialog and opens the feature fees screen with the same resolved
 * features.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.evtetec.android.core.datamodel.Features
import com.evtetec.android.core.datamodel.MpAd
import com.evtetec.android.core.datamodel.PaymentOrigin
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.fragment.MpDialogFragment
import nl.brisabex.android.features.placing.core.adfeatures.FeatureFeesActivity

class AdExtendedBumpupDialog : MpDialogFragment() {
    private var ad: MpAd? = null
    private var features: Features? = null
    private var paymentOrigin: PaymentOrigin? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null casts throw if the ad or payment origin argument is missing, while features
        // uses a safe cast and may stay null.
        ad = arguments?.getSerializable(KEY_AD) as MpAd
        features = arguments?.getSerializable(KEY_FEATURES) as? Features
        paymentOrigin = arguments?.getSerializable(KEY_PAYMENT_ORIGIN) as PaymentOrigin
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createAdExtendedBumpupDialog()
    }

    private fun createAdExtendedBumpupDialog(): Dialog {
        val dialogBuilder = DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
            .setView(R2.layout.ad_extended_bumpup_dialog)
            .setNegativeButton(AppResources.StringIds.close) { dialogInterface: DialogInterface, which: Int ->
                onCloseButtonClick(
                    dialogInterface,
                    which,
                )
            }

        val features = getFeaturesForSale()
        // With nothing for sale, for example the empty Features() fallback, no positive button is
        // added and only close remains.
        if (features.countFeaturesForSale() > 0) {
            dialogBuilder.setPositiveButton(AppResources.StringIds.adExtendedBumpupButtonText) { dialogInterface: DialogInterface, which: Int ->
                onBuyBumpupButtonClick(
                    dialogInterface,
                    which,
                )
            }
        }

        return dialogBuilder.create()
    }

    // Explicit features first, then the ad's own features, else an empty set
    private fun getFeaturesForSale(): Features = features ?: ad?.features ?: Features()

    private fun onBuyBumpupButtonClick(dialogInterface: DialogInterface, which: Int) {
        // The dialog is dismissed first, and the intent is then built from the same feature
        // resolution that decided whether this button exists.
        dismiss()
        val intent =
            FeatureFeesActivity.forAdAfterExtension(activity, ad, getFeaturesForSale(), RENEW_AD_CONFIRMATION)
        requireActivity().startActivity(intent)
    }

    private fun onCloseButtonClick(dialogInterface: DialogInterface, which: Int) {
        dismiss()
    }

    /**
     * The fragment is added to the activity's support fragment manager, tagged with this class's
     * simple name.
     */
    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, AdExtendedBumpupDialog::class.java.simpleName)
    }

    companion object {
        /**
         * JvmOverloads lets Java callers use a two-argument create without features.
         */
        @JvmOverloads
        @JvmStatic
        fun create(
            ad: MpAd,
            paymentOrigin: PaymentOrigin,
            features: Features? = null,
        ): AdExtendedBumpupDialog = AdExtendedBumpupDialog().apply {
            // A null features is still stored under its key, so onCreate's safe cast gives null
            // and the ad's own features are used instead.
            arguments = Bundle().apply {
                putSerializable(KEY_AD, ad)
                putSerializable(KEY_FEATURES, features)
                putSerializable(KEY_PAYMENT_ORIGIN, paymentOrigin)
            }
        }

        const val KEY_AD = "ad"
        const val KEY_FEATURES = "features"
        const val KEY_PAYMENT_ORIGIN = "payment_origin"
        private const val RENEW_AD_CONFIRMATION = "RenewAdConfirmation"
    }
}
