/*
 * Reports how many entries the package manager lists in systemAvailableFeatures as an int
 * parameter value. Each FeatureInfo entry adds one to the count.
 */
package packages

import android.app.Application
import atd.parameter.ParameterProvider
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 * Counts the system features available on the device via the Package Manager.
 */
class SystemFeatureCount(private val application: Application) : ParameterProvider() {

    /**
     * Recomputed on every read. Unlike SharedLibraryCount, this count has no null branch.
     */
    val featureCount get() = ParameterValue.Factories.intFactory.convert(application.packageManager.systemAvailableFeatures.size)

    override fun resolve(): ParameterValue = ParameterValue.Factories.intFactory.create(featureCount)

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-910723395091556L)
    }
}
