/*
 * Koin instance factory that builds a CategoryInfoCompleter around the CategoryCache resolved from
 * the scope; parameters are unused.
 */
package com.evtetec.android.di

import com.evtetec.android.core.utils.category.CategoryCache
import org.koin.core.scope.Scope
import unnamed.CategoryInfoCompleter
import org.koin.core.parameter.ParametersHolder

internal object CategoryInfoCompleterFactory : (Scope, ParametersHolder) -> CategoryInfoCompleter {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CategoryInfoCompleter {
        return CategoryInfoCompleter(scope.get<CategoryCache>())
    }
}
