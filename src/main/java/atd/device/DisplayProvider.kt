/*
 * Wraps Build.DISPLAY as a string parameter that never reports an error.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 显示Build ID 字符串。
 */
public class DisplayProvider : ParameterProvider() {

    override fun readValue(): ParameterValue {
        return display
    }

    /**
     * 参数Key
     */
    public companion object {
        /**
         * Decrypted once at class initialization; JvmField exposes it as a static field for Java
         * callers.
         */
        @JvmField
        public val key: String = StringDecryptor.decrypt(-905792772635748)
    }

    /**
     * 参数值
     */
    public val display: StringValue
        get() = StringValue(Build.DISPLAY)
}
