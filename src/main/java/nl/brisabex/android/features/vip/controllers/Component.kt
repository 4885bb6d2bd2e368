/*
 * Resolves ModuleConfig from Koin on each read of moduleConfig instead of keeping it in a field.
 */
package nl.brisabex.android.features.vip.controllers

import com.evtetec.android.feature.vip.config.ModuleConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal object Component : KoinComponent {
    val moduleConfig: ModuleConfig
        get() = get<ModuleConfig>()
}
