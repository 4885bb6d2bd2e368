/*
 * Supplies one fixed string under a fixed name; both come from StringDecryptor with constant keys,
 * so every readValue call returns the same success.
 */
package app.device.info

import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class ConstantStringParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-909254516276324L)
    }

    override
    fun readValue(): ParameterValue = readStaticValue()

    fun readStaticValue(): ParameterValue.Success.StringValue = ParameterValue.Success.StringValue(StringDecryptor.decrypt(-909220156537956L))
}
