/*
 * Gives non-Koin code a UserRepo, resolved from the root Koin scope on first access and then
 * reused.
 */
package nl.brisabex.android.features

import nl.brisabex.android.features.myprofile.repo.UserRepo
import org.koin.core.component.KoinComponent

class KoinComp: KoinComponent {

    private val rootScope = getKoin()

    val userRepo: UserRepo by lazy {
        rootScope.get()
    }

}
