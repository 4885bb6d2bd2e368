/*
 * Reports Build.DEVICE as a string parameter; there is no failure path.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 工业设计名称
 */
public class DeviceProvider : ParameterProvider() {

    /**
     * Reads through the device getter, so each call builds a new StringValue from the current
     * Build field.
     */
    override fun readValue(): ParameterValue {
        return device
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-905736938060900)
    }

    /**
     * 参数值
     */
    public val device: StringValue
        get() = StringValue(Build.DEVICE)
}
