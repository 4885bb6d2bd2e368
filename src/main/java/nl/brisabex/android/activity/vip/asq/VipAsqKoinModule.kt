/*
 * Koin module supplying fresh analytics helpers per injection, constructor arguments resolved from
 * Koin.
 */
package nl.brisabex.android.activity.vip.asq

import nl.brisabex.android.chat.cannedmsg.CannedMessageAnalyticsHelper
import org.koin.dsl.module
import unnamed.AsqMessageAnalytics

val vipAsqKoinModule = module {
    factory { CannedMessageAnalyticsHelper(get(), get()) }

    factory { AsqMessageAnalytics(get()) }
}
