/*
 * Holds the shared objects of the sell flows in one Kotlin object, so other code reads them as
 * properties. Each property is backed by DiDelegate.di with a block that either fetches the value
 * from Koin through getKoin().get, builds it directly, or derives it, as locale does from context.
 * Setters let mock put test doubles in place and let tearDown write null over many entries.
 * diFactory is handled apart from these: it starts at NOT_INITIALIZED, one of the initFor methods
 * installs the factory of a flow, isInitialized reports whether that has happened, and tearDown
 * puts it back.
 */
package com.evtetec.android.feature.syi.di

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.evtetec.android.core.base.settings.BuyerProtectionSettings
import com.evtetec.android.core.tracking.adjust.AdjustTracker
import com.evtetec.android.core.utils.camera.CameraUtils
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.textinput.Router
import com.evtetec.android.feature.textinput.Syi2Form
import com.evtetec.android.feature.textinput.Syi2Model
import com.evtetec.android.feature.textinput.Syi2Repo
import com.evtetec.android.feature.textinput.Syi2UiMappers
import com.evtetec.android.feature.syi.attributes.AttributesFormatter
import com.evtetec.android.feature.syi.barcode.ProductInfoApi
import com.evtetec.android.feature.syi.barcode.BarcodeRepo
import com.evtetec.android.feature.syi.barcode.BarcodeDialogController
import com.evtetec.android.feature.syi.category.CategoriesRepo
import com.evtetec.android.feature.syi.config.ModuleConfig
import com.evtetec.android.feature.syi.ga.CategoryTracker
import com.evtetec.android.feature.syi.ga.SyiTracker
import com.evtetec.android.feature.syi.gallery.GalleryRepo
import com.evtetec.android.feature.syi.io.Io
import com.evtetec.android.feature.syi.lp.LpApi
import com.evtetec.android.feature.syi.lp.LpRepo
import com.evtetec.android.feature.syi.validation.Validator
import com.evtetec.android.feature.syi.validation.Validators
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import nl.brisabex.android.config.AppFeatureConfig
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.syi.barcode.BarcodeTracker
import com.evtetec.android.core.tracking.facebook.FbEventsTracker
import com.evtetec.android.feature.syi.ryi.HtmlCleaner
import org.koin.core.component.KoinComponent
import com.evtetec.android.feature.syi.cache.LastSyiCache
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider
import unnamed.PatternDetector
import com.evtetec.android.feature.syi.pictures.PictureProcessor
import com.evtetec.android.core.utils.PostcodeUtils
import com.evtetec.android.feature.syi.di.RealGallerySettings
import com.evtetec.android.core.designsystem.utils.ResourcesProvider
import com.evtetec.android.core.base.StringProvider
import unnamed.SyiApi as Syi2Api
import nl.brisabex.android.persistence.Syi2Dao
import unnamed.SyiUserDataProvider
import com.evtetec.android.core.base.utils.primaryLocale

/**
 * DI Singleton holding all objects needed for syi.
 */
object Syi2Di : KoinComponent {

    // globals
    internal var context: Context by DiDelegate.di { getKoin().get<Context>() }
        /**
         * context, cameraUtils, pictureProcessor, locale, db and ioContext have private setters,
         * so only code inside this object can replace them; of these, tearDown nulls
         * pictureProcessor and mock may set locale.
         */
        private set
    internal var cameraUtils: CameraUtils by DiDelegate.di { getKoin().get<CameraUtils>() }
        private set
    /**
     * The only privately set global declared nullable, which lets tearDown set it to null.
     */
    internal var pictureProcessor: PictureProcessor? by DiDelegate.di { getKoin().get<PictureProcessor>() }
        private set

    /**
     * Public nullable vars like this one, and most entries below, can be assigned or cleared
     * directly by callers and tests.
     */
    var syiModel: Syi2Model? by DiDelegate.di { getKoin().get<Syi2Model>() }
    var io: Io? by DiDelegate.di { getKoin().get<Io>() }
    var router: Router? by DiDelegate.di { getKoin().get<Router>() }
    var barcodeRouter: BarcodeDialogController? by DiDelegate.di { getKoin().get<BarcodeDialogController>() }
    var gallerySettings: RealGallerySettings? by DiDelegate.di { getKoin().get<RealGallerySettings>() }
    var stringProvider: StringProvider? by DiDelegate.di { getKoin().get<StringProvider>() }
    var resourcesProvider: ResourcesProvider? by DiDelegate.di { getKoin().get<ResourcesProvider>() }
    var validatorFactory: Validator.ValidatorFactory? by DiDelegate.di { getKoin().get<Validator.ValidatorFactory>() }
    var validators: Validators? by DiDelegate.di { getKoin().get<Validators>() }
    var websiteDetector: PatternDetector? by DiDelegate.di { getKoin().get<PatternDetector>() }
    /**
     * Derived rather than fetched: the block calls newLocale with the context property, so
     * resolving locale depends on context; mock may overwrite it with a given Locale.
     */
    internal var locale: Locale by DiDelegate.di { newLocale(context) }
        private set
    var attributesFormatter: AttributesFormatter? by DiDelegate.di { getKoin().get<AttributesFormatter>() }

    // helpers
    var uiMappers: Syi2UiMappers? by DiDelegate.di { UiMappersInitializer() }
    var htmlCleaner: HtmlCleaner? by DiDelegate.di { getKoin().get<HtmlCleaner>() }
    var postCodeUtils: PostcodeUtils? by DiDelegate.di { getKoin().get<PostcodeUtils>() }

    // store
    internal var db: SQLiteDatabase by DiDelegate.di { getKoin().get<SQLiteDatabase>() }
        /**
         * Non-null and privately set: the SQLiteDatabase comes from Koin, and neither mock nor
         * tearDown assigns it.
         */
        private set
    var syi2dao: Syi2Dao? by DiDelegate.di { getKoin().get<Syi2Dao>() }

    // tracker
    var gaTracker: SyiTracker? by DiDelegate.di { getKoin().get<SyiTracker>() }
    var adjustTracker: AdjustTracker? by DiDelegate.di { getKoin().get<AdjustTracker>() }
    var analyticsTracker: AnalyticsTracker? by DiDelegate.di { getKoin().get<AnalyticsTracker>() }
    var categoryTracker: CategoryTracker? by DiDelegate.di { getKoin().get<CategoryTracker>() }
    var barcodeTracker: BarcodeTracker? by DiDelegate.di { getKoin().get<BarcodeTracker>() }
    /**
     * Resolved from Koin by its function type, so the graph must bind a (Syi2Form.Attribute) ->
     * Boolean predicate.
     */
    var attributesFilter: ((Syi2Form.Attribute) -> Boolean)? by DiDelegate.di {
        getKoin().get<(Syi2Form.Attribute) -> Boolean>()
    }
    var moduleConfig: ModuleConfig? by DiDelegate.di { getKoin().get<ModuleConfig>() }
    var monolithConfig: AppFeatureConfig? by DiDelegate.di { getKoin().get<AppFeatureConfig>() }
    var fbEventsTracker: FbEventsTracker? by DiDelegate.di { getKoin().get<FbEventsTracker>() }

    // repos
    var syiRepo: Syi2Repo? by DiDelegate.di { getKoin().get<Syi2Repo>() }
    var categoriesRepo: CategoriesRepo? by DiDelegate.di { getKoin().get<CategoriesRepo>() }
    var picturesRepo: GalleryRepo? by DiDelegate.di { getKoin().get<GalleryRepo>() }
    var lpRepo: LpRepo? by DiDelegate.di { getKoin().get<LpRepo>() }
    var barcodeRepo: BarcodeRepo? by DiDelegate.di { getKoin().get<BarcodeRepo>() }

    // cache
    var categoryCache: CategoryCache? by DiDelegate.di { getKoin().get<CategoryCache>() }
    var lastSyiCache: LastSyiCache? by DiDelegate.di { getKoin().get<LastSyiCache>() }

    // api
    var api: Syi2Api? by DiDelegate.di { getKoin().get<Syi2Api>() }
    var lpApi: LpApi? by DiDelegate.di { getKoin().get<LpApi>() }
    var barcodeApi: ProductInfoApi? by DiDelegate.di { getKoin().get<ProductInfoApi>() }

    // others
    internal var ioContext: CoroutineContext by DiDelegate.di { getKoin().get<CoroutineContext>() }
        /**
         * Resolved by the plain CoroutineContext type, so whichever single CoroutineContext the
         * Koin graph binds is the one used here.
         */
        private set
    var settings: SyiUserDataProvider? by DiDelegate.di { getKoin().get<SyiUserDataProvider>() }
    /**
     * Built directly from Syi2DiBuyerProtectionSettings instead of fetched from Koin; mock can
     * replace it with a given instance.
     */
    var buyerProtectionSettings: BuyerProtectionSettings? by DiDelegate.di { Syi2DiBuyerProtectionSettings() }
    var logoDrawableProvider: MpCategoryLogoDrawableProvider? by DiDelegate.di {
        getKoin().get<MpCategoryLogoDrawableProvider>()
    }

    // depend on the use case (SYI, IM SYI, etc.)
    internal var diFactory: DiFactory = DiFactory.NOT_INITIALIZED

    /**
     * Reads primaryLocale from the configuration of the given context's resources. The result
     * reflects that configuration at the moment of the call.
     */
    internal fun newLocale(context: Context): Locale = context.resources.configuration.primaryLocale

    /**
     * Installs the factory of the flow (Instant Match, edit, place), which builds its filter, mappers,
     * tracker and validators.
     */
    fun initForImSyi() {
        diFactory = ImSyiDiFactory()
    }

    /**
     * Installs RyiDiFactory. Like the other init methods, calling it again simply replaces
     * whatever factory is current, whichever flow that factory belonged to.
     */
    fun initForRyi() {
        diFactory = RyiDiFactory()
    }

    /**
     * Installs SyiDiFactory, so isInitialized becomes true.
     */
    fun initForSyi() {
        diFactory = SyiDiFactory()
    }

    /**
     * Compares with != (equality) against NOT_INITIALIZED. It is true after any initFor call and
     * stays so until tearDown resets the factory.
     */
    val isInitialized: Boolean
        get() = diFactory != DiFactory.NOT_INITIALIZED

    /**
     * Overrides shared objects for tests. Each argument left null keeps the current value, so a
     * call changes only what it names; tracker is stored in gaTracker. Example: mock(locale =
     * Locale.GERMAN) replaces locale and, because of the unconditional step below, adjustTracker,
     * and leaves every other entry as it was.
     */
    fun mock(
        stringProvider: StringProvider? = null,
        resourcesProvider: ResourcesProvider? = null,
        categoryCache: CategoryCache? = null,
        websiteDetector: PatternDetector? = null,
        locale: Locale? = null,
        syi2dao: Syi2Dao? = null,
        tracker: SyiTracker? = null,
        settings: SyiUserDataProvider? = null,
        buyerProtectionSettings: BuyerProtectionSettings? = null,
        htmlCleaner: HtmlCleaner? = null,
        moduleConfig: ModuleConfig? = null,
        monolithConfig: AppFeatureConfig? = null,
        attributesFormatter: AttributesFormatter? = null,
        logoDrawableProvider: MpCategoryLogoDrawableProvider? = null,
    ) {
        stringProvider?.let { this.stringProvider = it }
        resourcesProvider?.let { this.resourcesProvider = it }
        categoryCache?.let { this.categoryCache = it }
        websiteDetector?.let { this.websiteDetector = it }
        // Permitted despite locale's private setter, because mock is a member of this object.
        locale?.let { this.locale = it }
        syi2dao?.let { this.syi2dao = it }
        tracker?.let { this.gaTracker = it }
        // Unlike the other steps, this one has no null check: every call installs a no-op
        // AdjustTracker and discards whatever was set before.
        adjustTracker = AdjustTracker.NoOpTracker()
        settings?.let { this.settings = it }
        htmlCleaner?.let { this.htmlCleaner = it }
        moduleConfig?.let { this.moduleConfig = it }
        monolithConfig?.let { this.monolithConfig = it }
        attributesFormatter?.let { this.attributesFormatter = it }
        buyerProtectionSettings?.let { this.buyerProtectionSettings = it }
        logoDrawableProvider?.let { this.logoDrawableProvider = it }
    }

    /**
     * Writes null over the model, router, barcodeRouter, io, repos, providers, trackers and
     * helpers listed below, then resets diFactory so that isInitialized reads false until an
     * initFor method runs again. Entries not listed here, such as context, db, locale, lpRepo,
     * categoriesRepo, lpApi and barcodeApi, keep their current values.
     */
    fun tearDown() {
        syiModel = null
        // Allowed despite the private setter because tearDown is a member of this object.
        pictureProcessor = null
        io = null
        router = null
        picturesRepo = null
        gallerySettings = null
        categoryCache = null
        stringProvider = null
        resourcesProvider = null
        api = null
        syiRepo = null
        uiMappers = null
        validators = null
        websiteDetector = null
        settings = null
        postCodeUtils = null
        validatorFactory = null
        gaTracker = null
        adjustTracker = null
        attributesFilter = null
        moduleConfig = null
        fbEventsTracker = null
        barcodeTracker = null
        barcodeRouter = null
        barcodeRepo = null
        // After this, isInitialized reads false and a flow must call an initFor method again to
        // install its factory.
        diFactory = DiFactory.NOT_INITIALIZED
    }
}
