/*
 * Koin definition function that creates a new SettingsPrefs on each call, ignoring scope and
 * parameters.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.SettingsPrefs
import org.koin.core.parameter.ParametersHolder as efb

object SettingsPrefsProvider : (Scope, efb) -> SettingsPrefs {
    override fun invoke(scope: Scope, parameters: efb): SettingsPrefs = SettingsPrefs()
}
