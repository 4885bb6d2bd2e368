/*
 * Shows the issuers of only the first payment method in the options as a list of names, one row
 * per issuer. The adapter is itself every row's click listener: it maps the clicked position back
 * to its issuer and passes the first method with that issuer to the caller's listener.
 */
package nl.brisabex.android.chat.payment.bankselection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import nl.brisabex.android.R
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions

class BankListAdapter(paymentOptions: PaymentOptions, private val issuerItemClickListener: IssuerItemClickListener)
    : RecyclerView.Adapter<BankItemViewHolder>(), BankItemViewHolder.ItemClickListener {

    private val firstIssuers: List<PaymentOptionIssuer>
    private val firstPaymentMethod: PaymentMethod?

    init {
        firstPaymentMethod = paymentOptions.paymentMethods.firstOrNull()
        // No methods, or a first method without issuers, gives an empty list and so zero rows.
        firstIssuers = firstPaymentMethod?.issuers ?: emptyList()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
            BankItemViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.payment_issuer_item, viewGroup, false),
                    this
            )

    override fun getItemCount(): Int {
        return firstIssuers.size
    }

    override fun onBindViewHolder(viewHolder: BankItemViewHolder, position: Int) {
        viewHolder.paymentIssuerItem.text = firstIssuers[position].name
    }

    override fun onItemClicked(position: Int) {
        // Rows exist only when a first method was found, so any click means it is non-null.
        issuerItemClickListener.onIssuerClicked(firstPaymentMethod!!, firstIssuers[position])
    }

    interface IssuerItemClickListener {
        fun onIssuerClicked(paymentMethod: PaymentMethod, selectedIssuer: PaymentOptionIssuer)
    }
}
