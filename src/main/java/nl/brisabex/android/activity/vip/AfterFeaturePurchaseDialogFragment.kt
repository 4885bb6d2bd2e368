/*
 * Shows a confirmation dialog after one or more paid features are bought, choosing its title, body
 * and sub text from the product type. The factory stores the products in the fragment arguments,
 * and the lazy products property reads them back on first use. onCreateDialog inflates the layout,
 * fills the three text views through the resource getters, keeps the binding and wraps its root in
 * an alert dialog whose OK button dismisses it. Any dismissal then reaches the optional listener
 * through onDismiss.
 */
package nl.brisabex.android.activity.vip

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evtetec.android.core.datamodel.payments.Product
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.fragment.MpDialogFragment
import nl.brisabex.android.databinding.AfterFeaturePurchaseDialogBinding
import unnamed.AppResources
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class AfterFeaturePurchaseDialogFragment : MpDialogFragment() {

    /**
     * Assigned in onCreateDialog, which a DialogFragment runs before onCreateView, so onCreateView
     * can return this binding's root.
     */
    private var binding: AfterFeaturePurchaseDialogBinding by viewLifecycleBinding()

    /**
     * A plain field set by the caller, not part of the arguments Bundle, so it is not restored
     * when the fragment is recreated from saved state.
     */
    var listener: DismissListener? = null

    /**
     * Lazy, so the arguments are read on first access from the text getters during onCreateDialog;
     * the unchecked cast relies on create having stored an Array of Product under this key.
     */
    private val products: Array<Product> by lazy {
        requireArguments().getSerializable(ARGUMENT_FEATURE_FLAGS) as Array<Product>
    }

    companion object {
        private const val ARGUMENT_FEATURE_FLAGS = "featureFlags"

        @JvmStatic
        fun create(products: List<Product>): AfterFeaturePurchaseDialogFragment {
            return AfterFeaturePurchaseDialogFragment().apply {
                arguments = Bundle().apply {
                    // Converted to an array so the Bundle holds a Serializable value.
                    putSerializable(ARGUMENT_FEATURE_FLAGS, products.toTypedArray())
                }
            }
        }
    }

    private val bodyRes: Int
        get() {
            // Specific texts are shown only for a single product; for example, a list holding
            // DAG_TOPPER and BUMP_UP gets the generic body.
            return if (isOnlyOneFeatureEnabled) {
                // Safe from an empty list because size 1 was checked first. TOP_AD shares the
                // 7Dagtopper string with DAG_TOPPER_7DAYS, BLIKVANGER and ETALAGE share
                // Homepagina, UP_CALL and BUMP_UP share Directomhoog, and any unlisted type falls
                // to the generic body.
                when (products.first().productType) {
                    "DAG_TOPPER" -> AppResources.string.featureBoughtSuccessModalBody1Dagtopper
                    "TOP_AD" -> AppResources.string.featureBoughtSuccessModalBody7Dagtopper
                    "DAG_TOPPER_3DAYS" -> AppResources.string.featureBoughtSuccessModalBody3Dagtopper
                    "DAG_TOPPER_7DAYS" -> AppResources.string.featureBoughtSuccessModalBody7Dagtopper
                    "EXTRA_IMAGES_SNIPPET" -> AppResources.string.featureBoughtSuccessModalBodyFotoknaller
                    "BLIKVANGER" -> AppResources.string.featureBoughtSuccessModalBodyHomepagina
                    "URGENCY_FEATURE" -> AppResources.string.featureBoughtSuccessModalBodyMoetnuweg
                    "ETALAGE" -> AppResources.string.featureBoughtSuccessModalBodyHomepagina
                    "UP_CALL" -> AppResources.string.featureBoughtSuccessModalBodyDirectomhoog
                    "BUMP_UP" -> AppResources.string.featureBoughtSuccessModalBodyDirectomhoog
                    else -> AppResources.string.featureBoughtSuccessModalBodyGeneric
                }
            } else {
                AppResources.string.featureBoughtSuccessModalBodyGeneric
            }
        }

    private val subRes: Int
        get() {
            return if (isOnlyOneFeatureEnabled) {
                // Uses the same type keys and groupings as bodyRes, so a type added there needs a
                // matching branch here and in titleRes.
                when (products.first().productType) {
                    "DAG_TOPPER" -> AppResources.string.featureBoughtSuccessModalSub1Dagtopper
                    "TOP_AD" -> AppResources.string.featureBoughtSuccessModalSub7Dagtopper
                    "DAG_TOPPER_3DAYS" -> AppResources.string.featureBoughtSuccessModalSub3Dagtopper
                    "DAG_TOPPER_7DAYS" -> AppResources.string.featureBoughtSuccessModalSub7Dagtopper
                    "EXTRA_IMAGES_SNIPPET" -> AppResources.string.featureBoughtSuccessModalSubFotoknaller
                    "BLIKVANGER" -> AppResources.string.featureBoughtSuccessModalSubHomepage
                    "URGENCY_FEATURE" -> AppResources.string.featureBoughtSuccessModalSubMoetnuweg
                    "ETALAGE" -> AppResources.string.featureBoughtSuccessModalSubHomepage
                    "UP_CALL" -> AppResources.string.featureBoughtSuccessModalSubDirectomhoog
                    "BUMP_UP" -> AppResources.string.featureBoughtSuccessModalSubDirectomhoog
                    else -> AppResources.string.featureBoughtSuccessModalSubGeneric
                }
            } else {
                AppResources.string.featureBoughtSuccessModalSubGeneric
            }
        }

    private val titleRes: Int
        get() {
            return if (isOnlyOneFeatureEnabled) {
                // Same keys and groupings as bodyRes and subRes.
                when (products.first().productType) {
                    "DAG_TOPPER" -> AppResources.string.featureBoughtSuccessModalTitle1Dagtopper
                    "TOP_AD" -> AppResources.string.featureBoughtSuccessModalTitle7Dagtopper
                    "DAG_TOPPER_3DAYS" -> AppResources.string.featureBoughtSuccessModalTitle3Dagtopper
                    "DAG_TOPPER_7DAYS" -> AppResources.string.featureBoughtSuccessModalTitle7Dagtopper
                    "EXTRA_IMAGES_SNIPPET" -> AppResources.string.featureBoughtSuccessModalTitleFotoknaller
                    "BLIKVANGER" -> AppResources.string.featureBoughtSuccessModalTitleHomepage
                    "URGENCY_FEATURE" -> AppResources.string.featureBoughtSuccessModalTitleMoetnuweg
                    "ETALAGE" -> AppResources.string.featureBoughtSuccessModalTitleHomepage
                    "UP_CALL" -> AppResources.string.featureBoughtSuccessModalTitleDirectomhoog
                    "BUMP_UP" -> AppResources.string.featureBoughtSuccessModalTitleDirectomhoog
                    else -> AppResources.string.featureBoughtSuccessModalTitleGeneric
                }
            } else {
                AppResources.string.featureBoughtSuccessModalTitleGeneric
            }
        }

    /**
     * An empty list gives false, so every getter returns its generic resource and first() is never
     * called.
     */
    private val isOnlyOneFeatureEnabled: Boolean
        get() = products.size == 1

    /**
     * Parameters match the button click callback; dismiss() leads to onDismiss, which notifies the
     * listener.
     */
    private fun onClickOk(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") id: Int) {
        dismiss()
    }

    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AfterFeaturePurchaseDialogBinding.inflate(requireActivity().layoutInflater).apply {
            // If context is null these calls yield null and the text views are set to null text.
            afterPurchaseTitle.text = context?.resources?.getString(titleRes)
            afterPurchaseBody.text = context?.resources?.getString(bodyRes)
            afterPurchaseSub.text = context?.resources?.getString(subRes)
            binding = this
        }

        // The dialog shows the same root view that onCreateView returns.
        return DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
            .setView(binding.root)
            .setPositiveButton(AppResources.string.ok) { dialog, id -> onClickOk(dialog, id) }
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The superclass runs its own dismissal handling before the listener is told.
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    fun show(fragmentManager: FragmentManager) {
        // The class name serves as the fragment tag.
        show(fragmentManager, AfterFeaturePurchaseDialogFragment::class.java.name)
    }

    interface DismissListener {
        fun onDismiss()
    }
}
