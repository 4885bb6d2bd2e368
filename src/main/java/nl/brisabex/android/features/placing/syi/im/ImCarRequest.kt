/*
 * Car lookup body; Jackson omits a null mileage, sending only the plate.
 */
package nl.brisabex.android.features.placing.syi.im

import com.fasterxml.jackson.annotation.JsonInclude

@JsonInclude(JsonInclude.Include.NON_NULL)
data class ImCarRequest(
    var licensePlate: String,
    var mileage: Int? = null
)
