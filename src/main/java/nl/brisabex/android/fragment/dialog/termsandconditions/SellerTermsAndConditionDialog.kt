/*
 * Shows one seller's terms and conditions in an alert dialog. show() stores the seller id in the
 * arguments, and onCreateDialog reads it, inflates the layout and gets a
 * TermsAndConditionsViewModel built for that id. onViewCreated then switches the views as the
 * model's state changes. One inflated binding is both the dialog's content and the fragment's
 * view.
 */
package nl.brisabex.android.fragment.dialog.termsandconditions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evtetec.android.core.ui.dialog.DialogBuilders
import nl.brisabex.android.fragment.MpDialogFragment
import org.koin.android.ext.android.inject
import unnamed.AppResources
import nl.brisabex.android.databinding.TermsAndConditionsDialogBinding
import unnamed.TermsApi
import nl.brisabex.android.fragment.dialog.termsandconditions.TermsAndConditionsViewModelFactory as TermsViewModelFactory
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class SellerTermsAndConditionDialog : MpDialogFragment() {
    private val api: TermsApi by inject()
    private lateinit var viewModel: TermsAndConditionsViewModel

    private var binding: TermsAndConditionsDialogBinding by viewLifecycleBinding()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing seller id fails dialog creation instead of loading terms for nobody; show()
        // always supplies it.
        val sellerId = arguments?.getString(SELLER_ID)
            ?: throw IllegalArgumentException("SellerId not found")
        binding = TermsAndConditionsDialogBinding.inflate(requireActivity().layoutInflater)
        // The factory runs only when this fragment has no model yet, so after recreation the
        // existing model and its state are reused and the terms are not requested again.
        viewModel = ViewModelProvider(this, TermsViewModelFactory(api, sellerId))
            .get(TermsAndConditionsViewModel::class.java)
        return DialogBuilders.ThemedAlertDialogBuilder(requireActivity())
            .setView(binding.root)
            .setTitle(AppResources.StringIds.termsAndConditionsDialogTitle)
            .setNegativeButton(AppResources.StringIds.close, null)
            .setCancelable(false)
            .create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.termsAndConditions.observe(viewLifecycleOwner, Observer { termsState ->
            when (termsState) {
                is TermsState.Loading -> {
                    binding.tNCLoading.isVisible = true
                    binding.tNCScroll.isVisible = false
                }
                is TermsState.Loaded -> {
                    binding.tNCLoading.isVisible = false
                    binding.tNCScroll.isVisible = true
                    binding.tNCText.text = termsState.text
                }
                is TermsState.Failure -> dismiss()
            }
        })
    }

    sealed class TermsState {
        object Failure : TermsState()

        object Loading : TermsState()

        data class Loaded(val text: String) : TermsState() {
            /**
             * Prints as Text(text=...) instead of the default Loaded(text=...).
             */
            override fun toString(): String = "Text(text=$text)"
        }
    }

    companion object {
        const val SELLER_ID = "seller_id"

        fun show(sellerId: String, fragmentManager: FragmentManager) {
            SellerTermsAndConditionDialog().apply {
                arguments = Bundle().apply {
                    putString(SELLER_ID, sellerId)
                }
            }.show(fragmentManager, SellerTermsAndConditionDialog::class.java.simpleName)
        }
    }
}
