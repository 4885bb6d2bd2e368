/*
 * Returns the string produced by e from the application and SdkDefaults.defaults() as a successful
 * value; there is no failure path, so any exception from that call propagates out of readValue.
 */
package app.device.info

import android.app.Application
import atd.config.SdkDefaults
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor
import com.adyen.threeds2.internal.e

internal class FingerprintParameter(
    private val application: Application
) : ParameterProvider() {

    companion object {
        @JvmField
        val NAME = StringDecryptor.decrypt(-906948118838372L)
    }

    override
    fun readValue(): ParameterValue {
        // A new e instance is built on every readValue call, and nothing is cached between calls.
        val fingerprint = e
            .a(application, SdkDefaults.defaults())
            .a()

        return ParameterValue.Success.StringValue(fingerprint)
    }
}
