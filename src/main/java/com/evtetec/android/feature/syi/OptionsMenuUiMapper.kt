/*
 * Turns form data into the options-menu view state, which only says whether barcode entry is
 * offered. GONE is a variant whose map always returns a hidden state.
 */
package com.evtetec.android.feature.syi

import com.evtetec.android.feature.syi.di.Syi2Di
import com.evtetec.android.feature.textinput.Syi2Data

internal open class OptionsMenuUiMapper(private val settings: Syi2Settings) : BaseUiMapper<Syi2Activity.OptionsMenuViewState>() {

    companion object {
        val GONE = object : OptionsMenuUiMapper(Syi2Di.settings!!) {
            override fun map(data: Syi2Data) =
                Syi2Activity.OptionsMenuViewState(false)
        }
    }

    override fun map(data: Syi2Data): Syi2Activity.OptionsMenuViewState {
        val form = data.form
        // This is false for a null form and for a form without barcode support, and the settings
        // flag can turn off an otherwise supporting form.
        val hasBarcodeSupport = form?.hasBarcodeSupport == true && !settings.isBarcodesDisabled()
        return Syi2Activity.OptionsMenuViewState(hasBarcodeSupport)
    }
}
