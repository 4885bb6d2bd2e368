/*
 * Registers ten tracking-related definitions into a Koin module, all in the root scope. For each
 * one it wraps a definition object in a BeanDefinition, puts that in a single or factory instance
 * factory, and indexes it by primary type and optional name. Singletons are queued for eager
 * creation only when the module's createdAtStart flag is set, except the named Unit bootstrap,
 * which is always queued. Some definitions are then bound to an extra interface, which adds lookup
 * keys that point at the same instance factory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evtetec.android.core.tracking.di

import com.datadog.android.okhttp.DatadogInterceptor
import nl.brisabex.android.utils.analytics.FirebaseAnalyticsTrackerWrapper
import com.evtetec.android.core.tracking.analytics.MpAnalyticsTracker
import com.evtetec.android.core.tracking.cim.CimTracker
import com.evtetec.android.core.tracking.config.TrackingConfig
import com.evtetec.android.core.tracking.crash.CrashAnalytics
import com.evtetec.android.core.tracking.crash.HzCrashAnalytics
import com.evtetec.android.core.tracking.gaid.GaidProvider
import okhttp3.Interceptor
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import unnamed.AdTrackingLimitReporter
import unnamed.AnalyticsTracker
import unnamed.TrackingComponent
import kotlin.jvm.internal.Lambda

/**
 * Implements the one-argument function type over Module, so an instance can be passed wherever a
 * module body is expected; each call registers all ten definitions into the module it receives.
 */
internal class CoreTrackersModuleLambda : Lambda<Unit>(1), (Module) -> Unit {
    override fun invoke(module: Module) {
        val def = MpAnalyticsTrackerDefinition
        // The root scope qualifier places the definition in the global scope, so it resolves
        // straight from the container without opening a child scope.
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val primaryType = MpAnalyticsTracker::class
        // SingleInstanceFactory builds the instance on the first request and returns that same
        // object afterwards, so every consumer of MpAnalyticsTracker shares one tracker.
        val instanceFactory = SingleInstanceFactory(
            BeanDefinition<MpAnalyticsTracker>(
                scopeQualifier = scopeQualifier,
                primaryType = primaryType,
                qualifier = null,
                definition = def,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            ),
        )
        // Indexes the factory under a key made from the primary type, the qualifier (none here)
        // and the root scope qualifier; get<MpAnalyticsTracker>() resolves through this key.
        module.indexPrimaryType(instanceFactory)
        // _createdAtStart reflects the module's createdAtStart flag; when it is true the singleton
        // joins the eager set and is built as Koin starts rather than on first lookup.
        if (module._createdAtStart) module.prepareForCreationAtStart(instanceFactory)
        // bind records AnalyticsTracker as a secondary type and indexes the same factory under it,
        // so get<AnalyticsTracker>() returns the identical singleton rather than a second object.
        KoinDefinition(module, instanceFactory).bind(AnalyticsTracker::class)
        val def2 = HzCrashAnalyticsDefinition
        val scopeQualifier2 = ScopeRegistry.rootScopeQualifier
        val primaryType2 = HzCrashAnalytics::class
        val instanceFactory2 = SingleInstanceFactory(
            BeanDefinition<HzCrashAnalytics>(
                scopeQualifier = scopeQualifier2,
                primaryType = primaryType2,
                qualifier = null,
                definition = def2,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            ),
        )
        module.indexPrimaryType(instanceFactory2)
        if (module._createdAtStart) module.prepareForCreationAtStart(instanceFactory2)
        // Same pattern: HzCrashAnalytics also becomes reachable as CrashAnalytics, and both
        // lookups share one instance.
        KoinDefinition(
            module,
            instanceFactory2,
        ).bind(CrashAnalytics::class)
        val def3 = TrackingComponentDefinition
        val scopeQualifier3 = ScopeRegistry.rootScopeQualifier
        val primaryType3 = TrackingComponent::class
        // FactoryInstanceFactory runs the definition on every request, so each
        // get<TrackingComponent>() yields a fresh object; for this reason no eager-creation check
        // follows, as there is no single instance to build ahead of time.
        val instanceFactory3 = FactoryInstanceFactory(
            beanDefinition = BeanDefinition<TrackingComponent>(
                scopeQualifier = scopeQualifier3,
                primaryType = primaryType3,
                qualifier = null,
                definition = def3,
                kind = Kind.Factory,
                secondaryTypes = emptyList(),
            ),
        )
        module.indexPrimaryType(instanceFactory3)
        val koinDefinition = KoinDefinition(module, instanceFactory3)
        koinDefinition.bind(TrackingComponent::class)
        val def4 = CimTrackerDefinition
        val scopeQualifier4 = ScopeRegistry.rootScopeQualifier
        val primaryType4 = CimTracker::class
        val instanceFactory4 = SingleInstanceFactory(
            BeanDefinition<CimTracker>(
                scopeQualifier = scopeQualifier4,
                primaryType = primaryType4,
                qualifier = null,
                definition = def4,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            ),
        )
        module.indexPrimaryType(instanceFactory4)
        if (module._createdAtStart) module.prepareForCreationAtStart(instanceFactory4)
        // CimTracker, TrackingConfig, GaidProvider and the later singletons with no bind are found
        // only by their own class.
        KoinDefinition(module, instanceFactory4)
        val def5 = TrackingConfigDefinition
        val scopeQualifier5 = ScopeRegistry.rootScopeQualifier
        val primaryType5 = TrackingConfig::class
        val instanceFactory5 = SingleInstanceFactory(
            BeanDefinition<TrackingConfig>(
                scopeQualifier = scopeQualifier5,
                primaryType = primaryType5,
                qualifier = null,
                definition = def5,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            ),
        )
        module.indexPrimaryType(instanceFactory5)
        if (module._createdAtStart) module.prepareForCreationAtStart(instanceFactory5)
        KoinDefinition(module, instanceFactory5)
        val def6 = GaidProviderDefinition
        val scopeQualifier6 = ScopeRegistry.rootScopeQualifier
        val primaryType6 = GaidProvider::class
        val instanceFactory6 = SingleInstanceFactory(
            BeanDefinition<GaidProvider>(
                scopeQualifier = scopeQualifier6,
                primaryType = primaryType6,
                qualifier = null,
                definition = def6,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            ),
        )
        module.indexPrimaryType(instanceFactory6)
        if (module._createdAtStart) module.prepareForCreationAtStart(instanceFactory6)
        KoinDefinition(module, instanceFactory6)
        // The name qualifier is part of the lookup key, so this Unit singleton is reached only
        // through get<Unit>(named("datadogBootstrap")) and does not collide with a Unit definition
        // that has a different qualifier or none.
        val qualifier9 = named("datadogBootstrap")
        val def14 = UnitDefinition
        val scopeQualifier8 = ScopeRegistry.rootScopeQualifier
        // With Unit as its type the definition produces no useful value; what matters is that it
        // runs, so whatever its definition object does happens once, when the singleton is built
        // at startup.
        val primaryType8 = Unit::class
        val instanceFactory11 = SingleInstanceFactory(
            BeanDefinition<Unit>(
                scopeQualifier = scopeQualifier8,
                primaryType = primaryType8,
                qualifier = qualifier9,
                definition = def14,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            ),
        )
        module.indexPrimaryType(instanceFactory11)
        // The Datadog bootstrap is always created eagerly, regardless of the module setting.
        module.prepareForCreationAtStart(instanceFactory11)
        KoinDefinition(module, instanceFactory11)
        // The trackingInterceptor name also applies to the binding: bind indexes Interceptor
        // together with this qualifier, so get<Interceptor>(named("trackingInterceptor")) returns
        // the DatadogInterceptor singleton, while an unqualified get<Interceptor>() does not match
        // it.
        val qualifier10 = named("trackingInterceptor")
        val def15 = DatadogInterceptorDefinition
        val scopeQualifier9 = ScopeRegistry.rootScopeQualifier
        val primaryType9 = DatadogInterceptor::class
        val instanceFactory12 = SingleInstanceFactory(
            BeanDefinition<DatadogInterceptor>(
                scopeQualifier = scopeQualifier9,
                primaryType = primaryType9,
                qualifier = qualifier10,
                definition = def15,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            ),
        )
        module.indexPrimaryType(instanceFactory12)
        if (module._createdAtStart) module.prepareForCreationAtStart(instanceFactory12)
        KoinDefinition(module, instanceFactory12).bind(Interceptor::class)
        val def16 = AdTrackingLimitReporterDefinition
        val scopeQualifier10 = ScopeRegistry.rootScopeQualifier
        val primaryType10 = AdTrackingLimitReporter::class
        val instanceFactory13 = SingleInstanceFactory(
            BeanDefinition<AdTrackingLimitReporter>(
                scopeQualifier = scopeQualifier10,
                primaryType = primaryType10,
                qualifier = null,
                definition = def16,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            ),
        )
        module.indexPrimaryType(instanceFactory13)
        if (module._createdAtStart) module.prepareForCreationAtStart(instanceFactory13)
        KoinDefinition(module, instanceFactory13)
        // FirebaseAnalyticsTrackerWrapper comes from another package but is registered the same
        // way, as a root-scope singleton with no extra bound type.
        val def17 = FirebaseAnalyticsTrackerWrapperDefinition
        val scopeQualifier11 = ScopeRegistry.rootScopeQualifier
        val primaryType11 = FirebaseAnalyticsTrackerWrapper::class
        val instanceFactory14 = SingleInstanceFactory(
            BeanDefinition<FirebaseAnalyticsTrackerWrapper>(
                scopeQualifier = scopeQualifier11,
                primaryType = primaryType11,
                qualifier = null,
                definition = def17,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            ),
        )
        module.indexPrimaryType(instanceFactory14)
        if (module._createdAtStart) module.prepareForCreationAtStart(instanceFactory14)
        KoinDefinition(module, instanceFactory14)
    }
}
