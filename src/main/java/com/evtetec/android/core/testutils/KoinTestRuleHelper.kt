/*
 * Builds a Koin test rule whose single module registers the three given instances as singletons,
 * so code under test resolving HzUserSettings, AnalyticsTracker or the login options dialog
 * factory gets exactly these objects.
 */
package com.evtetec.android.core.testutils

import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.ui.login.ILoginOptionsDialogFragmentFactory as DialogProvider

fun getHzUserSettingsKoinTestRule(
    hzUserSettings: HzUserSettings,
    analyticsTracker: AnalyticsTracker,
    loginOptionsDialogFragmentFactory: DialogProvider,
): KoinTestRule =
    KoinTestRule.module {
        single<HzUserSettings> { hzUserSettings }
        single<AnalyticsTracker> { analyticsTracker }
        single<DialogProvider> { loginOptionsDialogFragmentFactory }
    }
