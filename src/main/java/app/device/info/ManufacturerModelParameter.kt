/*
 * Reports manufacturer and model joined by one space, so manufacturer "M" and model "N" give "M
 * N", always as a success.
 */
package app.device.info

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class ManufacturerModelParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-906969593674852L)
    }

    override
    fun readValue(): ParameterValue = readManufacturerModel()

    fun readManufacturerModel(): ParameterValue.Success.StringValue = ParameterValue.Success.StringValue(
        Build.MANUFACTURER + " " + Build.MODEL
    )
}
