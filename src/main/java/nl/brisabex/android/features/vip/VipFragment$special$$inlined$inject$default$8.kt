/*
 * Supplies the settings store imported here as CarVipViewsStore, resolving it lazily from the Koin
 * scope of the held component each time this function is invoked.
 */
package nl.brisabex.android.features.vip

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import com.evtetec.android.core.base.settings.UserCarVipViewsStore as CarVipViewsStore

/**
 * Lazy getting Koin Instance
 * @param qualifier
 * @param parameters
 */
class `VipFragment$special$$inlined$inject$default$8`(
    internal val thisInject: ComponentCallbacks,
    internal val qualifier: Qualifier?,
    internal val parameters: (() -> ParametersHolder)?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * The stored qualifier and parameters are forwarded unchanged, so each call uses the same
     * lookup.
     */
    override fun invoke(): Any? =
        thisInject.getKoinScope().get(CarVipViewsStore::class, qualifier, parameters)
}
