/*
 * Reports Build.VERSION.CODENAME as a success string on every call, "REL" on release builds;
 * readValue delegates to readCodename.
 */
package app.device.version

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class CodenameParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-906454197599332L)
    }

    override
    fun readValue(): ParameterValue = readCodename()

    fun readCodename(): ParameterValue.Success.StringValue = ParameterValue.Success.StringValue(Build.VERSION.CODENAME)
}
