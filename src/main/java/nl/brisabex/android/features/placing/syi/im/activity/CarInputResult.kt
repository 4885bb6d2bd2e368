/*
 * Lists the outcomes the car-details screen can hand back to ImActivity, which then picks the next
 * step from them.
 */
package nl.brisabex.android.features.placing.syi.im.activity

import java.io.Serializable

sealed class CarInputResult: Serializable {
    object ChangeCategory: CarInputResult()
    data class Input(val licensePlate: String, val mileage: Int?): CarInputResult()
    object CancelWithoutClosing : CarInputResult()
    object Skip : CarInputResult()

}
