/*
 * Registers a fixed set of application-wide objects with a Koin module, one definition per type,
 * when the module's setup function is invoked. Each block repeats the same steps: a factory lambda
 * builds the object, a BeanDefinition ties it to the root scope qualifier, and an instance factory
 * wraps that definition. The factory is then indexed under its primary type and may be queued for
 * eager creation. Last, a FactoryRegistrar is built, which some blocks pass to BindingHelper.bind
 * to add a second lookup type. Every definition is a singleton except PermissionUtils, which uses
 * Kind.Factory, and eager creation follows module._createdAtStart except in three blocks that
 * request it unconditionally.
 */
package com.evtetec.android.core.utils.di

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.utils.Io
import com.evtetec.android.core.utils.camera.CameraUtils
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.core.utils.category.CategoryCacheImpl
import com.evtetec.android.core.utils.images.ImageManager
import com.evtetec.android.core.utils.remoteconfig.RemoteValuesProviderImpl
import com.evtetec.android.core.utils.updates.RecommendedUpdateController
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import com.evtetec.android.core.utils.action.IActionPerformer as ActionPerformer
import unnamed.ActionPerformerImpl
import unnamed.AndroidVersionPolicy
import nl.brisabex.android.utils.analytics.AnalyticsSearchHistory
import unnamed.AppVersionProvider
import unnamed.BeanInstanceHolder
import com.evtetec.android.core.utils.shipping.CarrierIconMapper as CarrierIconProvider
import unnamed.ClipboardHelper
import com.evtetec.android.core.utils.formatter.HzDateFormatter as DateHelper
import unnamed.FactoryRegistrar
import unnamed.LocationProvider
import com.evtetec.android.core.utils.map.MapSearchAvailabilityProvider as MapSearchAvailability
import unnamed.PaymentMethodIconMapper
import unnamed.PaymentMethodMapper
import unnamed.PaymentMethodProvider
import unnamed.PermissionUtils
import com.evtetec.android.core.utils.PriceUtils
import unnamed.Qualifiers
import unnamed.RecommendedUpdateDelegate
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.SessionHolder
import unnamed.ShareHelper
import unnamed.Store
import unnamed.ThumbUrlProvider
import com.evtetec.android.core.utils.updates.UpdateConditions
import unnamed.UpdateDelegate
import unnamed.UpdateOrchestrator
import unnamed.BindingHelper

/**
 * Extends kotlin.jvm.internal.Lambda with arity 1 and implements (Module) -> Unit, so this single
 * stateless object can be handed over wherever a module setup function is expected; invoking it on
 * a different Module registers a separate full set of definitions there.
 */
internal object CoreUtilsModuleLambda : Lambda<Unit>(1), (Module) -> Unit {
    /**
     * The blocks do not depend on each other: no factory resolves another definition from its
     * scope, and every type is built with a no-argument constructor. Only the PlacesClient factory
     * reads anything from the scope, so the blocks could be reordered without changing what gets
     * built.
     */
    override fun invoke(module: Module) {
        // Every definition uses this same root scope qualifier, so the instances belong to Koin's
        // root scope rather than a narrower scope and are shared across the whole Koin
        // application.
        val sessionHolderRoot = Qualifiers.rootScopeQualifier
        // Both lambda arguments are ignored, so parameters passed at lookup have no effect; for a
        // singleton the lambda runs at most once in any case.
        val sessionHolderFactory = { scope: Scope, params: ParametersHolder ->
            SessionHolder()
        }
        // The null qualifier means a lookup by type alone finds this definition, and the empty
        // list starts it with no secondary types. Kind.Singleton marks it to be built once and
        // then reused.
        val sessionHolderBean = BeanDefinition<SessionHolder>(sessionHolderRoot, SessionHolder::class, null, sessionHolderFactory, Kind.Singleton, emptyList())
        // SingleInstanceFactory runs the factory lambda on the first request and keeps the result,
        // so every later request returns that same SessionHolder.
        val sessionHolderSingle = SingleInstanceFactory(sessionHolderBean)
        // Indexes the factory under its type key, made from the class, no qualifier and the root
        // scope; without this call a get for SessionHolder would not find the definition.
        module.indexPrimaryType(sessionHolderSingle)
        // _createdAtStart is the module-wide flag. When it is true, the singleton is queued to be
        // built when Koin creates its eager instances at start instead of on first lookup. Most
        // blocks below repeat this same check.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(sessionHolderSingle)
        }
        // The registrar pairs the module with the instance factory so that an extra binding can be
        // attached. Blocks without a binding still construct it and simply discard the result.
        val sessionHolderDefinition = FactoryRegistrar(module, sessionHolderSingle)
        // Adds CapiAd.SessionSource as a further lookup type for this definition, so requests for
        // that type are served by the same SessionHolder singleton rather than a separate one.
        BindingHelper.bind(sessionHolderDefinition, CapiAd.SessionSource::class)
        val thumbUrlProviderRoot = Qualifiers.rootScopeQualifier
        val thumbUrlProviderFactory = { scope: Scope, params: ParametersHolder ->
            ThumbUrlProvider()
        }
        val thumbUrlProviderBean = BeanDefinition<ThumbUrlProvider>(thumbUrlProviderRoot, ThumbUrlProvider::class, null, thumbUrlProviderFactory, Kind.Singleton, emptyList())
        val thumbUrlProviderSingle = SingleInstanceFactory(thumbUrlProviderBean)
        module.indexPrimaryType(thumbUrlProviderSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(thumbUrlProviderSingle)
        }
        val thumbUrlProviderDefinition = FactoryRegistrar(module, thumbUrlProviderSingle)
        // Same pattern as SessionHolder: the ThumbUrlProvider singleton is also reachable as
        // CapiAd.ThumbUrlSource.
        BindingHelper.bind(thumbUrlProviderDefinition, CapiAd.ThumbUrlSource::class)
        val shareHelperRoot = Qualifiers.rootScopeQualifier
        val shareHelperFactory = { scope: Scope, params: ParametersHolder ->
            ShareHelper()
        }
        val shareHelperBean = BeanDefinition<ShareHelper>(shareHelperRoot, ShareHelper::class, null, shareHelperFactory, Kind.Singleton, emptyList())
        val shareHelperSingle = SingleInstanceFactory(shareHelperBean)
        module.indexPrimaryType(shareHelperSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(shareHelperSingle)
        }
        // No binding is added, so within this module ShareHelper is registered only under its own
        // class.
        FactoryRegistrar(module, shareHelperSingle)
        val imageManagerRoot = Qualifiers.rootScopeQualifier
        val imageManagerFactory = { scope: Scope, params: ParametersHolder ->
            ImageManager()
        }
        val imageManagerBean = BeanDefinition<ImageManager>(imageManagerRoot, ImageManager::class, null, imageManagerFactory, Kind.Singleton, emptyList())
        val imageManagerSingle = SingleInstanceFactory(imageManagerBean)
        module.indexPrimaryType(imageManagerSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(imageManagerSingle)
        }
        FactoryRegistrar(module, imageManagerSingle)
        val clipboardHelperRoot = Qualifiers.rootScopeQualifier
        val clipboardHelperFactory = { scope: Scope, params: ParametersHolder ->
            ClipboardHelper()
        }
        val clipboardHelperBean = BeanDefinition<ClipboardHelper>(clipboardHelperRoot, ClipboardHelper::class, null, clipboardHelperFactory, Kind.Singleton, emptyList())
        val clipboardHelperSingle = SingleInstanceFactory(clipboardHelperBean)
        module.indexPrimaryType(clipboardHelperSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(clipboardHelperSingle)
        }
        FactoryRegistrar(module, clipboardHelperSingle)
        val dateHelperRoot = Qualifiers.rootScopeQualifier
        val dateHelperFactory = { scope: Scope, params: ParametersHolder ->
            DateHelper()
        }
        // DateHelper is the import alias for HzDateFormatter, so the primary type recorded in this
        // definition is HzDateFormatter.
        val dateHelperBean = BeanDefinition<DateHelper>(dateHelperRoot, DateHelper::class, null, dateHelperFactory, Kind.Singleton, emptyList())
        val dateHelperSingle = SingleInstanceFactory(dateHelperBean)
        module.indexPrimaryType(dateHelperSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(dateHelperSingle)
        }
        FactoryRegistrar(module, dateHelperSingle)
        val priceUtilsRoot = Qualifiers.rootScopeQualifier
        val priceUtilsFactory = { scope: Scope, params: ParametersHolder ->
            PriceUtils()
        }
        val priceUtilsBean = BeanDefinition<PriceUtils>(priceUtilsRoot, PriceUtils::class, null, priceUtilsFactory, Kind.Singleton, emptyList())
        val priceUtilsSingle = SingleInstanceFactory(priceUtilsBean)
        module.indexPrimaryType(priceUtilsSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(priceUtilsSingle)
        }
        FactoryRegistrar(module, priceUtilsSingle)
        val placesClientRoot = Qualifiers.rootScopeQualifier
        // This is the one factory that uses its scope. scope.androidApplication() returns the
        // Application registered with Koin and fails if Koin was started without an Android
        // context. Places.createClient also requires Places to be initialized first. Unless the
        // module flag makes this singleton eager, either failure surfaces at the first lookup of
        // PlacesClient rather than at startup.
        val placesClientFactory = { scope: Scope, params: ParametersHolder ->
            val placesClient = Places.createClient(scope.androidApplication())
            placesClient
        }
        // Registered under the PlacesClient interface type instead of a concrete class, so callers
        // request PlacesClient directly.
        val placesClientBean = BeanDefinition<PlacesClient>(placesClientRoot, PlacesClient::class, null, placesClientFactory, Kind.Singleton, emptyList())
        val placesClientSingle = SingleInstanceFactory(placesClientBean)
        module.indexPrimaryType(placesClientSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(placesClientSingle)
        }
        FactoryRegistrar(module, placesClientSingle)
        val permissionUtilsRoot = Qualifiers.rootScopeQualifier
        val permissionUtilsFactory = { scope: Scope, params: ParametersHolder ->
            PermissionUtils()
        }
        // Kind.Factory instead of Kind.Singleton: each lookup runs the factory again and returns a
        // new PermissionUtils, so no instance is shared between callers.
        val permissionUtilsBean = BeanDefinition<PermissionUtils>(permissionUtilsRoot, PermissionUtils::class, null, permissionUtilsFactory, Kind.Factory, emptyList())
        // Wrapped in BeanInstanceHolder rather than the SingleInstanceFactory that every singleton
        // block uses, in line with the factory kind above.
        val permissionUtilsHolder = BeanInstanceHolder(permissionUtilsBean)
        module.indexPrimaryType(permissionUtilsHolder)
        // This block has no createdAtStart step: with a new instance per lookup, there is nothing
        // to build ahead of time.
        FactoryRegistrar(module, permissionUtilsHolder)
        val carrierIconProviderRoot = Qualifiers.rootScopeQualifier
        val carrierIconProviderFactory = { scope: Scope, params: ParametersHolder ->
            CarrierIconProvider()
        }
        // CarrierIconProvider is the import alias for CarrierIconMapper, so the registered primary
        // type is CarrierIconMapper.
        val carrierIconProviderBean = BeanDefinition<CarrierIconProvider>(carrierIconProviderRoot, CarrierIconProvider::class, null, carrierIconProviderFactory, Kind.Singleton, emptyList())
        val carrierIconProviderSingle = SingleInstanceFactory(carrierIconProviderBean)
        module.indexPrimaryType(carrierIconProviderSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(carrierIconProviderSingle)
        }
        FactoryRegistrar(module, carrierIconProviderSingle)
        val paymentMethodIconMapperRoot = Qualifiers.rootScopeQualifier
        val paymentMethodIconMapperFactory = { scope: Scope, params: ParametersHolder ->
            PaymentMethodIconMapper()
        }
        val paymentMethodIconMapperBean = BeanDefinition<PaymentMethodIconMapper>(paymentMethodIconMapperRoot, PaymentMethodIconMapper::class, null, paymentMethodIconMapperFactory, Kind.Singleton, emptyList())
        val paymentMethodIconMapperSingle = SingleInstanceFactory(paymentMethodIconMapperBean)
        module.indexPrimaryType(paymentMethodIconMapperSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(paymentMethodIconMapperSingle)
        }
        FactoryRegistrar(module, paymentMethodIconMapperSingle)
        val paymentMethodMapperRoot = Qualifiers.rootScopeQualifier
        val paymentMethodMapperFactory = { scope: Scope, params: ParametersHolder ->
            PaymentMethodMapper()
        }
        val paymentMethodMapperBean = BeanDefinition<PaymentMethodMapper>(paymentMethodMapperRoot, PaymentMethodMapper::class, null, paymentMethodMapperFactory, Kind.Singleton, emptyList())
        val paymentMethodMapperSingle = SingleInstanceFactory(paymentMethodMapperBean)
        module.indexPrimaryType(paymentMethodMapperSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(paymentMethodMapperSingle)
        }
        FactoryRegistrar(module, paymentMethodMapperSingle)
        val paymentMethodProviderRoot = Qualifiers.rootScopeQualifier
        val paymentMethodProviderFactory = { scope: Scope, params: ParametersHolder ->
            PaymentMethodProvider()
        }
        val paymentMethodProviderBean = BeanDefinition<PaymentMethodProvider>(paymentMethodProviderRoot, PaymentMethodProvider::class, null, paymentMethodProviderFactory, Kind.Singleton, emptyList())
        val paymentMethodProviderSingle = SingleInstanceFactory(paymentMethodProviderBean)
        module.indexPrimaryType(paymentMethodProviderSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(paymentMethodProviderSingle)
        }
        FactoryRegistrar(module, paymentMethodProviderSingle)
        val cameraUtilsRoot = Qualifiers.rootScopeQualifier
        val cameraUtilsFactory = { scope: Scope, params: ParametersHolder ->
            CameraUtils()
        }
        val cameraUtilsBean = BeanDefinition<CameraUtils>(cameraUtilsRoot, CameraUtils::class, null, cameraUtilsFactory, Kind.Singleton, emptyList())
        val cameraUtilsSingle = SingleInstanceFactory(cameraUtilsBean)
        module.indexPrimaryType(cameraUtilsSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(cameraUtilsSingle)
        }
        FactoryRegistrar(module, cameraUtilsSingle)
        val ioRoot = Qualifiers.rootScopeQualifier
        val ioFactory = { scope: Scope, params: ParametersHolder ->
            Io()
        }
        val ioBean = BeanDefinition<Io>(ioRoot, Io::class, null, ioFactory, Kind.Singleton, emptyList())
        val ioSingle = SingleInstanceFactory(ioBean)
        module.indexPrimaryType(ioSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(ioSingle)
        }
        FactoryRegistrar(module, ioSingle)
        val locationProviderRoot = Qualifiers.rootScopeQualifier
        val locationProviderFactory = { scope: Scope, params: ParametersHolder ->
            LocationProvider()
        }
        val locationProviderBean = BeanDefinition<LocationProvider>(locationProviderRoot, LocationProvider::class, null, locationProviderFactory, Kind.Singleton, emptyList())
        val locationProviderSingle = SingleInstanceFactory(locationProviderBean)
        module.indexPrimaryType(locationProviderSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(locationProviderSingle)
        }
        FactoryRegistrar(module, locationProviderSingle)
        val appVersionProviderRoot = Qualifiers.rootScopeQualifier
        val appVersionProviderFactory = { scope: Scope, params: ParametersHolder ->
            AppVersionProvider()
        }
        val appVersionProviderBean = BeanDefinition<AppVersionProvider>(appVersionProviderRoot, AppVersionProvider::class, null, appVersionProviderFactory, Kind.Singleton, emptyList())
        val appVersionProviderSingle = SingleInstanceFactory(appVersionProviderBean)
        module.indexPrimaryType(appVersionProviderSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(appVersionProviderSingle)
        }
        val appVersionProviderDefinition = FactoryRegistrar(module, appVersionProviderSingle)
        BindingHelper.bind(appVersionProviderDefinition, AppVersionProvider::class)
        val storeRoot = Qualifiers.rootScopeQualifier
        val storeFactory = { scope: Scope, params: ParametersHolder ->
            Store()
        }
        val storeBean = BeanDefinition<Store>(storeRoot, Store::class, null, storeFactory, Kind.Singleton, emptyList())
        val storeSingle = SingleInstanceFactory(storeBean)
        module.indexPrimaryType(storeSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(storeSingle)
        }
        FactoryRegistrar(module, storeSingle)
        val updateConditionsRoot = Qualifiers.rootScopeQualifier
        val updateConditionsFactory = { scope: Scope, params: ParametersHolder ->
            UpdateConditions()
        }
        val updateConditionsBean = BeanDefinition<UpdateConditions>(updateConditionsRoot, UpdateConditions::class, null, updateConditionsFactory, Kind.Singleton, emptyList())
        val updateConditionsSingle = SingleInstanceFactory(updateConditionsBean)
        module.indexPrimaryType(updateConditionsSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(updateConditionsSingle)
        }
        FactoryRegistrar(module, updateConditionsSingle)
        val updateDelegateRoot = Qualifiers.rootScopeQualifier
        val updateDelegateFactory = { scope: Scope, params: ParametersHolder ->
            UpdateDelegate()
        }
        val updateDelegateBean = BeanDefinition<UpdateDelegate>(updateDelegateRoot, UpdateDelegate::class, null, updateDelegateFactory, Kind.Singleton, emptyList())
        val updateDelegateSingle = SingleInstanceFactory(updateDelegateBean)
        module.indexPrimaryType(updateDelegateSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(updateDelegateSingle)
        }
        FactoryRegistrar(module, updateDelegateSingle)
        val recommendedUpdateControllerRoot = Qualifiers.rootScopeQualifier
        val recommendedUpdateControllerFactory = { scope: Scope, params: ParametersHolder ->
            RecommendedUpdateController()
        }
        val recommendedUpdateControllerBean = BeanDefinition<RecommendedUpdateController>(recommendedUpdateControllerRoot, RecommendedUpdateController::class, null, recommendedUpdateControllerFactory, Kind.Singleton, emptyList())
        val recommendedUpdateControllerSingle = SingleInstanceFactory(recommendedUpdateControllerBean)
        module.indexPrimaryType(recommendedUpdateControllerSingle)
        // Always created eagerly, whatever the module's own flag says
        module.prepareForCreationAtStart(recommendedUpdateControllerSingle)
        val recommendedUpdateControllerDefinition = FactoryRegistrar(module, recommendedUpdateControllerSingle)
        // Adds UpdateOrchestrator as a second lookup type, so a request for that type returns the
        // same RecommendedUpdateController singleton that is prepared at start above.
        BindingHelper.bind(recommendedUpdateControllerDefinition, UpdateOrchestrator::class)
        val recommendedUpdateDelegateRoot = Qualifiers.rootScopeQualifier
        val recommendedUpdateDelegateFactory = { scope: Scope, params: ParametersHolder ->
            RecommendedUpdateDelegate()
        }
        val recommendedUpdateDelegateBean = BeanDefinition<RecommendedUpdateDelegate>(recommendedUpdateDelegateRoot, RecommendedUpdateDelegate::class, null, recommendedUpdateDelegateFactory, Kind.Singleton, emptyList())
        val recommendedUpdateDelegateSingle = SingleInstanceFactory(recommendedUpdateDelegateBean)
        module.indexPrimaryType(recommendedUpdateDelegateSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(recommendedUpdateDelegateSingle)
        }
        FactoryRegistrar(module, recommendedUpdateDelegateSingle)
        val remoteValuesProviderRoot = Qualifiers.rootScopeQualifier
        val remoteValuesProviderFactory = { scope: Scope, params: ParametersHolder ->
            RemoteValuesProviderImpl()
        }
        val remoteValuesProviderBean = BeanDefinition<RemoteValuesProviderImpl>(remoteValuesProviderRoot, RemoteValuesProviderImpl::class, null, remoteValuesProviderFactory, Kind.Singleton, emptyList())
        val remoteValuesProviderSingle = SingleInstanceFactory(remoteValuesProviderBean)
        module.indexPrimaryType(remoteValuesProviderSingle)
        // Queued without checking _createdAtStart, like the update controller, so
        // RemoteValuesProviderImpl is built when Koin creates eager instances even in a module
        // whose flag is false.
        module.prepareForCreationAtStart(remoteValuesProviderSingle)
        val remoteValuesProviderDefinition = FactoryRegistrar(module, remoteValuesProviderSingle)
        // The primary type is the implementation class; binding RemoteValuesProvider here lets
        // code that depends on the interface receive this same singleton.
        BindingHelper.bind(remoteValuesProviderDefinition, RemoteValuesProvider::class)
        val androidVersionPolicyRoot = Qualifiers.rootScopeQualifier
        val androidVersionPolicyFactory = { scope: Scope, params: ParametersHolder ->
            AndroidVersionPolicy()
        }
        val androidVersionPolicyBean = BeanDefinition<AndroidVersionPolicy>(androidVersionPolicyRoot, AndroidVersionPolicy::class, null, androidVersionPolicyFactory, Kind.Singleton, emptyList())
        val androidVersionPolicySingle = SingleInstanceFactory(androidVersionPolicyBean)
        module.indexPrimaryType(androidVersionPolicySingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(androidVersionPolicySingle)
        }
        FactoryRegistrar(module, androidVersionPolicySingle)
        val mapSearchAvailabilityRoot = Qualifiers.rootScopeQualifier
        val mapSearchAvailabilityFactory = { scope: Scope, params: ParametersHolder ->
            MapSearchAvailability()
        }
        // MapSearchAvailability is the import alias for MapSearchAvailabilityProvider, which is
        // the type actually registered.
        val mapSearchAvailabilityBean = BeanDefinition<MapSearchAvailability>(mapSearchAvailabilityRoot, MapSearchAvailability::class, null, mapSearchAvailabilityFactory, Kind.Singleton, emptyList())
        val mapSearchAvailabilitySingle = SingleInstanceFactory(mapSearchAvailabilityBean)
        module.indexPrimaryType(mapSearchAvailabilitySingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(mapSearchAvailabilitySingle)
        }
        FactoryRegistrar(module, mapSearchAvailabilitySingle)
        // Unit-typed definition, registered only so that its setup runs at start
        val webViewUtilQualifier = named("webViewUtil")
        val webViewUtilRoot = Qualifiers.rootScopeQualifier
        val webViewUtilFactory = { scope: Scope, params: ParametersHolder ->
            Unit
        }
        // Keyed by Unit::class plus the named qualifier. The qualifier separates this definition
        // from any other Unit definition, which would otherwise share the bare Unit type key. Its
        // factory constructs nothing and only returns Unit, and it is queued for start without the
        // module flag check.
        val webViewUtilBean = BeanDefinition<Unit>(webViewUtilRoot, Unit::class, webViewUtilQualifier, webViewUtilFactory, Kind.Singleton, emptyList())
        val webViewUtilSingle = SingleInstanceFactory(webViewUtilBean)
        module.indexPrimaryType(webViewUtilSingle)
        module.prepareForCreationAtStart(webViewUtilSingle)
        FactoryRegistrar(module, webViewUtilSingle)
        val actionPerformerRoot = Qualifiers.rootScopeQualifier
        val actionPerformerFactory = { scope: Scope, params: ParametersHolder ->
            ActionPerformerImpl()
        }
        val actionPerformerBean = BeanDefinition<ActionPerformerImpl>(actionPerformerRoot, ActionPerformerImpl::class, null, actionPerformerFactory, Kind.Singleton, emptyList())
        val actionPerformerSingle = SingleInstanceFactory(actionPerformerBean)
        module.indexPrimaryType(actionPerformerSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(actionPerformerSingle)
        }
        val actionPerformerDefinition = FactoryRegistrar(module, actionPerformerSingle)
        // ActionPerformerImpl is the primary type, and this bind adds IActionPerformer, imported
        // as ActionPerformer, so callers that ask for the interface get the same singleton.
        BindingHelper.bind(actionPerformerDefinition, ActionPerformer::class)
        val categoryCacheRoot = Qualifiers.rootScopeQualifier
        val categoryCacheFactory = { scope: Scope, params: ParametersHolder ->
            CategoryCacheImpl()
        }
        val categoryCacheBean = BeanDefinition<CategoryCacheImpl>(categoryCacheRoot, CategoryCacheImpl::class, null, categoryCacheFactory, Kind.Singleton, emptyList())
        val categoryCacheSingle = SingleInstanceFactory(categoryCacheBean)
        module.indexPrimaryType(categoryCacheSingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(categoryCacheSingle)
        }
        val categoryCacheDefinition = FactoryRegistrar(module, categoryCacheSingle)
        // Same pattern: CategoryCacheImpl is the primary type, CategoryCache is the added lookup
        // type, and one singleton serves both.
        BindingHelper.bind(categoryCacheDefinition, CategoryCache::class)
        val analyticsSearchHistoryRoot = Qualifiers.rootScopeQualifier
        val analyticsSearchHistoryFactory = { scope: Scope, params: ParametersHolder ->
            AnalyticsSearchHistory()
        }
        // AnalyticsSearchHistory comes from another package but is still registered here as a
        // root-scoped singleton, and it follows the module flag for eager creation.
        val analyticsSearchHistoryBean = BeanDefinition<AnalyticsSearchHistory>(analyticsSearchHistoryRoot, AnalyticsSearchHistory::class, null, analyticsSearchHistoryFactory, Kind.Singleton, emptyList())
        val analyticsSearchHistorySingle = SingleInstanceFactory(analyticsSearchHistoryBean)
        module.indexPrimaryType(analyticsSearchHistorySingle)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(analyticsSearchHistorySingle)
        }
        // No instance is built during this call. It only records definitions and queues the eager
        // ones, which Koin creates later when it starts.
        FactoryRegistrar(module, analyticsSearchHistorySingle)
    }
}
