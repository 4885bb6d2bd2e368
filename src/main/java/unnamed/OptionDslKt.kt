/*
 * Koin-style extension functions that change a BeanDefinition's qualifier, secondary types, eager
 * creation and close callback. onOptions and withOptions run such a block on a registrar's
 * definition, then bring the module's indexes in line with it. They note the qualifier first, so
 * they can tell whether it changed and the primary type needs indexing again.
 */
package unnamed

import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import kotlin.reflect.KClass

/**
 * The qualifier comes from the reified type T, not from a string.
 */
inline fun <reified T : Any> BeanDefinition<*>.named() {
    qualifier = TypeQualifier(T::class)
}

fun BeanDefinition<*>.named(name: String) {
    qualifier = StringQualifier(name)
}

/**
 * T is bounded by the definition's type, so only supertypes of the bean can be bound.
 */
inline fun <reified T : Any> BeanDefinition<out T>.bind() {
    secondaryTypes += T::class
}

fun BeanDefinition<*>.binds(classes: List<KClass<*>>) {
    secondaryTypes += classes
}

/**
 * The flag is only ever set here, never cleared.
 */
fun BeanDefinition<*>.createdAtStart() {
    _createdAtStart = true
}

/**
 * This replaces any earlier callbacks instead of adding to them.
 */
fun <T> BeanDefinition<T>.onClose(onClose: (T?) -> Unit) {
    callbacks = Callbacks(onClose)
}

fun <T> FactoryRegistrar<T>.onOptions(
    options: (BeanDefinition<T>.() -> Unit)? = null,
): FactoryRegistrar<T> {
    // A null block does nothing and just returns the registrar.
    options?.let {
        with(factory.beanDefinition) {
            // The qualifier is saved before the block runs, because the change check below needs
            // the old value.
            val previousQualifier = qualifier
            it()
            if (qualifier != previousQualifier) {
                module.indexPrimaryType(factory)
            }
            // Secondary types are indexed again whenever any exist, even if none were added by
            // this block.
            if (secondaryTypes.isNotEmpty()) {
                module.indexSecondaryTypes(factory)
            }
            // Eager creation applies only to SingleInstanceFactory; any other factory kind leaves
            // the flag without effect here.
            if (_createdAtStart) {
                (factory as? SingleInstanceFactory<*>)?.let(module::prepareForCreationAtStart)
            }
        }
    }

    return this
}

inline fun <T> FactoryRegistrar<T>.withOptions(
    options: BeanDefinition<T>.() -> Unit,
): FactoryRegistrar<T> {
    // Same steps as onOptions, but this one is inline and takes a block that cannot be null.
    with(factory.beanDefinition) {
        val previousQualifier = qualifier
        options()
        if (qualifier != previousQualifier) {
            module.indexPrimaryType(factory)
        }
        if (secondaryTypes.isNotEmpty()) {
            module.indexSecondaryTypes(factory)
        }
        if (_createdAtStart) {
            (factory as? SingleInstanceFactory<*>)?.let(module::prepareForCreationAtStart)
        }
    }

    return this
}
