/*
 * Stand-in for the view accessors that the Kotlin Android Extensions plugin generated from
 * res/layout/payment_dispute_form.xml (the plugin does not run with this Kotlin compiler): each
 * property looks its view up by id under the fragment's view.
 */
package kotlinx.android.synthetic.main.payment_dispute_form

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import nl.brisabex.android.R

/**
 * Unlike the accessors the Kotlin Android Extensions plugin generates, which cache each view and
 * give null while the fragment has no view, these look the view up on every read, and requireView
 * throws IllegalStateException when the fragment has none.
 */
val Fragment.explainCommentsEditText: EditText get() = requireView().findViewById(R.id.explainCommentsEditText)
val Fragment.traceAndTraceNumberEditText: EditText get() = requireView().findViewById(R.id.traceAndTraceNumberEditText)
val Fragment.trackAndTraceProviderEditText: EditText get() = requireView().findViewById(R.id.trackAndTraceProviderEditText)
val Fragment.firstNameEditText: EditText get() = requireView().findViewById(R.id.firstNameEditText)
val Fragment.lastNameEditText: EditText get() = requireView().findViewById(R.id.lastNameEditText)
val Fragment.emailAddressEditText: EditText get() = requireView().findViewById(R.id.emailAddressEditText)
val Fragment.sendDisputeButton: Button get() = requireView().findViewById(R.id.sendDisputeButton)
val Fragment.disputeFormTitleTextView: TextView get() = requireView().findViewById(R.id.disputeFormTitleTextView)
val Fragment.disputeFormBodyTextView: TextView get() = requireView().findViewById(R.id.disputeFormBodyTextView)
val Fragment.complainedByBuyerTextView: TextView get() = requireView().findViewById(R.id.complainedByBuyerTextView)
val Fragment.trackAndTraceView: LinearLayout get() = requireView().findViewById(R.id.trackAndTraceView)
val Fragment.contactDetailsView: LinearLayout get() = requireView().findViewById(R.id.contactDetailsView)
val Fragment.contactDetailsTitleTextView: TextView get() = requireView().findViewById(R.id.contactDetailsTitleTextView)
val Fragment.trackAndTraceNotAvailableCheckBox: CheckBox get() = requireView().findViewById(R.id.trackAndTraceNotAvailableCheckBox)
val Fragment.noTrackAndTraceWarningTextView: TextView get() = requireView().findViewById(R.id.noTrackAndTraceWarningTextView)
val Fragment.progressBar: ProgressBar get() = requireView().findViewById(R.id.progressBar)
val Fragment.itemDescriptionTitleTextView: TextView get() = requireView().findViewById(R.id.itemDescriptionTitleTextView)
val Fragment.itemServiceCostTextView: TextView get() = requireView().findViewById(R.id.itemServiceCostTextView)
val Fragment.adTitleTextView: TextView get() = requireView().findViewById(R.id.adTitleTextView)
val Fragment.itemAmountTextView: TextView get() = requireView().findViewById(R.id.itemAmountTextView)
val Fragment.itemPaidDateTextView: TextView get() = requireView().findViewById(R.id.itemPaidDateTextView)
val Fragment.shippingAddressTitleTextView: TextView get() = requireView().findViewById(R.id.shippingAddressTitleTextView)
val Fragment.shippingAddressTextView: TextView get() = requireView().findViewById(R.id.shippingAddressTextView)
