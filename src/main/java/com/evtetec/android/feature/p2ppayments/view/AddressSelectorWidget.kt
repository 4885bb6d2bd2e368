/*
 * A tappable address card that shows a title and either a multi-line address or, with no address,
 * a fallback title, and turns its text and background error colours when validation fails.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtetec.android.core.datamodel.UserAddress
import androidx.core.view.isVisible
import unnamed.AddressResources
import com.evtetec.android.feature.p2ppayments.databinding.AddressSelectorWidgetBinding
import unnamed.AppResources
import unnamed.SharedResources

class AddressSelectorWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached at construction, so every method can reach its views at once.
     */
    private val binding = AddressSelectorWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(viewTitle: String, onClick: (() -> Unit)?) {
        binding.titleTextView.text = viewTitle
        // A null onClick still installs a listener, so taps do nothing.
        binding.root.setOnClickListener { onClick?.invoke() }
    }

    fun isVisible(): Boolean = binding.root.isVisible

    fun setVisible(isVisible: Boolean) {
        binding.root.isVisible = isVisible
    }

    fun show(address: UserAddress? = null) {
        // Address parts are separated by newlines; a null address, the default, shows the
        // address-list title instead.
        binding.fullAddressTextView.text =
            address?.completeAddressWithNameAndCompany("\n")
                ?: context.getString(AddressResources.Strings.addressListTitle)
    }

    fun showValidationState(hasError: Boolean) {
        // Calling with false restores the normal text and background colours.
        val textColor = if (hasError) SharedResources.Color.error else AppResources.Color.textSecondary
        val bgColor = if (hasError) SharedResources.Color.validationError else AppResources.Color.backgroundDefault

        binding.fullAddressTextView.setTextColor(ContextCompat.getColor(context, textColor))
        binding.root.setBackgroundColor(ContextCompat.getColor(context, bgColor))
    }
}
