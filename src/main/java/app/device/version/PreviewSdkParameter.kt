/*
 * Reports Build.VERSION.PREVIEW_SDK_INT as an integer, which is 0 on release builds and nonzero
 * only on preview builds.
 */
package app.device.version

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

internal class PreviewSdkParameter : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-906548686879844L)
    }

    override
    fun readValue(): ParameterValue = ParameterValue.Success.IntValue(Build.VERSION.PREVIEW_SDK_INT)
}
