/*
 * Maps each Input set through initialize into a ViewState using the mapper, and the result is
 * exposed as state. The mapping runs on each new input while state is observed.
 */
package nl.brisabex.android.chat.shipping

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import nl.brisabex.android.datamodel.chat.Message

class ShippingLabelDetailsViewModel(
    private val systemMessageShippingLabelMapper: SystemMessageShippingLabelMapper
) : ViewModel() {

    private val input = MutableLiveData<Input>()

    val state: LiveData<ViewState> = input.map { value ->
        systemMessageShippingLabelMapper.toViewState(
            value.message,
            value.barcodeWidth,
            value.barcodeHeight
        )
    }

    /**
     * Each call replaces the input, so a call with new sizes recomputes the state.
     */
    fun initialize(message: Message, barcodeWidth: Int, barcodeHeight: Int) {
        input.value = Input(message, barcodeWidth, barcodeHeight)
    }
}
