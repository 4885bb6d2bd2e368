/*
 * Shows a seller's buyer-protection card, which this ConstraintLayout inflates itself, in one of
 * three states: hidden, a switch with an optional new badge, or a fixed buy-it-now message with no
 * switch. Callers drive it only through show, passing a ViewState and optional callbacks. Each
 * call rewrites the texts, visibility and switch listener, so the latest call decides what is
 * shown.
 */
package com.evtetec.android.feature.syi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.ui.ext.gone
import androidx.core.view.isVisible
import com.evtetec.android.core.ui.ext.setCheckedIfNeeded
import com.evtetec.android.core.ui.ext.visible
import com.evtetec.android.feature.textinput.Resources2
import unnamed.ActionClickableSpan
import unnamed.AppResources
import com.evtetec.android.feature.syi.databinding.BuyerProtectionSellerWidgetBinding
import com.evtetec.android.core.designsystem.utils.processLinkAnnotations

class BuyerProtectionSellerWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as parent puts the inflated views straight into the widget, so no separate root
     * view is needed.
     */
    private val binding = BuyerProtectionSellerWidgetBinding.inflate(LayoutInflater.from(context), this)

    fun show(
        viewState: ViewState,
        onCheckedChange: ((Boolean) -> Unit)? = null,
        moreInfoClickClickListener: (() -> Unit)? = null,
    ) {
        when (viewState) {
            is ViewState.Hidden -> gone()

            is ViewState.Checkable -> {
                visibility = View.VISIBLE
                binding.buyerProtectionWidgetHeader.setText(AppResources.StringIds.BuyerProtection_buyerProtectionComponent_seller_title)
                binding.buyerProtectionWidgetExplanation.setText(AppResources.StringIds.BuyerProtection_buyerProtectionComponent_seller_subText)
                binding.buyerProtectionWidgetSwitch.visible()
                // Removing the listener first stops setting the restored checked value from
                // reporting back through onCheckedChange as if the user had toggled it.
                binding.buyerProtectionWidgetSwitch.setOnCheckedChangeListener(null)
                binding.buyerProtectionWidgetSwitch.setCheckedIfNeeded(viewState.checked)
                // The new listener captures this call's callback, so a null callback makes user
                // toggles silent.
                binding.buyerProtectionWidgetSwitch.setOnCheckedChangeListener { _, isChecked -> onCheckedChange?.invoke(isChecked) }
                binding.buyerProtectionNewBadge.isVisible = viewState.isNewBadgeVisible
            }

            is ViewState.BuyItNowMandatory -> {
                visibility = View.VISIBLE
                binding.buyerProtectionWidgetSwitch.gone()
                binding.buyerProtectionNewBadge.isVisible = false
                binding.buyerProtectionWidgetHeader.setText(Resources2.Strings.buyItNow_buyerProtectionTitle)
                binding.buyerProtectionWidgetExplanation.setText(Resources2.Strings.buyItNow_buyerProtectionSubText)
            }
        }
        // This runs for every state, Hidden included, and links in the explanation call the
        // more-info callback, doing nothing when it is null.
        processLinkAnnotations(
            binding.buyerProtectionWidgetExplanation,
            ActionClickableSpan { moreInfoClickClickListener?.invoke() },
        )
        // The icon is made visible in every state, even when the whole widget is gone.
        binding.buyerProtectionWidgetIcon.visible()
    }

    sealed class ViewState {
        object Hidden : ViewState()
        data class Checkable(val checked: Boolean, val isNewBadgeVisible: Boolean, val isOfferedByYou: Boolean = false) : ViewState()
        data class BuyItNowMandatory(val isOfferedByYou: Boolean = false) : ViewState()
    }
}
