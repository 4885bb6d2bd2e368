/*
 * Reports the count of system shared library names as an int parameter value.
 */
package packages

import android.app.Application
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 *  Returns the number of shared libraries installed on this device
 *  via the Package Manager.
 */
class SharedLibraryCount(private val application: Application) : ParameterProvider() {

    override fun resolve(): ParameterValue {
        // Despite its name, this holds the array of library names, and the code uses only its
        // size.
        val count = application.packageManager.systemSharedLibraryNames

        // A null array becomes a NULL_OR_BLANK error. An empty array is still a valid result and
        // reports 0, so 12 names report 12.
        return if(count != null)
            ParameterValue.Factories.intFactory.create(ParameterValue.Factories.intFactory.convert(count.size))
        else
            ParameterValue.ParameterError(ParameterValue.ParameterError.FailureReason.NULL_OR_BLANK)
    }

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-910796409535588L)
    }
}
