/*
 * Reports Build.TYPE as a string parameter under its own decrypted key, never an error.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

public class TypeProvider : ParameterProvider() {

    /**
     * Delegates to the type getter, which wraps the current Build.TYPE in a new StringValue on
     * every call.
     */
    override fun readValue(): ParameterValue {
        return type
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-906351118384228)
    }

    /**
     * 参数值
     */
    public val type: StringValue
        get() = StringValue(Build.TYPE)
}
