/*
 * Runs the buyer's checkout screen for a chat payment. onCreate reads the conversation item id and
 * cost info from the host activity's intent and builds a view model from them; onViewCreated fills
 * the cost breakdown and pay total, then observes the view model's LiveData to drive the progress
 * bar, launch dialogs, address and bank labels, and the pay button. Address and bank choices come
 * back through onActivityResult from two child activities and go to the view model. Dialog answers
 * arrive as sticky EventBus events. A successful payment link is opened in the browser and the
 * activity is finished.
 */
package nl.brisabex.android.chat.payment.checkout

import nl.brisabex.android.datamodel.MpRequestCode
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.tolstykh.textviewrichdrawable.VectorTextView

import de.greenrobot.event.EventBus

import nl.brisabex.android.R
import nl.brisabex.android.address.MyAddressListActivity
import nl.brisabex.android.chat.payment.EscrowExplanationDialog
import nl.brisabex.android.chat.payment.PaymentTermsConditionsDialog
import nl.brisabex.android.chat.payment.bankselection.BankSelectionActivity
import nl.brisabex.android.chat.payment.view.ItemCostViewController
import nl.brisabex.android.datamodel.UserAddress
import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import nl.brisabex.android.event.app.chat.payment.EscrowExplanationRespondedEvent
import nl.brisabex.android.event.app.chat.payment.PaymentTermsConditionsAcceptedEvent
import nl.brisabex.android.fragment.MpFragment
import nl.brisabex.android.shipping.model.toNlShippingService
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.ui.view.ButteryProgressBar
import nl.brisabex.android.utils.BrowserUtils
import nl.brisabex.android.utils.processLinkAnnotations
import nl.brisabex.android.utils.PriceUtils
import nl.brisabex.android.utils.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class BuyerCheckoutFragment : MpFragment() {
    companion object {
        val TAG: String = BuyerCheckoutFragment::class.java.simpleName
        /**
         * Intent extra key for the serialized PaymentCostInfoForBuyer; the cast in onCreate throws
         * if the extra is absent.
         */
        const val PAYMENT_COST_INFO_FOR_BUYER = "paymentCostInfoForBuyer"

    }

    private lateinit var viewModel: BuyerCheckoutViewModel

    /**
     * Only ever cleared, when the terms-and-conditions event is handled.
     */
    private var isTermsAndConditionsDialogVisible: Boolean = false

    /**
     * Builds the span used for the escrow conditions link. Tapping it opens linkUrl in the
     * browser. Drawing keeps the default link styling from super but removes the underline.
     */
    private fun getClickListener(linkUrl: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                BrowserUtils.openUrlInBrowser(linkUrl)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
    }

    private fun initViews() {
        setItemCostView()
        // Example: item 1000, buyer service 50, buyer protection 25 and no shipping service gives
        // 1075 cents for the pay button. A missing shipping service or cost counts as 0.
        // costs.service must be non-null, since the !! throws otherwise; setItemCostView makes the
        // same assumption.
        with(viewModel.paymentCostInfoForBuyer) {
            val bid = costs.item
            val serviceCharge = costs.service!!.buyer
            val escrowFee = buyerProtection.cost
            val shippingFee = shippingService?.cost?.toLong() ?: 0L
            val finalBill = bid + serviceCharge + escrowFee + shippingFee
            val payButton = requireView().findViewById<TextView>(R.id.payButton)
            payButton.text = getString(R.string.payAmountButton, PriceUtils.centsToEuroString(finalBill))
            val addressText: VectorTextView = requireView().findViewById(R.id.shippingAddressTextView)
            // Initial prompt only; the shippingAddressStr observer replaces it once a value is
            // emitted.
            addressText.text = getString(if (viewModel.isShippingPayment()) R.string.selectYourAddress else R.string.selectYourAddressOptional)
            setEscrowConditionsView()
        }
    }


    private fun observeViewModel() {
        // Null states are ignored. Loading shows the progress bar. Error finishes the host
        // activity. None hides the bar. The two dialog states hide the bar, show their dialog and
        // then report it as seen to the view model.
        viewModel.dialogOnLaunchState.observe(this, Observer {
            if (it != null) {
                if (it == BuyerCheckoutLaunchUseCase.DialogOnLaunchState.Loading) {
                    requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                } else if (it == BuyerCheckoutLaunchUseCase.DialogOnLaunchState.Error) {
                    activity?.finish()
                } else if (it == BuyerCheckoutLaunchUseCase.DialogOnLaunchState.None) {
                    requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                } else if (it == BuyerCheckoutLaunchUseCase.DialogOnLaunchState.ShowTermsAndConditions) {
                    requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                    showTermsAndConditionsDialog()
                    viewModel.onTermsAndConditionsSeen()
                } else if (it == BuyerCheckoutLaunchUseCase.DialogOnLaunchState.ShowEscrowExplanation) {
                    requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                    showEscrowExplanationDialog()
                    viewModel.onEscrowExplanationSeen()
                }
            }
        })

        viewModel.shouldShowPaymentSignUpCheckBox.observe(this, Observer {
            val container: LinearLayout = requireView().findViewById(R.id.buyerPaymentSignUpCheckBoxLayout)

            // Only an explicit true shows the checkbox row; null and false both hide it.
            container.visibility = if (it == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
        viewModel.shippingAddressStr.observe(this, Observer {
            val addressText: VectorTextView = requireView().findViewById(R.id.shippingAddressTextView)
            // A null or empty address falls back to the prompt. The prompt is the required wording
            // when isShippingPayment() is true, otherwise the optional wording.
            addressText.text = if (it.isNullOrEmpty()) {
                if (viewModel.isShippingPayment())
                    getString(R.string.selectYourAddress)
                else
                    getString(R.string.selectYourAddressOptional)
            } else
                it
        })

        viewModel.selectedBank.observe(this, Observer {
            // A null or empty bank name leaves the label's current text unchanged.
            if (!it.isNullOrEmpty()) {
                val bank: VectorTextView = requireView().findViewById(R.id.selectBankName)
                bank.text = it
            }
        })
        viewModel.shouldPayButtonEnabled.observe(this, Observer {
            // Null counts as disabled. A disabled pay row also switches the button text to the
            // hint colour.
            val enabled = it == true
            requireView().findViewById<LinearLayout>(R.id.performPayActionLayout).isEnabled = enabled
            requireView().findViewById<TextView>(R.id.payButton).setTextColor(ContextCompat.getColor(requireContext(), if (enabled) R.color.textAndIconsInverse else R.color.inputTextHint))
        })
        viewModel.paymentLink.observe(this, Observer {
            if (it != null) {
                // LOADING shows the bar. SUCCESS hides it and acts only on a non-empty link: it
                // tracks the attempt, opens the link in the browser and finishes the activity.
                // ERROR hides the bar, shows a snackbar anchored on the bank name view and tracks
                // a failure.
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                    }
                    ResourceStatus.SUCCESS -> {
                        requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                        val paymentLink = it.data
                        if (!paymentLink.isNullOrEmpty()) {
                            trackIssuerPaymentLinkAction(GoogleAnalyticsEvents.PAYMENT_ATTEMPT.value)
                            BrowserUtils.openUrlInBrowser(it.data)
                            activity?.finish()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        requireView().findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                        Snackbar.make(requireView().findViewById<VectorTextView>(R.id.selectBankName), getString(R.string.somethingWentWrong), Snackbar.LENGTH_SHORT).show()
                        trackIssuerPaymentLinkAction(GoogleAnalyticsEvents.PAYMENT_FAIL.value)
                    }
                }
            }
        })
    }

    private fun openAddressSelectionActivity() {
        val intent = Intent(activity, MyAddressListActivity::class.java)
        // The result returns in onActivityResult under SELECT_ADDRESS.
        startActivityForResult(intent, MpRequestCode.SELECT_ADDRESS)
    }

    private fun openIssuerSelectionActivity() {
        val intent = Intent(context, BankSelectionActivity::class.java)
        // Extra flag read by BankSelectionActivity; the result returns under SELECT_BANK.
        intent.putExtra("IsObpFlow", true)
        startActivityForResult(intent, MpRequestCode.SELECT_BANK)
    }

    private fun setEscrowConditionsView() {
        requireView().findViewById<TextView>(R.id.escrowConditionsTextView).visibility = View.VISIBLE
        val escrowConditionsLink = resources.getString(R.string.escrowTermsAndConditionsLinkUrl)
        // Hands the text view and the link span to processLinkAnnotations; the target URL comes
        // from string resources.
        requireView().findViewById<TextView>(R.id.escrowConditionsTextView).let { processLinkAnnotations(it, getClickListener(escrowConditionsLink)) }
    }

    private fun setItemCostView() {
        val paymentCostInfoForBuyer = viewModel.paymentCostInfoForBuyer
        // Receives the same item, service and protection amounts that initViews adds up, so the
        // breakdown matches the pay button total. The shipping service is converted with
        // toNlShippingService and stays null when there is none.
        ItemCostViewController(
                requireView().findViewById(R.id.itemCostLayout), isBuyer = true, paymentStatus = ItemCostViewController.PaymentStatus.OPEN,
                adTitleStr = paymentCostInfoForBuyer.adTitle,
                imageUrl = paymentCostInfoForBuyer.imageUri,
                itemCost = paymentCostInfoForBuyer.costs.item,
                serviceCost = paymentCostInfoForBuyer.costs.service!!.buyer,
                escrowAmount = paymentCostInfoForBuyer.buyerProtection.cost,
                escrowPercentage = paymentCostInfoForBuyer.buyerProtection.percentage,
                shippingService = paymentCostInfoForBuyer.shippingService?.toNlShippingService()).setItemCostView()
    }

    private fun showEscrowExplanationDialog() {
        // Looks up whatever dialog holds the "GenericDialog" tag. A new escrow dialog is shown
        // only when payment properties data is loaded and that tag does not already hold an
        // EscrowExplanationDialog. This prevents stacking a duplicate; without loaded data nothing
        // is shown.
        val dialog: Fragment? = activity?.supportFragmentManager?.findFragmentByTag("GenericDialog")
        viewModel.paymentProperties.value?.data?.let {
            if (dialog == null || dialog !is EscrowExplanationDialog) {
                EscrowExplanationDialog.showWithMessage(it, R.string.iUnderstand, requireActivity(), EscrowExplanationRespondedEvent())
            }
        }
    }

    private fun showTermsAndConditionsDialog() {
        // The buyer's answer comes back as a PaymentTermsConditionsAcceptedEvent, handled in
        // onEventMainThread below.
        PaymentTermsConditionsDialog.showWithMessage(activity, null, PaymentTermsConditionsAcceptedEvent())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = requireActivity().intent
        // Required extra; the !! throws if it is missing.
        val conversationItemId = intent.getStringExtra("conversationItemId")!!
        val paymentCostInfoForBuyer = intent.getSerializableExtra(PAYMENT_COST_INFO_FOR_BUYER) as PaymentCostInfoForBuyer
        // ViewModelProviders keeps the view model across configuration changes, so the factory
        // arguments only matter when it is first created.
        viewModel = ViewModelProviders.of(this, BuyerCheckoutViewModelFactory(conversationItemId, paymentCostInfoForBuyer)).get(BuyerCheckoutViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.buyer_checkout, container, false)
    }

    /**
     * EventBus delivers events of this type to this method on the main thread. Removing the sticky
     * event stops it from being delivered again on a later registration.
     */
    fun onEventMainThread(event: EscrowExplanationRespondedEvent) {
        viewModel.onEscrowExplanationResponded()
        EventBus.getDefault().removeStickyEvent(event)
    }


    fun onEventMainThread(event: PaymentTermsConditionsAcceptedEvent) {
        // A cancelled terms dialog hides the sign-up checkbox row, otherwise the row is shown. The
        // row can change again on the next shouldShowPaymentSignUpCheckBox emission.
        requireView().findViewById<LinearLayout>(R.id.buyerPaymentSignUpCheckBoxLayout).visibility = if (event.isCancelled) View.GONE else View.VISIBLE
        isTermsAndConditionsDialogVisible = false
        viewModel.onPaymentTermsConditionsAccepted(event)
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that are not OK or have no data are dropped entirely, without reaching super.
        if (data != null && resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Address selection result
                MpRequestCode.SELECT_ADDRESS -> {
                    // Either extra may be absent; the address cast allows null and the list is
                    // passed on as is.
                    val remainingAddressList = data.getIntegerArrayListExtra("SendRemainingAddressList")
                    val address = data.getSerializableExtra("SelectedAddress") as UserAddress?
                    viewModel.onAddressSelected(address)
                    viewModel.onRemainingAddressReceived(remainingAddressList)
                }
                // Bank selection result
                MpRequestCode.SELECT_BANK -> {
                    // Both casts throw if the chosen activity did not return these extras.
                    val paymentOption = data.getParcelableExtra<Parcelable>("SelectedIssuer") as PaymentOptionIssuer
                    val paymentMethod = data.getParcelableExtra<Parcelable>("PaymentMethod") as PaymentMethod
                    viewModel.updateBankSelection(paymentOption, paymentMethod)
                    trackIssuerSelected()
                }
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pay row starts disabled only on first creation; afterwards the
        // shouldPayButtonEnabled observer sets its state.
        if (savedInstanceState == null)
            requireView().findViewById<LinearLayout>(R.id.performPayActionLayout).isEnabled = false
        // Runs before observeViewModel, so values emitted by the LiveData override the initial
        // texts set here.
        initViews()
        observeViewModel()
        // Tapping pay only notifies the view model; the resulting link arrives through the
        // paymentLink observer.
        requireView().findViewById<LinearLayout>(R.id.performPayActionLayout).setOnClickListener {
            viewModel.payActionPerformed()
        }
        requireView().findViewById<VectorTextView>(R.id.selectBankName).setOnClickListener {
            openIssuerSelectionActivity()
        }
        requireView().findViewById<TextView>(R.id.selectBankTitleView).setOnClickListener {
            openIssuerSelectionActivity()
        }
        requireView().findViewById<TextView>(R.id.shippingAddressTitleView).setOnClickListener {
            openAddressSelectionActivity()
        }
        requireView().findViewById<VectorTextView>(R.id.shippingAddressTextView).setOnClickListener {
            openAddressSelectionActivity()
        }
        // The checkbox state is written straight to the view model; nothing here reads it back.
        requireView().findViewById<AppCompatCheckBox>(R.id.buyerPaymentSignUpCheckBox).setOnCheckedChangeListener { _, isChecked -> viewModel.isSignedUpForPayment = isChecked }
    }


    /**
     * Adds nothing beyond the default behaviour.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Called after a bank result is handled. Sets the escrow dimension first, then logs a
     * navigation event labelled "SelectBank" against the ad id.
     */
    private fun trackIssuerSelected() {
        setCustomDimension()
        MpAnalyticsTracker.trackEventForAd(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.PAYMENT_NAVIGATION.value, "SelectBank", viewModel.paymentCostInfoForBuyer.adId)
    }

    /**
     * Logs a payment attempt or failure with an empty label, after setting the escrow dimension.
     */
    private fun trackIssuerPaymentLinkAction(googleAnalyticsEvent: String) {
        setCustomDimension()
        MpAnalyticsTracker.trackEventForAd(GAEventCategory.PAYMENTS, googleAnalyticsEvent, "", viewModel.paymentCostInfoForBuyer.adId)
    }

    fun setCustomDimension() {
        // Sends "1" when the view model reports escrow, otherwise "0". It is set before each
        // payment event so the event carries the current value.
        MpAnalyticsTracker.setCustomDimension(CustomDimension.PAYMENT_REQUEST_WITH_ESCROW, if (viewModel.isEscrow()) "1" else "0")
    }

}
