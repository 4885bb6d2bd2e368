/*
 * Reports Build.VERSION.INCREMENTAL, the internal build number assigned by the build system, as a
 * string that never fails; readValue delegates to readIncremental.
 */
package app.device.version

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class IncrementalParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-906527212043364L)
    }

    override
    fun readValue(): ParameterValue = readIncremental()

    fun readIncremental(): ParameterValue.Success.StringValue = ParameterValue.Success.StringValue(Build.VERSION.INCREMENTAL)
}
