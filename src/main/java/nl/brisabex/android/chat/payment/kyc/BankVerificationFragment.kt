/*
 * Runs a bank verification screen. The user picks a private or business account, types a KvK
 * number for a business account, chooses a bank, and starts a payment whose verification URL opens
 * in the browser. onCreate builds the ViewModel from the host activity's intent extras and
 * subscribes to its LiveData. onCreateView inflates the layout, and onViewCreated sends clicks and
 * text edits to the ViewModel. ViewModel output comes back as view updates, a progress bar,
 * snackbars or dialogs. Bank choice happens in BankSelectionActivity, whose result returns through
 * onActivityResult, and dialog answers arrive as EventBus events in the onEventMainThread
 * handlers.
 */
package nl.brisabex.android.chat.payment.kyc

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.view.viewLifecycleBinding
import com.evtetec.android.core.utils.BrowserUtils
import nl.brisabex.android.utils.KeyboardUtils
import nl.brisabex.android.utils.SimpleTextWatcher
import com.evtetec.android.core.utils.payment.PaymentMethodDescriptionMapper
import com.evtetec.android.core.utils.payment.PaymentMethodIconMapper
import com.evtetec.android.core.utils.payment.PaymentMethodNameMapper
import de.greenrobot.event.EventBus
import nl.brisabex.android.chat.payment.BankAccountNotAllowedDialog
import nl.brisabex.android.chat.payment.PaymentTermsConditionsDialog
import nl.brisabex.android.chat.payment.bankselection.BankSelectionActivity
import nl.brisabex.android.databinding.ObpBankVerificationBinding
import nl.brisabex.android.datamodel.chat.payment.BankAccountUpdatedStatus
import nl.brisabex.android.datamodel.chat.payment.MerchantAccountStatus
import nl.brisabex.android.event.app.chat.payment.PaymentTermsConditionsAcceptedEvent
import nl.brisabex.android.event.app.chat.payment.kyc.BankAccountNotAllowedEvent
import org.koin.android.ext.android.inject

/**
 * Hosted by BankVerificationActivity: the cancel button casts the host activity to that class to
 * close it.
 */
class BankVerificationFragment : MpFragment() {

    /**
     * Assigned in onCreate, so kvkWatcher, the click listeners and the event handlers must not run
     * before onCreate.
     */
    private lateinit var viewModel: BankVerificationViewModel

    /**
     * Assigned in onCreateView. Every view access below goes through this binding.
     */
    private var binding: ObpBankVerificationBinding by viewLifecycleBinding()

    /**
     * Root of the included progress layout, taken from the binding in onCreateView. Both the state
     * observer and the account callbacks write its visibility, so the latest writer wins.
     */
    private var progressBar: View by viewLifecycleBinding()

    private val paymentMethodIconMapper: PaymentMethodIconMapper by inject()

    private val paymentMethodNameMapper: PaymentMethodNameMapper by inject()

    private val paymentMethodDescriptionMapper: PaymentMethodDescriptionMapper by inject()

    /**
     * Sends the whole current text of the KvK field to the ViewModel on every edit, not just the
     * changed characters.
     */
    private val kvkWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            viewModel.setKvkNumber(charSequence.toString())
        }
    }

    private val analyticsTracker: AnalyticsTracker by inject()

    /**
     * Returns without change while the fragment has no context, because the colour lookup needs
     * one. A disabled button is both non-clickable and faded to DISABLED_ALPHA, and its text
     * colour switches between the inverse and normal palette colours.
     */
    private fun enablePayButton(enabled: Boolean) {
        val context = context ?: return
        val performPayActionLayout = binding.performPayActionLayout
        performPayActionLayout.alpha = if (enabled) 1f else DISABLED_ALPHA
        performPayActionLayout.isEnabled = enabled
        performPayActionLayout.setTextColor(
            if (enabled)
                ContextCompat.getColor(context, com.evtetec.android.core.appresources.R.color.textAndIconsInverse)
            else
                ContextCompat.getColor(context, com.evtetec.android.core.appresources.R.color.textAndIcons)
        )
    }

    private fun enableSelectBank(enabled: Boolean) {
        binding.paymentMethodLayout.isEnabled = enabled
    }

    /**
     * Opens the verification URL in the browser, then finishes the host activity. The analytics
     * call after finish() still runs, because finish() only asks for the activity to close and
     * does not stop this method.
     */
    private fun handleBankAccountEvent(verificationUrl: String) {
        BrowserUtils.openUrlInBrowser(verificationUrl)
        val activity = activity
        if (activity != null) {
            activity.finish()
        }
        analyticsTracker.sendEvent(
            GAEventCategory.PAYMENTS,
            GoogleAnalyticsEvents.KYC_BANK_ATTEMPT.value,
            ""
        )
    }

    /**
     * Fills the payment method row from the three injected mappers. A description resource id of 0
     * means there is no description, and the description view is then hidden.
     */
    private fun initPaymentMethodView(paymentMethod: PaymentMethod) {
        binding.paymentMethodName.setText(getString(paymentMethodNameMapper(paymentMethod)))
        binding.paymentMethodIcon.setImageResource(paymentMethodIconMapper(paymentMethod))
        val paymentMethodDescription = binding.paymentMethodDescription
        val descResource = paymentMethodDescriptionMapper(paymentMethod).toInt()
        val desc = if (descResource == 0) null else getString(descResource)
        paymentMethodDescription.text = desc
        paymentMethodDescription.visibility = if (desc == null) View.GONE else View.VISIBLE
        // A null issuer list counts as 0. With 0 issuers, the bank name and arrow are hidden. With
        // 1 issuer, the bank name shows with no arrow; its text comes from the selectedBankName
        // observer. With 2 or more, the row shows the "select your bank" prompt and the arrow that
        // opens bank selection.
        when (paymentMethod.issuers?.size ?: 0) {
            0 -> {
                binding.paymentMethodBankName.visibility = View.GONE
                binding.paymentMethodArrow.visibility = View.GONE
            }
            1 -> {
                binding.paymentMethodBankName.visibility = View.VISIBLE
                binding.paymentMethodArrow.visibility = View.GONE
            }
            else -> {
                binding.paymentMethodBankName.visibility = View.VISIBLE
                binding.paymentMethodBankName.text =
                    getString(com.evtetec.android.core.appresources.R.string.selectYourBank)
                binding.paymentMethodArrow.visibility = View.VISIBLE
            }
        }
    }

    private fun observeData() {
        // These observers use the fragment as lifecycle owner. LiveData only delivers to an owner
        // that is at least STARTED, which comes after onCreateView, so the binding exists when the
        // callbacks run even though they are registered in onCreate.
        viewModel.bankVerificationState.observe(this, Observer { state ->
            if (state == null) return@Observer
            when (state) {
                BankVerificationViewModel.BankVerificationState.ShowTermsConditions ->
                    showTermsAndConditionsDialog()
                BankVerificationViewModel.BankVerificationState.ShowMerchantAccountIsBlocked -> {
                    val bankAccountBlockedMessage =
                        getText(com.evtetec.android.core.appresources.R.string.suspendedOrBlockedPaymentAccountMessage)
                    showBankAccountNotAllowedDialog(bankAccountBlockedMessage)
                }
                BankVerificationViewModel.BankVerificationState.ShowBankAccountCannotBeUpdatedAsAccountIsBlocked -> {
                    val cantCreateOrEditAccountMessage =
                        getText(com.evtetec.android.core.appresources.R.string.unableToUpdateBankAccountNow)
                    showBankAccountNotAllowedDialog(cantCreateOrEditAccountMessage)
                }
                BankVerificationViewModel.BankVerificationState.ShowBankAccountCannotBeUpdatedAsAccountCreationIsNotComplete -> {
                    val cantEditAccountMessage =
                        getText(com.evtetec.android.core.appresources.R.string.registerBankAccountBeforeUpdating)
                    showBankAccountNotAllowedDialog(cantEditAccountMessage)
                }
                // A general error shows a toast and closes the whole host activity, not just this
                // screen.
                BankVerificationViewModel.BankVerificationState.Error -> {
                    Toast.makeText(
                        context,
                        getString(com.evtetec.android.core.appresources.R.string.errorRetryLater),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity?.finish()
                }
                else -> {
                }
            }

            // Runs for every non-null state, including those that show dialogs. The progress bar
            // is visible only for Loading and hidden for all other states.
            val visibility = if (state == BankVerificationViewModel.BankVerificationState.Loading) View.VISIBLE else View.GONE
            progressBar.visibility = visibility
        })
        viewModel.paymentMethod.observe(this, Observer { paymentMethod ->
            paymentMethod?.let { this.initPaymentMethodView(it) }
        })
        // A null value counts as a private account, so the KvK field is hidden until the ViewModel
        // reports true.
        viewModel.isBusinessAccount.observe(this, Observer { isBusinessAccount -> showKvkNumberViews(isBusinessAccount == true) })
        viewModel.amountToPay.observe(this, Observer { amountToPay -> amountToPay?.let { setCostToPayView(it) } })
        viewModel.selectedBankName.observe(this, Observer { selectedBank -> setSelectedBank(selectedBank) })
        viewModel.enableSelectBank.observe(this, Observer { enabled -> enableSelectBank(enabled == true) })
        viewModel.enablePayButton.observe(this, Observer { enabled -> enablePayButton(enabled == true) })
        viewModel.accountCreated.observe(this, Observer { merchantAccountStatus -> onAccountCreated(merchantAccountStatus) })
        viewModel.accountUpdated.observe(this, Observer { bankAccountStatus -> onAccountUpdated(bankAccountStatus) })
        viewModel.accountCreationBlocked.observe(this, Observer { isAccountCreationBlocked -> onAccountCreationBlocked(isAccountCreationBlocked == true) })
    }

    /**
     * Handles the create-account request. SUCCESS leads to the browser only when both the returned
     * state and the verification URL are non-empty. For example, a state with a null URL becomes
     * "" and shows the retry snackbar instead.
     */
    private fun onAccountCreated(merchantAccountStatus: Resource<out MerchantAccountStatus>?) {
        if (merchantAccountStatus == null) return

        when (merchantAccountStatus.status) {
            ResourceStatus.LOADING ->
                progressBar.visibility = View.VISIBLE
            ResourceStatus.ERROR -> {
                progressBar.visibility = View.GONE
                Snackbar.make(
                    binding.performPayActionLayout,
                    getString(com.evtetec.android.core.appresources.R.string.errorRetryLater),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            ResourceStatus.SUCCESS -> {
                progressBar.visibility = View.GONE
                val status = merchantAccountStatus.data?.state ?: ""
                val verificationUrl = merchantAccountStatus.data?.bankAccountVerificationUrl ?: ""

                if (status.isNotEmpty() && verificationUrl.isNotEmpty()) {
                    handleBankAccountEvent(verificationUrl)
                } else {
                    Snackbar.make(
                        binding.performPayActionLayout,
                        getString(com.evtetec.android.core.appresources.R.string.errorRetryLater),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Only true shows the blocked dialog. false leaves the screen unchanged.
     */
    private fun onAccountCreationBlocked(isAccountCreationBlocked: Boolean) {
        if (isAccountCreationBlocked) {
            val cantEditAccountMessage =
                getText(com.evtetec.android.core.appresources.R.string.suspendedOrBlockedPaymentAccountMessage)
            showBankAccountNotAllowedDialog(cantEditAccountMessage)
        }
    }

    /**
     * Handles the update-account request like onAccountCreated, but here SUCCESS depends only on a
     * non-empty verificationUrl.
     */
    private fun onAccountUpdated(bankAccountStatus: Resource<BankAccountUpdatedStatus>?) {
        if (bankAccountStatus == null) return

        when (bankAccountStatus.status) {
            ResourceStatus.LOADING -> progressBar.visibility = View.VISIBLE
            ResourceStatus.ERROR -> {
                progressBar.visibility = View.GONE
                Snackbar.make(
                    binding.performPayActionLayout,
                    getString(com.evtetec.android.core.appresources.R.string.errorRetryLater),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            ResourceStatus.SUCCESS -> {
                progressBar.visibility = View.GONE
                val url = bankAccountStatus.data?.verificationUrl ?: ""
                if (url.isEmpty()) {
                    Snackbar.make(
                        binding.performPayActionLayout,
                        getString(com.evtetec.android.core.appresources.R.string.errorRetryLater),
                        Snackbar.LENGTH_SHORT
                    ).show()
                } else {
                    handleBankAccountEvent(url)
                }
            }
        }
    }

    /**
     * Starts bank selection for a result. It passes the ViewModel's current payment method, with
     * its issuers, as a Parcelable extra; a null value gives a null extra. The chosen issuer
     * returns through onActivityResult with the matching request code.
     */
    private fun openBankSelectionActivity() {
        val intent = Intent(context, BankSelectionActivity::class.java)
        intent.putExtra("IsObpFlow", true)
        intent.putExtra("pmWithIssuers", viewModel.paymentMethod.value as Parcelable?)
        startActivityForResult(intent, BANK_SELECTION_REQUEST_CODE)
    }

    private fun setCostToPayView(costString: String) {
        binding.totalCostAmountView.text = costString
    }

    /**
     * A null name keeps the current text, such as the "select your bank" prompt set in
     * initPaymentMethodView.
     */
    private fun setSelectedBank(selectedBankString: String?) {
        if (selectedBankString != null) binding.paymentMethodBankName.text = selectedBankString
    }

    /**
     * Logs the blocked or suspended event, then shows a dialog with a fixed title and the given
     * message. The dialog is given a BankAccountNotAllowedEvent; the handler for that event type
     * below finishes the host activity.
     */
    private fun showBankAccountNotAllowedDialog(message: CharSequence) {
        analyticsTracker.sendEvent(
            GAEventCategory.PAYMENTS,
            GoogleAnalyticsEvents.PAYMENT_ACCOUNT_BLOCK_OR_SUSPENDED.value,
            ""
        )
        BankAccountNotAllowedDialog.showWithMessage(
            getText(com.evtetec.android.core.appresources.R.string.suspendedOrBlockedPaymentAccountTitle),
            message,
            com.evtetec.android.core.appresources.R.string.okUnderstood,
            requireActivity(),
            null,
            BankAccountNotAllowedEvent()
        )
    }

    /**
     * Showing the field also focuses it and opens the soft keyboard. Hiding it clears focus and
     * closes the keyboard, so no keyboard stays open for a hidden field.
     */
    private fun showKvkNumberViews(visible: Boolean) {
        val kvkNumberEditText = binding.kvkNumberEditText
        if (visible) {
            kvkNumberEditText.visibility = View.VISIBLE
            kvkNumberEditText.requestFocus()
            val activity = activity
            KeyboardUtils.showSoftKeyboard(activity, kvkNumberEditText)
        } else {
            kvkNumberEditText.visibility = View.GONE
            kvkNumberEditText.clearFocus()
            KeyboardUtils.hideSoftKeyboard(activity, true)
        }
    }

    private fun showTermsAndConditionsDialog() {
        analyticsTracker.sendEvent(
            GAEventCategory.PAYMENTS,
            GoogleAnalyticsEvents.TERMS_AND_CONDITIONS.value,
            ""
        )

        PaymentTermsConditionsDialog.showWithMessage(
            requireActivity(),
            null,
            PaymentTermsConditionsAcceptedEvent()
        )
    }

    /**
     * The conversation id comes from the host activity's intent. It is null when that extra is
     * absent, and it is passed to the ViewModel as is.
     */
    private fun startPayment() {
        val conversationId = activity?.intent?.getStringExtra("conversationId")
        viewModel.startPayment(conversationId)
    }

    /**
     * Returns early on a null data intent, whatever the request code. A selected issuer is
     * forwarded only for an OK result from bank selection and only when the SelectedIssuer extra
     * is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) return
        if (resultCode == Activity.RESULT_OK && requestCode == BANK_SELECTION_REQUEST_CODE) {
            val selectedIssuer: PaymentOptionIssuer? =
                data.getParcelableExtra("SelectedIssuer")
            selectedIssuer?.let { viewModel.setSelectedIssuer(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity's intent supplies the KYC state and the settings flag. A missing flag,
        // or no activity, counts as false.
        val kycState: KycState? =
            activity?.intent?.getSerializableExtra("MyKycState") as KycState?

        val isStartedFromSettings =
            activity?.intent?.getBooleanExtra("fromSettings", false)
                ?: false

        val viewModelFactory = BankVerificationViewModelFactory(kycState, isStartedFromSettings)

        // ViewModelProvider reuses an existing instance for this fragment, so the factory
        // arguments take effect only when the ViewModel is first created.
        viewModel = ViewModelProvider(this, viewModelFactory).get(BankVerificationViewModel::class.java)

        // savedInstanceState is null only on first creation, so the start event is not sent again
        // when the fragment is recreated, for example after rotation.
        if (savedInstanceState == null) {
            analyticsTracker.sendEvent(
                GAEventCategory.PAYMENTS,
                GoogleAnalyticsEvents.KYC_BANK_START.value,
                ""
            )
        }

        observeData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ObpBankVerificationBinding.inflate(layoutInflater, container, false)
        progressBar = binding.progressBar.root

        return binding.root
    }

    /**
     * Marks the terms dialog as shown in the ViewModel whatever the answer. Cancelling logs both
     * the terms and the KYC cancel events and closes the host activity. Accepting logs only the
     * terms event.
     */
    fun onEventMainThread(event: PaymentTermsConditionsAcceptedEvent) {
        viewModel.onTermsAndConditionsShown()
        if (event.isCancelled()) {
            analyticsTracker.sendEvent(
                GAEventCategory.PAYMENTS,
                GoogleAnalyticsEvents.TERMS_AND_CONDITIONS.value,
                "Cancelled"
            )
            analyticsTracker.sendEvent(
                GAEventCategory.PAYMENTS,
                GoogleAnalyticsEvents.KYC_BANK_CANCEL.value,
                ""
            )
            requireActivity().finish()
        } else {
            analyticsTracker.sendEvent(
                GAEventCategory.PAYMENTS,
                GoogleAnalyticsEvents.TERMS_AND_CONDITIONS.value,
                "Accepted"
            )
        }
        // Removes the sticky event so a later subscriber does not receive this answer again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelButton: View = binding.obpToolbar.cancelAction

        cancelButton.setOnClickListener {
            val activity = activity as BankVerificationActivity?
            activity?.closeSelf()
        }
        // Opens bank selection only while the row is enabled, since enableSelectBank toggles
        // isEnabled on this layout.
        binding.paymentMethodLayout.setOnClickListener { openBankSelectionActivity() }
        // These listeners write straight into the ViewModel's isBusinessAccount LiveData. Its
        // observer then shows or hides the KvK field.
        binding.privateBankView.setOnClickListener { viewModel.isBusinessAccount.value = false }
        binding.businessAccountView.setOnClickListener { viewModel.isBusinessAccount.value = true }
        binding.performPayActionLayout.setOnClickListener { startPayment() }
        binding.kvkNumberEditText.addTextChangedListener(kvkWatcher)
    }

    /**
     * Runs when the blocked-account dialog is dismissed. It drops the sticky event first so it is
     * not delivered again, then closes the host activity.
     */
    fun onEventMainThread(event: BankAccountNotAllowedEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        requireActivity().finish()
    }

    companion object {
        const val TAG = "BankVerificationFragment"
        /**
         * Must match the request code checked in onActivityResult.
         */
        private const val BANK_SELECTION_REQUEST_CODE = 22
        private const val DISABLED_ALPHA = 0.3f
    }
}
