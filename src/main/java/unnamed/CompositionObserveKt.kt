package unnamed

import androidx.compose.runtime.RecomposeScopeImpl

/** Observe a composition; returns null when the composition offers no observation service. */
@InternalApi
fun Composition.observe(observer: CompositionListener): ObserverHandle? =
    getCompositionService(CompositionImplServiceKey)?.observe(observer)

/** Observe a recompose scope. */
@InternalApi
fun RecomposeScope.observe(observer: ScopeListener): ObserverHandle =
    (this as RecomposeScopeImpl).observe(observer)
