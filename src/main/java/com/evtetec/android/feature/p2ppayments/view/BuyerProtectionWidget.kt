/*
 * Shows the buyer-protection block of a payment request in one of three forms: hidden, a read-only
 * active notice, or a switch with a price the buyer can toggle. Callers use it only through show,
 * passing a ViewState and optional callbacks. Each call rewires the switch listener and the
 * explanation link, so the latest callbacks are the ones in effect.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import unnamed.ActionClickableSpan
import unnamed.AppResources
import unnamed.AppResources2
import com.evtetec.android.feature.p2ppayments.databinding.BuyerProtectionWidgetBinding
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.designsystem.utils.processLinksAndFormat
import unnamed.setCheckedIfNeeded
import com.evtetec.android.core.utils.textAndShow
import com.evtetec.android.core.utils.toDutchString

class BuyerProtectionWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BuyerProtectionWidgetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Hidden hides the whole widget; Checkable adds the checked flag, which picks the header text
     * and the price colour.
     */
    sealed class ViewState {

        object Hidden : ViewState()

        data class Info(
            val cost: Long,
            val percentage: Double,
        ) : ViewState()

        data class Checkable(
            val cost: Long,
            val percentage: Double,
            val checked: Boolean,
        ) : ViewState()
    }

    /**
     * Formats the explanation string with the percentage from toDutchString and attaches one
     * ActionClickableSpan as its link; tapping it calls the listener if there is one and otherwise
     * does nothing.
     */
    private fun setupExplanation(percentage: Double, moreInfoClickClickListener: (() -> Unit)?) {
        binding.buyerProtectionWidgetExplanation.let {
            processLinksAndFormat(
                it,
                AppResources.StringIds.BuyerProtection_paymentRequestSetup_buyerBuyerProtectionComponent_subText,
                arrayOf<ClickableSpan>(
                    ActionClickableSpan {
                        moreInfoClickClickListener?.invoke()
                    },
                ),
                percentage.toDutchString(),
            )
        }
    }

    fun show(
        viewState: ViewState,
        onCheckedChangeListener: ((Boolean) -> Unit)? = null,
        moreInfoClickListener: (() -> Unit)? = null,
    ) {
        when (viewState) {
            // Only the root is hidden; the switch, price and header keep what the last visible
            // state set until the next show call overwrites them.
            ViewState.Hidden -> visibility = GONE
            is ViewState.Info -> {
                visibility = VISIBLE
                // Info is a read-only notice, so the switch and price are hidden and the title is
                // always the active one.
                binding.buyerProtectionWidgetSwitch.visibility = GONE
                binding.buyerProtectionWidgetPrice.visibility = GONE
                binding.buyerProtectionWidgetHeader.text =
                    context.getString(AppResources.StringIds.BuyerProtection_paymentRequestSetup_buyerBuyerProtectionComponentActive_title)

                setupExplanation(viewState.percentage, moreInfoClickListener)
            }

            is ViewState.Checkable -> {
                visibility = VISIBLE

                binding.buyerProtectionWidgetSwitch.visibility = VISIBLE
                binding.buyerProtectionWidgetSwitch.setCheckedIfNeeded(viewState.checked)
                // This is attached after the checked state is applied and replaced on every call,
                // so the switch reports only to the callback from the latest show call; with a
                // null callback, toggles report nothing.
                binding.buyerProtectionWidgetSwitch.setOnCheckedChangeListener { _, checked ->
                    onCheckedChangeListener?.invoke(checked)
                }

                // cost is in cents and is turned into a euro string for display.
                binding.buyerProtectionWidgetPrice.textAndShow(PriceUtils.centsToEuroString(viewState.cost))
                // Primary text colour when protection is on, tertiary when off, in step with the
                // active or inactive header set below.
                binding.buyerProtectionWidgetPrice.setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (viewState.checked) {
                            AppResources2.ChromeTabSettings.textPrimary
                        } else {
                            AppResources2.ChromeTabSettings.textTertiary
                        },
                    ),
                )

                binding.buyerProtectionWidgetHeader.text = context.getString(
                    if (viewState.checked) {
                        AppResources.StringIds.BuyerProtection_paymentRequestSetup_buyerBuyerProtectionComponentActive_title
                    } else {
                        AppResources.StringIds.BuyerProtection_paymentRequestSetup_buyerBuyerProtectionComponentInactive_title
                    },
                )

                setupExplanation(viewState.percentage, moreInfoClickListener)
            }
        }
    }
}
