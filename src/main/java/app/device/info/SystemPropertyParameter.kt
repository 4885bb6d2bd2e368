/*
 * Reads one system property, named by a StringDecryptor string, through SystemProperties.get, and
 * reports its value as a success without checking for an empty result.
 */
package app.device.info

import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor
import atd.util2.SystemProperties

internal class SystemPropertyParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-909933121109092L)
    }

    override
    fun readValue(): ParameterValue = readSystemProperty()

    fun readSystemProperty(): ParameterValue.Success.StringValue = ParameterValue.Success.StringValue(SystemProperties.get(StringDecryptor.decrypt(-909275991112804L)))
}
