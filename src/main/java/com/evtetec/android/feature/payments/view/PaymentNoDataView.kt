/*
 * Draws the payments empty-state panel from one State value. Each update first shows or hides the
 * whole panel. It then shows the icon, title, subtitle and each button only when that value is
 * set, and starts or stops the loading dots. Child views are found by id through property
 * delegates, over the layout that init inflates into this vertical, centred LinearLayout.
 */
package com.evtetec.android.feature.payments.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.evtetec.android.core.ui.view.LoadingDotsView
import unnamed.AppResources2
import unnamed.RPayment
import com.evtetec.android.core.ui.ext.FindById as ViewDelegate
import nl.brisabex.android.utils.setImageResourceCompat

class PaymentNoDataView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconImageView: ImageView by ViewDelegate.id(RPayment.id.paymentNoDataIconImageView)
    private val titleTextView: TextView by ViewDelegate.id(RPayment.id.paymentNoDataTitleTextView)
    private val subtitleTextView: TextView by ViewDelegate.id(RPayment.id.paymentNoDataSubtitleTextView)
    private val loadingDotsView: LoadingDotsView by ViewDelegate.id(RPayment.id.paymentNoDataLoadingDotsView)
    private val primaryButtonLayout: View by ViewDelegate.id(RPayment.id.paymentNoDataPrimaryButtonLayout)
    private val primaryButtonTextView: TextView by ViewDelegate.id(RPayment.id.paymentNoDataPrimaryButtonTextView)
    private val secondaryButtonTextView: TextView by ViewDelegate.id(RPayment.id.paymentNoDataSecondaryButtonTextView)

    init {
        // The layout has to be inflated here, before any delegated view is used, because the child
        // ids live in this layout.
        View.inflate(context, RPayment.layout.view_payment_no_data, this)
        setBackgroundResource(AppResources2.ChromeTabSettings.backgroundDefault)
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    fun update(state: State) {
        visibility = if (state.show) View.VISIBLE else View.GONE
        // Hiding the panel stops the dots, but the loading check further down starts them again if
        // showLoadingIndicator is true.
        if (!state.show) loadingDotsView.stopAndHide()
        iconImageView.setImageResourceCompat(state.iconRes)
        // An iconRes of zero means no icon, so the view is hidden, although setImageResourceCompat
        // still receives 0.
        iconImageView.visibility = if (state.iconRes != 0) View.VISIBLE else View.GONE

        titleTextView.text = state.title
        titleTextView.visibility = if (state.title != null) View.VISIBLE else View.GONE
        subtitleTextView.text = state.subtitle
        subtitleTextView.visibility = if (state.subtitle != null) View.VISIBLE else View.GONE

        if (state.showLoadingIndicator) {
            loadingDotsView.startAnimationAndShow()
        } else {
            loadingDotsView.stopAndHide()
        }

        primaryButtonTextView.text = state.primaryButtonText
        // The icon goes in the left slot, and 0 leaves that slot empty. The button layout's
        // visibility depends only on the text, so an icon with no text stays hidden.
        primaryButtonTextView.setCompoundDrawablesWithIntrinsicBounds(state.primaryButtonIconRes, 0, 0, 0)
        primaryButtonLayout.visibility = if (state.primaryButtonText != null) View.VISIBLE else View.GONE
        // Each update replaces both listeners, so callbacks from an earlier State do not stay
        // attached. A null callback makes the click do nothing.
        primaryButtonLayout.setOnClickListener { state.onPrimaryButtonClick?.invoke() }

        secondaryButtonTextView.text = state.secondaryButtonText
        secondaryButtonTextView.visibility = if (state.secondaryButtonText != null) View.VISIBLE else View.GONE
        secondaryButtonTextView.setOnClickListener { state.onSecondaryButtonClick?.invoke() }
    }

    /**
     * The defaults describe a visible panel with no text, icon, buttons or loading dots. For
     * example, State(title = t) shows only the title, and State(show = false) hides everything.
     */
    data class State(
        val show: Boolean = true,
        val title: String? = null,
        val subtitle: String? = null,
        val iconRes: Int = 0,
        val primaryButtonText: String? = null,
        val primaryButtonIconRes: Int = 0,
        val onPrimaryButtonClick: (() -> Unit)? = null,
        val secondaryButtonText: String? = null,
        val onSecondaryButtonClick: (() -> Unit)? = null,
        val showLoadingIndicator: Boolean = false
    )
}
