/*
 * Reports how a license plate flow ended: cancelled without data, data supplied, or data read from
 * an image. Only the three factories can build it, so isCancelled and fromImage are never both
 * true.
 */
package nl.brisabex.android.event.app

import nl.brisabex.android.datamodel.LicensePlateData

class LicensePlateUsageEvent private constructor(
    val licensePlateData: LicensePlateData? = null,
    val isCancelled: Boolean = false,
    val fromImage: Boolean = false) {

    companion object {
        @JvmStatic
        fun createAsCancelled() =
            LicensePlateUsageEvent(isCancelled = true)

        @JvmStatic
        fun createFromData(data: LicensePlateData) =
            LicensePlateUsageEvent(licensePlateData = data)

        @JvmStatic
        fun createFromImage(data: LicensePlateData) =
            LicensePlateUsageEvent(licensePlateData = data, fromImage = true)
    }
}
