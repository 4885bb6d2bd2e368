/*
 * Hands out PublicDependencies.settings as the SyiUserDataProvider, unchanged.
 */
package com.evtetec.android.feature.syi.di

import unnamed.SyiUserDataProvider

internal object SettingsInitializer : () -> SyiUserDataProvider {
    override fun invoke(): SyiUserDataProvider = PublicDependencies.settings
}
