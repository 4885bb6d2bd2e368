/*
 * Reports Build.USER as a string parameter that never signals an error.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 使构建的用户名
 */
public class UserProvider : ParameterProvider() {

    /**
     * Delegates to the public user getter, which builds a fresh StringValue from Build.USER each
     * time it is read.
     */
    override fun readValue(): ParameterValue {
        return user
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-906394068057188)
    }

    /**
     * 参数值
     */
    public val user: StringValue
        get() = StringValue(Build.USER)
}
