/*
 * Reports Build.TAGS as one unsplit string parameter, with no error case.
 */
package atd.device

import android.os.Build
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.parameter.ParameterValue.Success.StringValue
import atd.strings.StringDecryptor

/**
 * 系统构建的描述标签，逗号分隔
 */
public class TagsProvider : ParameterProvider() {

    /**
     * The tags string is not split into a list, unlike the ABI providers which return ListValue.
     */
    override fun readValue(): ParameterValue {
        return tags
    }

    /**
     * 参数Key
     */
    public companion object {
        @JvmField
        public val key: String = StringDecryptor.decrypt(-906286693874788)
    }

    /**
     * 参数值
     */
    public val tags: StringValue
        get() = StringValue(Build.TAGS)
}
