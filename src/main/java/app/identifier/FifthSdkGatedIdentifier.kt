/*
 * Reads one global settings entry as a parameter value, but only on API level Q or newer. Older
 * devices get an UNSUPPORTED_OR_DEPRECATED error and no setting is read.
 */
package app.identifier

import android.app.Application
import android.os.Build
import app.settings.SettingsReader
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class FifthSdkGatedIdentifier(application: Application) : SettingsReader(application) {
    companion object {
        @JvmField
        val TAG: String = StringDecryptor.decrypt(-911676877831268L)
    }

    /**
     * For example, with SDK_INT 28, below Q's 29, the else branch runs; with SDK_INT 30 the
     * setting is read.
     */
    override fun readValue(): ParameterValue
            = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A null read here still gives NULL_OR_BLANK, as in the ungated readers.
                this.readGlobalSetting(StringDecryptor.decrypt(-911586683518052L))?.run {
                    ParameterValue.Factories.DefaultFactory.create(
                        ParameterValue.Factories.DefaultFactory.parse(this)
                    )
                } ?: ParameterValue.ParameterError(
                    ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK
                )
            } else {
                ParameterValue.ParameterError(
                    ParameterValue.ParameterError.FailureReason.UNSUPPORTED_OR_DEPRECATED
                )
            }
}
