/*
 * Reports the default WebView user agent for the given application as a string parameter value.
 */
package app.useragent

import android.app.Application
import android.webkit.WebSettings
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class UserAgentProvider2(
    private val application: Application
) : ParameterProvider() {

    /**
     * The user agent is fetched on every call rather than cached, so each read goes back to
     * WebSettings.
     */
    override fun readValue(): ParameterValue =
        ParameterValue.Success.StringValue(
            WebSettings.getDefaultUserAgent(application)
        )

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-924454405536868L)
    }
}
