/*
 * Converts LabelEvent values from the activity into state updates or tracking calls. Initialize
 * picks a RenderingConfig from the label's barcode type, maps the barcode value and that config
 * through BarcodeViewMapper, then maps the label and barcode state through ShippingLabelMapper. It
 * emits the result into a StateFlow that the activity reads as LiveData. The other three events go
 * only to the reporter or the tracker.
 */
package com.evtetec.android.feature.shipping.label

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.shipping.BarcodeType
import com.evtetec.android.core.ui.view.BarcodeViewMapper
import com.evtetec.android.core.utils.livedata.asDistinctLiveData
import com.evtetec.android.feature.shipping.label.LabelEvent.Failed
import com.evtetec.android.feature.shipping.label.LabelEvent.Idle
import com.evtetec.android.feature.shipping.label.LabelEvent.Initialize
import com.evtetec.android.feature.shipping.label.LabelEvent.Loading
import com.evtetec.android.feature.shipping.label.LabelState.Empty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.RenderingConfig
import unnamed.ShippingLabelReporter
import com.evtetec.android.feature.shipping.label.ShippingLabelTracker

class ShippingLabelViewModel(
    private val getViewState: ShippingLabelMapper,
    private val getBarcodeViewState: BarcodeViewMapper,
    private val crashAnalytics: ShippingLabelReporter,
    private val shippingLabelTracker: ShippingLabelTracker,
) : ViewModel() {

    /**
     * Starts as Empty, and only initialize replaces it. Being a StateFlow, it drops a new value
     * equal to the current one.
     */
    private val _state: MutableStateFlow<LabelState> = MutableStateFlow(Empty)
    val shippingLabelDetails: LiveData<LabelState> = _state.asDistinctLiveData()

    /**
     * Each type gets the measured width, an aspect ratio and a scale. A QR code gets 0.66 scale
     * and a 1:1 ratio, and Code 128 gets full scale and a 3.5 ratio.
     */
    companion object {
        const val QR_SCALE = 0.66f
        const val QR_ASPECT_RATIO = 1f
        const val C128_SCALE = 1f
        const val C128_ASPECT_RATIO = 3.5f
    }

    /**
     * Exhaustive over the BarcodeType constants matched here, with no else branch.
     */
    private fun getRenderingConfig(barcodeWidth: Int, type: BarcodeType): RenderingConfig = when (type) {
        BarcodeType.BARCODE_C128 -> RenderingConfig(barcodeWidth, type, C128_ASPECT_RATIO, C128_SCALE)
        BarcodeType.QR_CODE -> RenderingConfig(barcodeWidth, type, QR_ASPECT_RATIO, QR_SCALE)
    }

    private fun Initialize.initialize() {
        viewModelScope.launch {
            // valueOf throws IllegalArgumentException when the label's barcodeType string names no
            // constant. That fails this coroutine before anything is emitted.
            val renderingConfig = getRenderingConfig(barcodeWidth, BarcodeType.valueOf(shippingLabel.barcodeType))
            val barcodeState = getBarcodeViewState(
                shippingLabel.barcodeValue,
                renderingConfig,
            )
            // Emitting into a MutableStateFlow does not suspend. Collectors see only the latest
            // value.
            _state.emit(getViewState(shippingLabel, barcodeState))
        }
    }

    /**
     * Initialize starts asynchronous work. The other events run synchronously and do not change
     * the state.
     */
    fun perform(action: LabelEvent) {
        when (action) {
            is Initialize -> action.initialize()
            Idle -> crashAnalytics.reportNoData()
            Loading -> shippingLabelTracker.trackBarcodeClick()
            Failed -> shippingLabelTracker.trackServicePointsClick()
        }
    }
}
