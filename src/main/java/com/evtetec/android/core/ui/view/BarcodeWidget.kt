/*
 * Displays a barcode as text, an optional image and a click target inside an inflated layout. It
 * is driven by the sealed BarcodeState values that BarcodeViewMapper produces. Each show call sets
 * root visibility, the child views and the click listener anew for one state, so one widget can
 * switch between states.
 */
package com.evtetec.android.core.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.evtetec.android.core.ui.databinding.BarcodeWidgetBinding

class BarcodeWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this FrameLayout once at construction; show only toggles and fills its views.
     */
    val binding: BarcodeWidgetBinding = BarcodeWidgetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Only TextAndImage installs a click listener; TextOnly and Hidden clear it, so clickListener
     * is ignored for them.
     */
    fun show(state: BarcodeState, clickListener: () -> Unit = {}) {
        when (state) {

            is BarcodeState.TextAndImage -> {
                binding.root.isVisible = true

                binding.barcodeText.isVisible = true
                binding.barcodeText.text = state.text

                binding.barcodeImage.isVisible = true
                binding.barcodeImage.setImageBitmap(state.image)
                binding.root.setOnClickListener {
                    clickListener.invoke()
                }
            }

            is BarcodeState.TextOnly -> {
                binding.root.isVisible = true

                binding.barcodeText.isVisible = true
                binding.barcodeText.text = state.text

                binding.barcodeImage.isVisible = false
                binding.root.setOnClickListener(null)
            }

            BarcodeState.Hidden -> binding.root.run {
                isVisible = false
                setOnClickListener(null)
            }
        }
    }

    /**
     * Hidden carries no data, so it is a single object matched without an is check in show.
     */
    sealed class BarcodeState {

        data class TextAndImage(val text: String, val image: Bitmap) : BarcodeState() {
            override fun toString(): String = "ShowTextAndImage(text=$text, image=$image)"
        }

        data class TextOnly(val text: String) : BarcodeState() {
            override fun toString(): String = "ShowTextOnly(text=$text)"
        }

        object Hidden : BarcodeState()
    }
}
