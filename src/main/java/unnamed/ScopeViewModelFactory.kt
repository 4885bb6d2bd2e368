package unnamed

import androidx.lifecycle.ViewModelProvider
import org.koin.core.scope.Scope

/**
 * ViewModel Factory for a Scoped Koin ViewModel
 * [scope] the current koin scope
 * [parameters] should match the ones from a scoped ViewModel injection
 */
@Deprecated("use KoinViewModelFactory")
class ScopeViewModelFactory<T : ViewModel>(
    val scope: Scope,
    val parameters: ViewModelParameter<T>,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored; the type comes from parameters.clazz, and the unchecked cast leaves
     * any mismatch to fail where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return scope.get<Any>(
            parameters.clazz,
            parameters.qualifier,
            parameters.parameters,
        ) as T
    }
}
