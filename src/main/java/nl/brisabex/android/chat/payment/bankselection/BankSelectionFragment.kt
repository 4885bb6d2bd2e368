/*
 * Shows the issuers (banks) of one payment method and returns the chosen one to the host activity.
 * onCreate builds a fragment-scoped view model from the payment method in its arguments.
 * onViewCreated observes that view model's payment options: it shows the progress bar while
 * loading, fills the list through IssuerAdapter on success, and shows a toast and closes the
 * activity on error. A tap on an issuer comes back through onIssuerClicked, which packs the method
 * and issuer into a result intent, sets RESULT_OK and finishes the activity.
 */
package nl.brisabex.android.chat.payment.bankselection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions
import nl.brisabex.android.databinding.BanksListBinding
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import nl.brisabex.android.chat.payment.bankselection.BankSelectionViewModelFactory as PaymentMethodViewModelFactory
import nl.brisabex.android.chat.payment.bankselection.BaseBankSelectionViewModel as PaymentOptionsViewModel
import com.evtetec.android.core.datamodel.resource.Resource
import unnamed.ResourceIds8
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.core.ui.view.viewLifecycleBinding

class BankSelectionFragment :
    BaseFragment(),
    IssuerAdapter.IssuerClickListener {

    private var binding: BanksListBinding by viewLifecycleBinding()

    private var progressBar: View by viewLifecycleBinding()

    private val isObpFlow: Boolean by lazy {
        // The arguments are the host activity's intent extras, so a missing bundle and a missing
        // flag both mean the standard flow.
        arguments?.getBoolean(BankSelectionActivity.IS_OBP_FLOW, false) ?: false
    }

    private lateinit var viewModel: PaymentOptionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when the arguments hold no payment method under this key; that null is handed to
        // the factory unchanged.
        val paymentMethod = arguments?.getParcelable<PaymentMethod>(BankSelectionActivity.EXTRA_PAYMENT_METHOD_WITH_ISSUERS)
        val paymentMethodViewModelFactory = PaymentMethodViewModelFactory(paymentMethod)
        // Scoped to this fragment, so the same view model and the options it has loaded survive a
        // configuration change.
        viewModel = ViewModelProvider(this, paymentMethodViewModelFactory).get(PaymentOptionsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BanksListBinding.inflate(layoutInflater, container, false)
        // The OBP banner is visible only in the OBP flow and hidden otherwise.
        binding.paymentByObp.root.visibility = isObpFlow.toVisibility()
        progressBar = binding.progressBar.root
        return binding.root
    }

    /**
     * The caller reads the result under PAYMENT_METHOD and SELECTED_ISSUER. setResult is called
     * before finish so that the result is delivered with the activity's exit.
     */
    private fun sendResultBack(data: Intent, paymentMethod: PaymentMethod, selectedIssuer: PaymentOptionIssuer) {
        data.apply {
            putExtra(PAYMENT_METHOD, paymentMethod)
            putExtra(SELECTED_ISSUER, selectedIssuer)
        }

        activity?.apply {
            setResult(Activity.RESULT_OK, data)
        }
        finishSelf()
    }

    private fun finishSelf() {
        activity?.finish()
    }

    override fun onIssuerClicked(paymentMethod: PaymentMethod, selectedIssuer: PaymentOptionIssuer) {
        sendResultBack(Intent(), paymentMethod, selectedIssuer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner so updates stop once the fragment's view is destroyed; a
        // null resource is ignored.
        viewModel.paymentOptions.observe(viewLifecycleOwner) { paymentOptionsResource: Resource<PaymentOptions>? ->
            if (paymentOptionsResource != null) {
                when (paymentOptionsResource.status) {
                    ResourceStatus.ERROR -> {
                        progressBar.visibility = View.GONE
                        Toast.makeText(requireContext(), getString(ResourceIds8.string.errorRetryLater), Toast.LENGTH_SHORT).show()
                        // Finishing here without setResult leaves the caller with RESULT_CANCELED
                        // and no data.
                        activity?.finish()
                    }

                    ResourceStatus.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        // A SUCCESS resource is assumed to carry data; if data is null, the
                        // non-null assertion throws.
                        initializeListView(paymentOptionsResource.data!!)
                    }

                    ResourceStatus.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            }
        }
    }

    private fun initializeListView(paymentOptions: PaymentOptions) {
        // Each SUCCESS emission replaces both the layout manager and the adapter with new ones
        // built from the latest options.
        binding.banksList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = IssuerAdapter(paymentOptions, this@BankSelectionFragment)
        }
    }

    companion object {
        const val PAYMENT_METHOD = "PaymentMethod"
        const val SELECTED_ISSUER = "SelectedIssuer"
        const val TAG = "BankSelectionFragment"
        const val SELECTED_BANK = 22
    }
}
