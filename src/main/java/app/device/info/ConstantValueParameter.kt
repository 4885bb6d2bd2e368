/*
 * Reports one constant string under a constant name; readValue delegates to readConstant, which
 * never fails and returns the same StringDecryptor result on each call.
 */
package app.device.info

import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class ConstantValueParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-909984660716644L)
    }

    override
    fun readValue(): ParameterValue = readConstant()

    fun readConstant(): ParameterValue.Success.StringValue = ParameterValue.Success.StringValue(StringDecryptor.decrypt(-909954595945572L))
}
