/*
 * Reports the build timestamp Build.TIME, milliseconds since the epoch, as a long parameter.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.LongValue
import atd.strings.StringDecryptor

public class TimeProvider : ParameterProvider() {

    /**
     * The only provider here returning a LongValue; it never fails because Build.TIME is a
     * primitive long.
     */
    override fun readValue(): ParameterValue {
        return time
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-906308168711268)
    }

    /**
     * 参数值
     */
    public val time: LongValue
        get() = LongValue(Build.TIME)
}
