/*
 * Holds references to the views shared by the payment message layouts, looked up once in the
 * constructor so binding never searches the hierarchy again. Being sealed, its direct subclasses
 * must sit in the same module and package, so a when over a holder can be exhaustive.
 */
package nl.brisabex.android.chat.views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tolstykh.textviewrichdrawable.VectorTextView
import nl.brisabex.android.R

sealed class BasePaymentMessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Containers are fetched by their concrete layout type but stored as View, exposing only the
     * View API.
     */
    val paymentStatusLayout: View = itemView.findViewById<RelativeLayout>(R.id.paymentStatusLayout)
    val paymentOptionMenuIcon: ImageView = itemView.findViewById<ImageView>(R.id.paymentOptionMenuIcon)
    /**
     * Looked up as VectorTextView but kept as TextView, so users of the holder see only TextView
     * methods.
     */
    val paymentStatusMessage: TextView = itemView.findViewById<VectorTextView>(R.id.paymentStatusMessage)
    val paymentAmount: TextView = itemView.findViewById<TextView>(R.id.paymentAmount)

    val paymentActionLayout: View = itemView.findViewById<LinearLayout>(R.id.paymentActionLayout)
    val paymentActionText: TextView = itemView.findViewById<TextView>(R.id.paymentActionText)
    val paymentActionTextContainer: View = itemView.findViewById<LinearLayout>(R.id.paymentActionTextContainer)

    val gotoOverviewButton: View = itemView.findViewById<LinearLayout>(R.id.gotoPaymentRequestOverview)
    /**
     * Searched within gotoOverviewButton, not itemView, so the text must be a descendant of that
     * button, and this property must stay below it because initializers run in order.
     */
    val gotoOverviewTextView: TextView = gotoOverviewButton.findViewById<TextView>(R.id.goToOverviewTextView)

    val chatMessageTimestamp: TextView = itemView.findViewById<TextView>(R.id.chatMessageTimestamp)
    val chatDateTimeHeader: TextView = itemView.findViewById<TextView>(R.id.chatDateTimeHeader)

    val paymentReadIndicator: ImageView = itemView.findViewById<ImageView>(R.id.paymentReadIndicator)
}
