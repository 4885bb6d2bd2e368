/*
 * Binds one explanation view page into a RecyclerView row. It sets both text lines, then shows
 * either the image view or the animation view, according to the page variant.
 */
package com.evtetec.android.feature.shipping.explanation

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.ui.ext.gone
import com.evtetec.android.core.ui.ext.visible
import com.evtetec.android.feature.shipping.databinding.ExplanationPageBinding

/**
 * Shows one page of the P2P shipping explanation.
 */
internal class ExplanationPageViewHolder(private val binding: ExplanationPageBinding): RecyclerView.ViewHolder(binding.root) {
    private fun TextView.getLinkOrText(): CharSequence  = text

    // Links are only clickable when the text carries spans
    private fun TextView.setLinkOrText(value: CharSequence?) = with(this) {
        text = value
        // Setting null for plain text matters because holders are recycled. Without it, a holder
        // that last showed spanned text would keep link handling.
        movementMethod = if (value is Spanned) LinkMovementMethod.getInstance() else null
    }

    fun bind(value: ExplanationViewPage) = with (binding) {
        line1.setLinkOrText(value.line1)
        line2.setLinkOrText(value.line2)

        // Each branch hides the other visual before showing its own. A recycled holder may still
        // display the image or animation of the page it bound before.
        when(value) {
            is ExplanationViewPage.WithImage -> {
                explanationAnimation.gone()
                explanationImage.visible()
                explanationImage.setImageResource(value.image)
            }
            is ExplanationViewPage.WithAnimation -> {
                explanationImage.gone()
                explanationAnimation.visible()
                explanationAnimation.setAnimation(value.animation)
            }
        }
    }
}
