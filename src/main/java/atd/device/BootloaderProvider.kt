/*
 * Wraps Build.BOOTLOADER as a string parameter; readValue never returns an error.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 加载器的系统版本
 */
public class BootloaderProvider : ParameterProvider() {

    /**
     * Delegates to the bootloader getter, which builds a fresh StringValue on each read rather
     * than caching one.
     */
    override fun readValue(): ParameterValue {
        return bootloader
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-905638153813092)
    }

    /**
     * 参数值
     */
    public val bootloader: StringValue
        get() = StringValue(Build.BOOTLOADER)
}
