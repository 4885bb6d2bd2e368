/*
 * Reports Build.ID as a string parameter; readValue always succeeds.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 作为内部版本描述的构建ID字符串。
 */
public class IdProvider : ParameterProvider() {

    /**
     * The public id getter returns the StringValue type, while readValue widens it to
     * ParameterValue as the override declares.
     */
    override fun readValue(): ParameterValue {
        return id
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-905960276360292)
    }

    /**
     * 参数值
     */
    public val id: StringValue
        get() = StringValue(Build.ID)
}
