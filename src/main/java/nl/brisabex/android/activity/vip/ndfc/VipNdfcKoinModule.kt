/*
 * Registers a Koin module with one shared UserInteractionsRepositoryImpl, built from a
 * UserInfoRepository and HzUserSettings that are resolved from the same container.
 */
package nl.brisabex.android.activity.vip.ndfc

import com.evtetec.android.core.base.settings.HzUserSettings
import org.koin.dsl.module
import unnamed.UserInfoRepository
import unnamed.UserInteractionsRepositoryImpl

val vipNdfcKoinModule = module {
    single {
        UserInteractionsRepositoryImpl(get<UserInfoRepository>(), get<HzUserSettings>())
    }
}
