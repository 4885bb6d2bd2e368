/*
 * Returns a new ItemCostEditor from its no-argument constructor on each invocation and resolves no
 * dependencies.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.scope.Scope
import unnamed.ItemCostEditor
import org.koin.core.parameter.ParametersHolder

internal object ItemCostEditorFactory : (Scope, ParametersHolder) -> ItemCostEditor {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ItemCostEditor = ItemCostEditor()
}
