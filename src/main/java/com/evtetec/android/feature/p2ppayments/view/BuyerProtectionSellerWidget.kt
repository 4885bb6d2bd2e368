package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evtetec.android.core.ui.ext.setCheckedIfNeeded
import unnamed.ActionClickableSpan
import unnamed.AppResources
import com.evtetec.android.feature.p2ppayments.databinding.BuyerProtectionSellerWidgetBinding
import nl.brisabex.android.R.string as StringIds
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations

/**
 * Buyer protection widget for the seller side.
 */
class BuyerProtectionSellerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BuyerProtectionSellerWidgetBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Hidden always reports unchecked and Info always checked; only Checkable carries a
     * user-controlled value.
     */
    sealed class ViewState(open val checked: Boolean) {

        object Hidden : ViewState(false)

        data class Info(val isOfferedByYou: Boolean) : ViewState(true) {
            override fun toString() = "Info(isOfferedByYou=${this.isOfferedByYou})"
        }

        data class Checkable(
            override val checked: Boolean,
            val isNewBadgeVisible: Boolean,
        ) : ViewState(checked) {
            override fun toString() = "Checkable(checked=${this.checked}, " +
                "isNewBadgeVisible=${this.isNewBadgeVisible})"
        }
    }

    /**
     * Initialize the buyer protection widget.
     *
     * strongHeader: use the strong header and small explanation text styles.
     * iconVisible: whether the buyer protection icon is shown.
     */
    fun initView(strongHeader: Boolean, iconVisible: Boolean) {
        binding.buyerProtectionWidgetIcon.isVisible = iconVisible

        if (strongHeader) {
            binding.buyerProtectionWidgetHeader.setTextAppearance(
                AppResources.TextStyle.typographyBodyRegularStrong,
            )
            binding.buyerProtectionWidgetExplanation.setTextAppearance(
                AppResources.TextStyle.typographyBodySmall,
            )
        } else {
            binding.buyerProtectionWidgetHeader.setTextAppearance(
                AppResources.TextStyle.typographyBodyLarge,
            )
            binding.buyerProtectionWidgetExplanation.setTextAppearance(
                AppResources.TextStyle.typographyBodyRegular,
            )
        }
    }

    /**
     * Updates the UI with provided data and configures listeners.
     *
     * This method changes appearance and actions based on the state.
     *
     * @param viewState        representing the Buyer Protection widget in one of its possible appearances:
     *                         [ViewState.Hidden], [ViewState.Info] and [ViewState.Checkable].
     * @param onBuyerProtectionSwitchChanged callback providing the user interaction with the switch
     *                           responsible for changing the check status.
     * @param moreInfoClickClickListener callback for the link in the explanation text.
     */
    fun show(
        viewState: ViewState,
        onBuyerProtectionSwitchChanged: ((isChecked: Boolean) -> Unit)? = null,
        moreInfoClickClickListener: (() -> Unit)? = null,
    ) {
        when (viewState) {
            is ViewState.Hidden -> {
                // Only the whole widget is hidden; child views keep whatever text, switch and
                // badge state the previous call left.
                this.isVisible = false
            }

            is ViewState.Info -> {
                this.isVisible = true
                // Both branches use the same header; only the explanation text depends on who
                // offered the protection.
                if (viewState.isOfferedByYou) {
                    binding.buyerProtectionWidgetHeader.setText(
                        StringIds.BuyerProtection_buyerProtectionComponentEnabled_seller_title,
                    )
                    binding.buyerProtectionWidgetExplanation.setText(
                        StringIds.BuyerProtection_buyerProtectionComponentEnabled_seller_subText,
                    )
                } else {
                    binding.buyerProtectionWidgetHeader.setText(
                        StringIds.BuyerProtection_buyerProtectionComponentEnabled_seller_title,
                    )
                    binding.buyerProtectionWidgetExplanation.setText(
                        StringIds.BuyerProtection_buyerProtectionComponent_seller_subText,
                    )
                }
                // Info shows no switch or badge, so these are cleared in case an earlier Checkable
                // state made them visible.
                binding.buyerProtectionWidgetSwitch.isVisible = false
                binding.buyerProtectionNewBadge.isVisible = false
            }

            is ViewState.Checkable -> {
                this.isVisible = true
                binding.buyerProtectionWidgetHeader.setText(
                    StringIds.BuyerProtection_buyerProtectionComponent_seller_title,
                )
                binding.buyerProtectionWidgetExplanation.setText(
                    StringIds.BuyerProtection_buyerProtectionComponent_seller_subText,
                )
                binding.buyerProtectionWidgetSwitch.isVisible = true
                // The listener is cleared before the checked value is applied and this call's
                // listener is attached after it, so no callback hears about the programmatic change.
                binding.buyerProtectionWidgetSwitch.setOnCheckedChangeListener(null)
                binding.buyerProtectionWidgetSwitch.setCheckedIfNeeded(viewState.checked)
                // Each call replaces the listener, so only the callback from the latest show
                // receives switch changes.
                binding.buyerProtectionWidgetSwitch.setOnCheckedChangeListener { _, isChecked ->
                    onBuyerProtectionSwitchChanged?.invoke(isChecked)
                }
                binding.buyerProtectionNewBadge.isVisible = viewState.isNewBadgeVisible
            }
        }

        // Runs for every state, Hidden included, so the explanation link always uses the latest
        // listener; a null listener makes the link do nothing.
        processLinkAnnotations(
            binding.buyerProtectionWidgetExplanation,
            ActionClickableSpan { moreInfoClickClickListener?.invoke() },
        )
    }
}
