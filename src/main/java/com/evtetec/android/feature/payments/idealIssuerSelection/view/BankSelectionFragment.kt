/*
 * Shows the issuers of one payment method as a tappable list and returns the tapped issuer to the
 * hosting activity. onCreate builds the view model from the payment method in the arguments.
 * onViewCreated observes its payment options: it shows the progress bar while loading, fills the
 * list on success, and on error shows a toast and closes the activity. A click sets RESULT_OK with
 * the issuer under SELECTED_ISSUER, then finishes the activity with a slide-down animation.
 */
package com.evtetec.android.feature.payments.idealIssuerSelection.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.adyen.checkout.components.core.Issuer
import com.adyen.checkout.components.core.PaymentMethod
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import unnamed.AppResources
import com.evtetec.android.feature.payments.idealIssuerSelection.viewmodel.BankSelectionViewModel
import nl.brisabex.android.chat.payment.bankselection.BankSelectionViewModelFactory
import nl.brisabex.android.databinding.BanksListBinding
import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.core.designsystem.utils.toVisibility
import com.evtetec.android.core.ui.view.viewLifecycleBinding

/**
 * Use @see [BankSelectionActivity] to display this fragment.
 */
class BankSelectionFragment : BaseFragment(), IssuerListAdapter.IssuerClickListener {

    /**
     * Assigned in onCreate, so it exists before onViewCreated observes it.
     */
    private lateinit var viewModel: BankSelectionViewModel
    private val isObpFlow: Boolean by lazy {
        arguments?.getBoolean(BankSelectionActivity.IS_OBP_FLOW, false) ?: false
    }

    /**
     * Set in onCreateView and read only afterwards, while the view exists.
     */
    private var binding: BanksListBinding by viewLifecycleBinding()
    private var progressBar: View by viewLifecycleBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the arguments lack the payment method, so the fragment must be started with
        // one, as withIssuers provides.
        val paymentMethod = arguments?.getParcelable<PaymentMethod>(BankSelectionActivity.EXTRA_PAYMENT_METHOD_WITH_ISSUERS)!!
        val factory = BankSelectionViewModelFactory(paymentMethod)
        // Scoped to this fragment, so the same view model is returned across configuration
        // changes.
        viewModel = ViewModelProvider(this, factory).get(BankSelectionViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BanksListBinding.inflate(layoutInflater, container, false)
        // The payment-by panel is visible only in the alternate flow.
        binding.paymentByObp.root.visibility = isObpFlow.toVisibility()

        progressBar = binding.progressBar.root
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.getPaymentOptions().observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        progressBar.visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {
                        progressBar.visibility = View.GONE
                        binding.banksList.apply {
                            layoutManager = LinearLayoutManager(context)
                            // Uses only the first payment method; no methods or null issuers give
                            // an empty list, while data itself is assumed non-null on success.
                            adapter = IssuerListAdapter(it.data!!.paymentMethods.firstOrNull()?.issuers ?: emptyList(), this@BankSelectionFragment)
                        }
                    }
                    ResourceStatus.ERROR -> {
                        progressBar.visibility = View.GONE
                        Toast.makeText(
                            requireContext(),
                            getString(AppResources.string.errorRetryLater),
                            Toast.LENGTH_SHORT,
                        ).show()
                        // Closes the host activity without setting a result.
                        activity?.finish()
                    }
                }
            }
        }
    }

    override fun onIssuerClicked(selectedIssuer: Issuer) {
        sendResultBack(Intent(), selectedIssuer)
    }

    private fun sendResultBack(intent: Intent, issuer: Issuer) {
        intent.putExtra(SELECTED_ISSUER, issuer)
        // The result is set before finishing so the caller receives it.
        activity?.setResult(Activity.RESULT_OK, intent)
        finishSelf()
    }

    private fun finishSelf() {
        activity?.finish()
        // Called right after finish so the exit uses the slide-down transition instead of the
        // default.
        activity?.overridePendingTransition(AppResources.anim.stay, AppResources.anim.slide_down_out)
    }

    companion object {
        const val TAG: String = "BankSelectionFragment"
        const val SELECTED_ISSUER: String = "SelectedIssuer"
    }
}
