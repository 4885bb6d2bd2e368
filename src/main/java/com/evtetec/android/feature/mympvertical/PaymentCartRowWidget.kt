/*
 * A custom row that inflates its layout into itself and passes a navigation-row view state to the
 * inner row.
 */
package com.evtetec.android.feature.mympvertical

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.evtetec.android.core.designsystem.view.HzNavigationRow
import com.evtetec.android.feature.mympvertical.databinding.WidgetPaymentCartRowBinding as PaymentCartRowBinding

internal class PaymentCartRowWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding = PaymentCartRowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The bottom spacer follows viewState.visible, so hiding the row also hides its spacing.
     */
    fun show(viewState: HzNavigationRow.ViewState) {
        binding.navigationRow.show(viewState)
        binding.bottomSpace.isVisible = viewState.visible
    }
}
