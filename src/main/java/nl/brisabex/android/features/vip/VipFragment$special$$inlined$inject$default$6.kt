/*
 * Supplies an ImageManager lazily: nothing is resolved when this object is built, only when it is
 * invoked, through the Koin scope of the held component.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import com.evtetec.android.core.utils.images.ImageManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy getting Koin Instance
 * @param qualifier
 * @param parameters
 */
class `VipFragment$special$$inlined$inject$default$6`(
    internal val thisInject: ComponentCallbacks,
    internal val qualifier: Qualifier?,
    internal val parameters: (() -> ParametersHolder)?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The lookup runs again on every call, using the stored qualifier and optional parameters
     * function.
     */
    override fun invoke(): Any? =
        thisInject.getKoinScope().get(ImageManager::class, qualifier, parameters)
}
