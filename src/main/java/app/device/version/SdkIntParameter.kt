/*
 * Reports the running API level from Build.VERSION.SDK_INT as an integer success; readValue
 * delegates to readSdkInt, which exposes the narrower IntValue type.
 */
package app.device.version

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class SdkIntParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-906570161716324L)
    }

    override
    fun readValue(): ParameterValue = readSdkInt()

    fun readSdkInt(): ParameterValue.Success.IntValue = ParameterValue.Success.IntValue(Build.VERSION.SDK_INT)
}
