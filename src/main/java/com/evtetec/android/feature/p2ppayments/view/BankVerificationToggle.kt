/*
 * Custom layout that inflates its toggle binding into itself, forwards check-change listeners to
 * the inner toggle, and renders a ViewState. Rendering uses GONE rather than INVISIBLE when
 * hidden, so the view takes no layout space, and sets the toggle's checked state through
 * setCheckedIfNeeded.
 */
package com.evtetec.android.feature.p2ppayments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.evtetec.android.core.ui.ext.setCheckedIfNeeded
import com.evtetec.android.feature.p2ppayments.databinding.BankVerificationToggleBinding

class BankVerificationToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = BankVerificationToggleBinding.inflate(LayoutInflater.from(context), this)

    fun setOnCheckedChangedListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.toggle.setOnCheckedChangeListener(listener)
    }

    fun show(viewState: ViewState) {
        visibility = if (viewState.visible) View.VISIBLE else View.GONE
        binding.toggle.setCheckedIfNeeded(viewState.checked)
    }

    data class ViewState(
        val visible: Boolean,
        val checked: Boolean,
    )
}
