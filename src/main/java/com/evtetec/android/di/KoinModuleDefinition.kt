/*
 * Registers six singletons in a Koin module. Each run block repeats the same steps: take an
 * instance factory object, describe it with a BeanDefinition in the root scope, wrap that in a
 * SingleInstanceFactory, index it under its type, and queue it for eager creation when the module
 * is flagged that way. The blocks share only the module passed in. The last block alone adds a
 * second type through bind.
 */
package com.evtetec.android.di

import java.text.DateFormatSymbols
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import unnamed.ActivityTracker
import unnamed.AppStateHolder
import unnamed.AppVersionInfo
import unnamed.ImHowtoPrefs
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import unnamed.NotificationHelper
import org.koin.core.registry.ScopeRegistry
import unnamed.SingleVipIntentProvider
import unnamed.bind

/**
 * Invoking this with a Module changes that module in place and returns nothing.
 */
internal object KoinModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        run {
            val instanceFactory= AppStateHolderFactory
            // The root scope qualifier ties the singleton's lifetime to the Koin application
            // rather than to a narrower scope.
            val scopeQualifier= ScopeRegistry.rootScopeQualifier
            // The arguments are the scope qualifier, the primary type, a null qualifier (so lookup
            // is by type alone), the factory, the kind, and an empty list of secondary types.
            val def= BeanDefinition(scopeQualifier, AppStateHolder::class, null, instanceFactory, Kind.Singleton, emptyList())
            // SingleInstanceFactory builds the value on the first request and returns that same
            // object on every later one.
            val factory = SingleInstanceFactory(def)
            // Indexing under the primary type key makes AppStateHolder resolvable from this
            // module.
            module.indexPrimaryType(factory)
            // The flag is read in each block, so it must already be set on the module before this
            // function runs to have any effect.
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
            val definition = factory
            val factory2 = KoinDefinition(module, definition)
        }
        run {
            val instanceFactory= ImHowtoPrefsFactory
            val scopeQualifier= ScopeRegistry.rootScopeQualifier
            val def= BeanDefinition(scopeQualifier, ImHowtoPrefs::class, null, instanceFactory, Kind.Singleton, emptyList())
            val factory = SingleInstanceFactory(def)
            module.indexPrimaryType(factory)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
            val definition = factory
            val factory2 = KoinDefinition(module, definition)
        }
        run {
            // DateFormatSymbols is kept as one shared instance, so every consumer gets whatever
            // DateFormatSymbolsFactory built on the first request.
            val instanceFactory= DateFormatSymbolsFactory
            val scopeQualifier= ScopeRegistry.rootScopeQualifier
            val def= BeanDefinition(scopeQualifier, DateFormatSymbols::class, null, instanceFactory, Kind.Singleton, emptyList())
            val factory = SingleInstanceFactory(def)
            module.indexPrimaryType(factory)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
            val definition = factory
            val factory2 = KoinDefinition(module, definition)
        }
        run {
            val instanceFactory= ActivityTrackerFactory
            val scopeQualifier= ScopeRegistry.rootScopeQualifier
            val def= BeanDefinition(scopeQualifier, ActivityTracker::class, null, instanceFactory, Kind.Singleton, emptyList())
            val factory = SingleInstanceFactory(def)
            module.indexPrimaryType(factory)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
            val definition = factory
            val factory2 = KoinDefinition(module, definition)
        }
        run {
            val instanceFactory= AppVersionInfoFactory
            val scopeQualifier= ScopeRegistry.rootScopeQualifier
            val def= BeanDefinition(scopeQualifier, AppVersionInfo::class, null, instanceFactory, Kind.Singleton, emptyList())
            val factory = SingleInstanceFactory(def)
            module.indexPrimaryType(factory)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
            val definition = factory
            val factory2 = KoinDefinition(module, definition)
        }
        run {
            // SingleVipIntentProvider is the only registration here that is given an extra type.
            val instanceFactory= SingleVipIntentProviderFactory
            val scopeQualifier= ScopeRegistry.rootScopeQualifier
            val def= BeanDefinition(scopeQualifier, SingleVipIntentProvider::class, null, instanceFactory, Kind.Singleton, emptyList())
            val factory = SingleInstanceFactory(def)
            module.indexPrimaryType(factory)
            if (module._createdAtStart) {
                module.prepareForCreationAtStart(factory)
            }
            val definition = factory
            // The KoinDefinition wrapper pairs the module with the factory, which is what the
            // following bind call is applied to.
            val factory2 = KoinDefinition(module, definition)
            // bind from the unnamed package is applied to this definition with
            // NotificationHelper::class.
            factory2 bind NotificationHelper::class
        }
    }
}
