/*
 * Runs the payment dispute form as the view half of a presenter pair. The presenter is built
 * lazily from the hosting activity's intent extras, and onViewCreated hands control to it through
 * initDisputeFormViews; the presenter then calls back into the methods here to fill and configure
 * the screen. Buyers see contact fields, while sellers see track-and-trace fields and the other
 * participant's name. Every watched text change or checkbox click asks the presenter again whether
 * the form is valid and toggles the submit button to match. Submitting disables the button before
 * the presenter sends the data, and the presenter later calls back to open the confirmation
 * screen, finish the activity or show an error.
 */
package nl.brisabex.android.chat.payment.dispute

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar

import kotlinx.android.synthetic.main.payment_dispute_form.*

import nl.brisabex.android.R
import nl.brisabex.android.apis.ApiProvider
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.payment.Buyer
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.datamodel.chat.payment.Seller
import com.evtetec.android.core.ui.dialog.InfoDialogFragment
import nl.brisabex.android.utils.DateFormatter
import nl.brisabex.android.utils.MultiScreenHelper
import nl.brisabex.android.utils.PriceUtils
import com.evtetec.android.core.utils.Utils
import com.evtetec.android.core.ui.ext.getTextStr
import com.evtetec.android.core.ui.ext.isNotBlank

class DisputeFormFragment : DisputeOverlayFragment(), DisputeFormContract.View {

    /**
     * Built on first access, so the fragment must be attached by then or activity!! throws. The
     * intent must carry both extras with these exact types, or the casts throw.
     */
    override val presenter: DisputeFormContract.Presenter by lazy {
        val intent = activity!!.intent
        val mergedApi = ApiProvider.getInstance().mergedApi
        DisputeFormPresenter(mergedApi, this,
            intent.getSerializableExtra("paymentRequest") as PaymentRequest,
            intent.getSerializableExtra("conversation") as Conversation)
    }
    /**
     * One watcher instance is shared by every watched field, and only onTextChanged reacts, so
     * each keystroke re-evaluates the submit button.
     */
    override val formMandatoryFieldTextChangeListener: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            enableSubmitButtonIfNeeded()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun afterTextChanged(s: Editable) = Unit
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.payment_dispute_form, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.initDisputeFormViews()
    }

    /**
     * Only the comment text is trimmed; the track-and-trace values pass through as read. The
     * non-null assertion throws if getTextStr returns null for the comment field.
     */
    override val detailsInFormForSeller: Seller get() = Seller(
        explainCommentsEditText.getTextStr()!!.trim(),
        traceAndTraceNumberEditText.getTextStr(),
        trackAndTraceProviderEditText.getTextStr())

    override val detailsInFormForBuyer: Buyer get() = Buyer(
        explainCommentsEditText.getTextStr()!!.trim(),
        firstNameEditText.getTextStr(),
        lastNameEditText.getTextStr(),
        emailAddressEditText.getTextStr())

    /**
     * Enabled state and alpha are set together, so a disabled button is both inert and dimmed to
     * DISABLED_ALPHA.
     */
    override fun enableSubmitButtonIfNeeded() {
        val formValid = presenter.isFormValid()
        sendDisputeButton.isEnabled = formValid
        sendDisputeButton.alpha = if (formValid) 1.0f else DISABLED_ALPHA
    }

    override fun initFormFields(isBuyer: Boolean, conversation: Conversation) {
        if (isBuyer) {
            disputeFormTitleTextView.textId = R.string.productNotReceived
            disputeFormBodyTextView.textId = R.string.buyerDisputeFormExplanation
            complainedByBuyerTextView.visibility = View.GONE
            trackAndTraceView.visibility = View.GONE
            contactDetailsView.visibility = View.VISIBLE
            contactDetailsTitleTextView.setOnClickListener {
                InfoDialogFragment.showWithMessage(
                    0,
                    getString(R.string.contactInformationNotStoredByMp),
                    requireActivity(),
                    null
                )
            }
        } else {
            disputeFormTitleTextView.textId = R.string.sellerDisputeFormTitle
            disputeFormBodyTextView.textId = R.string.sellerDisputeFormExplanation
            complainedByBuyerTextView.visibility = View.VISIBLE
            complainedByBuyerTextView.text = getString(R.string.reportedByBuyer, conversation.otherParticipantName)
            trackAndTraceView.visibility = View.VISIBLE
            contactDetailsView.visibility = View.GONE
        }

        // Sets the button state before the user has typed anything, so an empty form starts
        // disabled.
        enableSubmitButtonIfNeeded()

        // The click re-checks validity. It then disables the button so repeated taps cannot submit
        // twice while the request runs; nothing in this method enables it again.
        sendDisputeButton.setOnClickListener {
            if (presenter.isFormValid()) {
                sendDisputeButton.isEnabled = false
                presenter.submitFormInformation()
            }
        }
    }

    /**
     * The provider is always required, and a number is needed only when the not-available box is
     * unchecked. For example, provider "X" with an empty number is valid when checked and invalid
     * when unchecked.
     */
    override fun isTraceAndTraceDetailsValid(): Boolean = trackAndTraceProviderEditText.isNotBlank() &&
            (trackAndTraceNotAvailableCheckBox.isChecked ||
                    traceAndTraceNumberEditText.isNotBlank())

    /**
     * True only while the fragment is added to an activity, which lets callers avoid touching
     * views after it is detached.
     */
    override fun isActive(): Boolean = isAdded

    override fun setTrackAndTraceNotAvailableViewClickListener() {
        // Validity is recomputed first because the checkbox decides whether the number is
        // required. Checking it only dims the number field; the field stays editable.
        trackAndTraceNotAvailableCheckBox.setOnClickListener {
            enableSubmitButtonIfNeeded()
            if (trackAndTraceNotAvailableCheckBox.isChecked) {
                noTrackAndTraceWarningTextView.visibility = View.VISIBLE
                traceAndTraceNumberEditText.alpha = DISABLED_ALPHA
            } else {
                noTrackAndTraceWarningTextView.visibility = View.GONE
                traceAndTraceNumberEditText.alpha = 1.0f
            }
        }
    }

    override fun setViewInteractionListenersForForm(isBuyer: Boolean) {
        // The name and email watchers are attached for both roles, even though sellers have the
        // contact section hidden; only sellers get the track-and-trace watchers and checkbox
        // listener.
        firstNameEditText.addTextChangedListener(formMandatoryFieldTextChangeListener)
        lastNameEditText.addTextChangedListener(formMandatoryFieldTextChangeListener)
        emailAddressEditText.addTextChangedListener(formMandatoryFieldTextChangeListener)
        if (!isBuyer) {
            trackAndTraceProviderEditText.addTextChangedListener(formMandatoryFieldTextChangeListener)
            traceAndTraceNumberEditText.addTextChangedListener(formMandatoryFieldTextChangeListener)
            setTrackAndTraceNotAvailableViewClickListener()
        }
    }

    override fun showProgress(show: Boolean) {
        MultiScreenHelper.changeVisibility(progressBar, if (show) View.VISIBLE else View.GONE)
    }

    /**
     * A non-blank email must also pass Utils.validEmailAddress, so a filled but malformed address
     * keeps the form invalid.
     */
    override fun isContactDetailsValid(): Boolean {
        return firstNameEditText.isNotBlank() &&
                lastNameEditText.isNotBlank() &&
                emailAddressEditText.isNotBlank() &&
                Utils.validEmailAddress(emailAddressEditText.getTextStr())
    }

    override fun showAdInformation(isBuyer: Boolean, paymentRequest: PaymentRequest) {
        // If is buyer display different item cost view
        if (isBuyer) {
            itemDescriptionTitleTextView.textId = R.string.yourPurchase
            itemServiceCostTextView.visibility = View.VISIBLE
            // Amounts are in cents and are formatted by PriceUtils. Both the buyer service cost
            // and the escrow must be present, or the non-null assertions throw.
            itemServiceCostTextView.text = getString(R.string.excludingServiceAndEscrowCost,
                PriceUtils.centsToEuroString(paymentRequest.costs.service!!.buyer),
                PriceUtils.centsToEuroString(paymentRequest.escrow!!.cost.toLong()))
        } else {
            itemDescriptionTitleTextView.textId = R.string.soldProduct
            itemServiceCostTextView.visibility = View.GONE
        }

        adTitleTextView.text = paymentRequest.adTitle
        itemAmountTextView.text = getString(R.string.estimatedAmount,
            PriceUtils.centsToEuroString(paymentRequest.costs.item))
        // Requires reservedDate to be set; a null value throws here.
        itemPaidDateTextView.text = getString(R.string.paidOnDate,
            DateFormatter.getFormattedDateTimeInDutch(paymentRequest.reservedDate!!))
    }

    override fun showShippingAddressInformation(isBuyer: Boolean, paymentRequest: PaymentRequest) {
        // The title and address are hidden together whenever either the shipping block or its
        // receiver address is missing.
        if (paymentRequest.shipping == null || paymentRequest.shipping!!.receiverAddress == null) {
            shippingAddressTitleTextView.visibility = View.GONE
            shippingAddressTextView.visibility = View.GONE
        } else {
            val address = paymentRequest.shipping?.receiverAddress?.completeAddressWithNameAndCompany()
            shippingAddressTitleTextView.textId =
                if (isBuyer) {
                    R.string.submittedShippingAddress
                } else {
                    R.string.sentToShippingAddress
                }
            shippingAddressTextView.text = address
        }
    }

    override fun openDisputeSubmittedActivity() {
        val intent = Intent(activity, DisputeSubmittedActivity::class.java)
        // Passes the user's role as "IsBuyer" so the confirmation screen can tell buyer from
        // seller.
        intent.putExtra("IsBuyer", presenter.conversation.amIBuyer())
        startActivity(intent)
    }

    override fun finishActivity() {
        activity?.finish()
    }

    override fun showSomethingWentWrong() {
        // Anchored on the comments field, which the layout shows for both roles.
        Snackbar.make(explainCommentsEditText, getString(R.string.somethingWentWrong),
            Snackbar.LENGTH_SHORT).show()
    }

    companion object {
        const val TAG = "DisputeFormFragment"

        private const val DISABLED_ALPHA = 0.3f
    }
}
