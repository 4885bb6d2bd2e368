/*
 * Builds Koin bean definitions from a reified type and derives a string key that identifies a
 * definition by type, qualifier and scope.
 */
package unnamed

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.qualifier

inline fun <reified T> _createDefinition(
    kind: Kind = Kind.Singleton,
    qualifier: Qualifier? = null,
    definition: Definition<T>,
    secondaryTypes: List<KClass<*>> = emptyList(),
    scopeQualifier: Qualifier,
) = BeanDefinition(
    scopeQualifier = scopeQualifier,
    primaryType = T::class,
    qualifier = qualifier,
    definition = definition,
    kind = kind,
    secondaryTypes = secondaryTypes
)

/**
 * Joins three parts with colons; a null qualifier leaves the middle part empty, so the key becomes
 * "<full class name>::<scopeQualifier text>".
 */
fun indexKey(clazz: KClass<*>, qualifier: Qualifier?, scopeQualifier: Qualifier) =
    "${clazz.getFullName()}:${qualifier?.value ?: ""}:$scopeQualifier"
