/*
 * Supplies a ConversationRepo from ConversationRepo.create() and ignores both the scope and the
 * parameters.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.scope.Scope
import unnamed.ConversationRepo
import org.koin.core.parameter.ParametersHolder

internal object ConversationRepoFactory : (Scope, ParametersHolder) -> ConversationRepo {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConversationRepo =
        ConversationRepo.create()
}
