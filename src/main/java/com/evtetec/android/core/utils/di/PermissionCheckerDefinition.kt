/*
 * Supplies a Koin definition that builds a PermissionChecker from the Context resolved in the
 * given scope, ignoring any parameters.
 */
package com.evtetec.android.core.utils.di

import android.content.Context
import org.koin.core.scope.Scope
import com.evtetec.android.core.utils.PermissionUtils as PermissionChecker
import org.koin.core.parameter.ParametersHolder as efb

val PermissionCheckerDefinition: Function2<Scope, efb, PermissionChecker> = { scope, _ ->
    PermissionChecker(scope.get<Context>())
}
