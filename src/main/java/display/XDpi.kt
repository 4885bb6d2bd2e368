package display

import android.app.Application
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 * The physical pixels per inch of the display in the X dimension.
 */
class XDpi(application: Application) : DisplayMetricsHolder(application) {

    val xdpi
        get() = ParameterValue.Factories.floatFactory.convert(getDisplayMetrics2().xdpi)

    override fun resolve(): ParameterValue = ParameterValue.Factories.floatFactory.create(xdpi)

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-910276718492772L)
    }
}
