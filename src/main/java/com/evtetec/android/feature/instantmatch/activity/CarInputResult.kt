/*
 * Models the outcomes the car input screen hands back to its caller, made Serializable so one fits
 * in a result bundle.
 */
package com.evtetec.android.feature.instantmatch.activity

import java.io.Serializable

internal sealed class CarInputResult : Serializable {
    data class Input(
        val licensePlate: String,
        val mileage: Int?,
    ) : CarInputResult()

    object Skip : CarInputResult()
    object CancelWithoutClosing : CarInputResult()
    object ChangeCategory : CarInputResult()
}
