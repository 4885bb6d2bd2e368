/*
 * Gives code outside Koin injection access to the registered chat module config.
 */
package nl.brisabex.android.datamodel.chat

import nl.brisabex.android.chat.ChatModuleConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal object Component : KoinComponent {

    /**
     * Koin's get() throws if no ChatModuleConfig definition is registered.
     */
    fun getModuleConfig(): ChatModuleConfig = get()
}
