/*
 * Shows a confirmation dialog after one or more features are bought, with its title, body and sub
 * text chosen from the purchased products. The caller builds it through create, which stores the
 * products as a serialized array in the arguments, and then displays it with show. A
 * product-specific text is picked only when exactly one product is passed; otherwise all three
 * texts fall back to generic strings. onCreateDialog inflates the layout, fills it and stores the
 * binding that onCreateView later returns, and every dismissal, including the OK button, reaches
 * the listener through onDismiss.
 */
package nl.brisabex.android.features.placing.mymp.myads.features

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.payments.Product
import com.evtetec.android.core.datamodel.payments.ProductFeatureType
import com.evtetec.android.core.ui.dialog.MpAlertDialog
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import nl.brisabex.android.databinding.AfterFeaturePurchaseDialogBinding
import nl.brisabex.android.fragment.MpDialogFragment

/**
 * Bundle key under which create writes the product array and from which products reads it back.
 */
private const val ARG_PRODUCTS = "featureFlags"

/**
 * Dialog to be shown after feature(s) has been purchased
 */
class AfterFeaturePurchaseDialogFragment : MpDialogFragment() {
    /**
     * Set in onCreateDialog and read by onCreateView, so it must be assigned before the view is
     * requested.
     */
    private var binding: AfterFeaturePurchaseDialogBinding by viewLifecycleBinding()
    /**
     * Notified after each dismissal; it is not kept in the arguments, so it has to be set on each
     * new instance.
     */
    var listener: DismissListener? = null

    /**
     * Read once, on first use, from the arguments written by create; requireArguments throws if
     * the fragment was built without them, and the cast assumes the stored value is a Product
     * array.
     */
    private val products: Array<Product> by lazy {
        @Suppress("UNCHECKED_CAST")
        requireArguments().getSerializable(ARG_PRODUCTS) as Array<Product>
    }

    /**
     * Interface to communicate events to observer
     */
    interface DismissListener {
        /**
         * Is triggered when the dialog is dismissed
         */
        fun onDismiss()
    }

    /**
     * Body text resource for the purchased feature.
     *
     * @return the body resource
     */
    private val bodyRes: Int
        get() =
            if (isOnlyOneFeatureEnabled) {
                // Matches the single product's type string against enum names, so an unknown type
                // falls into the generic branch; for example "UP_CALL" selects the Directomhoog
                // body.
                when (products.first().productType) {
                    ProductFeatureType.DAG_TOPPER.name -> R.string.featureBoughtSuccessModalBody1Dagtopper
                    ProductFeatureType.DAG_TOPPER_3DAYS.name -> R.string.featureBoughtSuccessModalBody3Dagtopper
                    ProductFeatureType.DAG_TOPPER_7DAYS.name -> R.string.featureBoughtSuccessModalBody7Dagtopper
                    // TOP_AD shares the 7-day Dagtopper body text.
                    ProductFeatureType.TOP_AD.name -> R.string.featureBoughtSuccessModalBody7Dagtopper
                    ProductFeatureType.ETALAGE.name -> R.string.featureBoughtSuccessModalBodyHomepagina
                    ProductFeatureType.BLIKVANGER.name -> R.string.featureBoughtSuccessModalBodyHomepagina
                    ProductFeatureType.EXTRA_IMAGES_SNIPPET.name -> R.string.featureBoughtSuccessModalBodyFotoknaller
                    ProductFeatureType.URGENCY_FEATURE.name -> R.string.featureBoughtSuccessModalBodyMoetnuweg
                    ProductFeatureType.UP_CALL.name -> R.string.featureBoughtSuccessModalBodyDirectomhoog
                    ProductFeatureType.BUMP_UP.name -> R.string.featureBoughtSuccessModalBodyDirectomhoog
                    else -> R.string.featureBoughtSuccessModalBodyGeneric
                }
            } else {
                // Reached for several products and also for an empty array, so first() is never
                // called on an empty array.
                R.string.featureBoughtSuccessModalBodyGeneric
            }

    /**
     * Sub text resource for the purchased feature.
     *
     * @return the sub resource
     */
    private val subRes: Int
        get() =
            if (isOnlyOneFeatureEnabled) {
                // Uses the same type matching as bodyRes, so the three texts stay consistent for
                // one product; for example "BLIKVANGER" gives the Homepage sub text.
                when (products.first().productType) {
                    ProductFeatureType.DAG_TOPPER.name -> R.string.featureBoughtSuccessModalSub1Dagtopper
                    ProductFeatureType.DAG_TOPPER_3DAYS.name -> R.string.featureBoughtSuccessModalSub3Dagtopper
                    ProductFeatureType.DAG_TOPPER_7DAYS.name -> R.string.featureBoughtSuccessModalSub7Dagtopper
                    ProductFeatureType.TOP_AD.name -> R.string.featureBoughtSuccessModalSub7Dagtopper
                    ProductFeatureType.ETALAGE.name -> R.string.featureBoughtSuccessModalSubHomepage
                    ProductFeatureType.BLIKVANGER.name -> R.string.featureBoughtSuccessModalSubHomepage
                    ProductFeatureType.EXTRA_IMAGES_SNIPPET.name -> R.string.featureBoughtSuccessModalSubFotoknaller
                    ProductFeatureType.URGENCY_FEATURE.name -> R.string.featureBoughtSuccessModalSubMoetnuweg
                    ProductFeatureType.UP_CALL.name -> R.string.featureBoughtSuccessModalSubDirectomhoog
                    ProductFeatureType.BUMP_UP.name -> R.string.featureBoughtSuccessModalSubDirectomhoog
                    else -> R.string.featureBoughtSuccessModalSubGeneric
                }
            } else {
                R.string.featureBoughtSuccessModalSubGeneric
            }

    /**
     * Title text resource for the purchased feature.
     *
     * @return the title resource
     */
    private val titleRes: Int
        get() =
            if (isOnlyOneFeatureEnabled) {
                // The title choice mirrors bodyRes and subRes, and the order of the branches does
                // not matter because each type name appears only once.
                when (products.first().productType) {
                    ProductFeatureType.DAG_TOPPER.name -> R.string.featureBoughtSuccessModalTitle1Dagtopper
                    ProductFeatureType.DAG_TOPPER_7DAYS.name -> R.string.featureBoughtSuccessModalTitle7Dagtopper
                    ProductFeatureType.DAG_TOPPER_3DAYS.name -> R.string.featureBoughtSuccessModalTitle3Dagtopper
                    ProductFeatureType.TOP_AD.name -> R.string.featureBoughtSuccessModalTitle7Dagtopper
                    ProductFeatureType.ETALAGE.name -> R.string.featureBoughtSuccessModalTitleHomepage
                    ProductFeatureType.BLIKVANGER.name -> R.string.featureBoughtSuccessModalTitleHomepage
                    ProductFeatureType.EXTRA_IMAGES_SNIPPET.name -> R.string.featureBoughtSuccessModalTitleFotoknaller
                    ProductFeatureType.URGENCY_FEATURE.name -> R.string.featureBoughtSuccessModalTitleMoetnuweg
                    ProductFeatureType.UP_CALL.name -> R.string.featureBoughtSuccessModalTitleDirectomhoog
                    ProductFeatureType.BUMP_UP.name -> R.string.featureBoughtSuccessModalTitleDirectomhoog
                    else -> R.string.featureBoughtSuccessModalTitleGeneric
                }
            } else {
                R.string.featureBoughtSuccessModalTitleGeneric
            }

    /**
     * Only one feature is enabled.
     *
     * @return the feature is single
     */
    private val isOnlyOneFeatureEnabled: Boolean
        get() = products.size == 1

    /**
     * Show.
     *
     * @param fragmentManager the fragment manager
     */
    fun show(fragmentManager: FragmentManager) {
        // Uses the class name as the fragment tag.
        show(fragmentManager, AfterFeaturePurchaseDialogFragment::class.java.name)
    }

    /**
     * On dismiss.
     *
     * @param dialog DialogInterface
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Runs the base dismissal first, then notifies the listener if one is set.
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    /**
     * Does the onClickOk action.
     *
     * @param dialog the dialog interface
     * @param which  position of the selected button
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onClickOk(dialog: DialogInterface, which: Int) {
        // Dismissing here routes through onDismiss, so the OK button also notifies the listener;
        // the parameters are unused but match the button callback's signature.
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflates without a parent, using the activity's layout inflater.
        val binding = AfterFeaturePurchaseDialogBinding.inflate(requireActivity().layoutInflater)
        // If the fragment has no context, these texts are set to null instead of throwing.
        binding.afterPurchaseTitle.text = context?.resources?.getString(titleRes)
        binding.afterPurchaseBody.text = context?.resources?.getString(bodyRes)
        binding.afterPurchaseSub.text = context?.resources?.getString(subRes)
        // Stores the binding so that onCreateView can hand back the same root that the alert
        // dialog shows.
        this.binding = binding
        return MpAlertDialog.Builder(requireActivity())
            .setView(this.binding.root)
            .setPositiveButton(R.string.ok, ::onClickOk)
            .create()
    }

    /**
     * Returns the view built in onCreateDialog instead of inflating a second one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    companion object {
        /**
         * Does create a instance of the dialog.
         *
         * @param products the products
         * @return AfterFeaturePurchaseDialogFragment
         */
        @JvmStatic
        fun create(products: List<Product>) =
            AfterFeaturePurchaseDialogFragment().apply {
                arguments =
                    Bundle().apply {
                        // Copied into an array so it can be stored as a Serializable; an empty
                        // list leads to the generic texts.
                        putSerializable(ARG_PRODUCTS, products.toTypedArray())
                    }
            }
    }
}
