/*
 * Builds Koin bean definitions bound to one scope qualifier. factory wraps a Kind.Factory
 * definition in BeanInstanceHolder, and scoped wraps a Kind.Scoped one in Koin's
 * ScopedInstanceFactory. Each method indexes its holder in the module before returning a
 * FactoryRegistrar, and each definition starts with no secondary types.
 */
package unnamed

import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory

class ScopeDsl(val scopeQualifier: Qualifier, val module: Module) {
    /**
     * reified lets T::class be read at each call site, and noinline is required because the
     * definition lambda is stored in BeanDefinition rather than called here.
     */
    inline fun <reified T> factory(
        qualifier: Qualifier? = null,
        noinline definition: Definition<T>
    ): FactoryRegistrar<T> = FactoryRegistrar(
        module,
        BeanInstanceHolder(
            BeanDefinition(
                primaryType = T::class,
                scopeQualifier = scopeQualifier,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            )
        ).also {
            module.indexPrimaryType(it)
        }
    )

    /**
     * Koin's ScopedInstanceFactory keeps one instance per scope instead of creating one on every
     * lookup.
     */
    inline fun <reified T> scoped(
        qualifier: Qualifier? = null, noinline definition: Definition<T>,
    ): FactoryRegistrar<T> = FactoryRegistrar(
        module,
        ScopedInstanceFactory(
            BeanDefinition(
                primaryType = T::class,
                scopeQualifier = scopeQualifier,
                qualifier = qualifier,
                definition = definition,
                kind = Kind.Scoped,
                secondaryTypes = emptyList()
            )
        ).also {
            module.indexPrimaryType(it)
        }
    )
}
