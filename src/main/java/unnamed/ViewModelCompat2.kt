/*
 * Wraps Koin's resolveViewModel for callers that hold a Java Class. It converts vmClass with
 * .kotlin, passes the store, key, extras, qualifier, scope and parameters through in order, and
 * returns whatever that call resolves.
 */
package unnamed

import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.scope.Scope

@Deprecated(message = "scope is not used for ViewModel creation. This will fallback to root scope.")
@KoinInternalApi
fun <T : ViewModel> resolveViewModelCompat(
    vmClass: Class<T>,
    viewModelStore: ViewModelStore,
    key: String? = null,
    extras: CreationExtras,
    qualifier: Qualifier? = null,
    scope: Scope,
    parameters: ParametersDefinition? = null
): T {
    return resolveViewModel(
        vmClass.kotlin,
        viewModelStore,
        key,
        extras,
        qualifier,
        scope,
        parameters
    )
}
