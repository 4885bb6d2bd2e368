/*
 * Reports the primary external storage state string from Environment, such as "mounted", as a
 * string parameter value.
 */
package storage

import android.os.Environment
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

class ExternalStorage : ParameterProvider() {

    /**
     * Queried again on each access, so the result follows mounts and unmounts that happen between
     * calls.
     */
    val storageState : String
        get() {
            val state = Environment.getExternalStorageState()

            return ParameterValue.Factories.DefaultFactory.convert(state)
        }

    override fun resolve(): ParameterValue = ParameterValue.Factories.DefaultFactory.create(storageState)

    companion object {

        @JvmField
        val tag = StringDecryptor.decrypt(-910482876922980L)
    }
}
