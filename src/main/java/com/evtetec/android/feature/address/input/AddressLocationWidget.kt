/*
 * A frame layout that shows one address suggestion, a loading indicator, or nothing, depending on
 * the view state passed to show. It inflates its layout and attaches it to itself when
 * constructed. Callers push each new state through show together with the click handlers.
 */
package com.evtetec.android.feature.address.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.AddressFormatter
import unnamed.AddressInputLocationWidgetBinding
import com.evtetec.android.feature.address.model.AddressSuggestion
import unnamed.gone
import unnamed.visible

class AddressLocationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    sealed class ViewState {
        object Hidden : ViewState()
        object Loading : ViewState()
        data class Content(val address: AddressSuggestion) : ViewState()
    }

    private val binding = AddressInputLocationWidgetBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Listeners are set only in the Content branch, so handlers passed with Loading or Hidden are
     * ignored. Each Content call replaces the earlier listeners and captures that state's address.
     */
    fun show(viewState: ViewState, onClick: (AddressSuggestion) -> Unit, onCloseClick: () -> Unit) {
        when (viewState) {
            ViewState.Loading -> {
                gone(binding.content)
                visible(binding.loading)
            }
            ViewState.Hidden -> {
                gone(binding.content)
                gone(binding.loading)
            }
            is ViewState.Content -> {
                visible(binding.content)
                // AddressFormatter turns the suggestion into display lines before they are shown.
                binding.currentAddress.text = AddressFormatter.getLines(viewState.address)
                gone(binding.loading)

                binding.content.setOnClickListener {
                    onClick(viewState.address)
                }
                binding.close.setOnClickListener {
                    onCloseClick()
                }
            }
        }
    }

}
