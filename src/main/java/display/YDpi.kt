package display

import android.app.Application
import atd.parameter.ParameterValue
import atd.strings.StringDecryptor

/**
 * The physical pixels per inch of the display in the Y dimension.
 */
class YDpi(application: Application) : DisplayMetricsHolder(application) {

    val ydpi
        get() = ParameterValue.Factories.floatFactory.convert(getDisplayMetrics2().ydpi)

    override fun resolve(): ParameterValue = ParameterValue.Factories.floatFactory.create(ydpi)

    companion object {
        @JvmField
        val tag = StringDecryptor.decrypt(-910349732936804L)
    }
}
