/*
 * Reports Build.HARDWARE as a string parameter with no error case.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 硬件的名称
 */
public class HardwareProvider : ParameterProvider() {

    /**
     * Delegates to the hardware getter, which is also public, so callers can get the typed
     * StringValue without going through readValue.
     */
    override fun readValue(): ParameterValue {
        return hardware
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-905925916621924)
    }

    /**
     * 参数值
     */
    public val hardware: StringValue
        get() = StringValue(Build.HARDWARE)
}
