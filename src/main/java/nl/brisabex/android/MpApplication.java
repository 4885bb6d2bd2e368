/*
 * Sets up the app process and gives static access to app-wide state. The platform constructs the
 * object, which records the instance that getInstance and getAppContext return. onCreate then
 * starts logging, trackers, the category cache and the startup job, unless the process is
 * isolated. Most controllers are created lazily on first request or handed out by a
 * ControllerContainer. The remote config sits in a field that getAppConfig asks to refresh once a
 * day and that onAppConfigReceived fills. Static helpers report connectivity and screen size, and
 * load categories and a catalog, announcing results on EventBus.
 */
package nl.brisabex.android;

import nl.brisabex.android.service.MpJobIntentServiceCode;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.app.MpBaseJobService;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.PreferenceManager;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.CurrentRunningEnvironment;
import com.evtetec.android.core.base.RunningEnvironment;
import com.evtetec.android.core.base.settings.HzNetworkSettingsImpl;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.datamodel.app.Config;
import com.evtetec.android.core.datamodel.app.UpcallConfig;
import com.evtetec.android.core.designsystem.compose.util.BitmapUtils;
import com.evtetec.android.core.networking.CurrentApiConfig;
import com.evtetec.android.core.networking.ObmelinWrapper;
import com.evtetec.android.core.networking.TenantApiConfigFactory;
import com.evtetec.android.core.networking.dalsalio.DalsaLioWrapper;
import com.evtetec.android.core.networking.util.ScreenSizeProvider;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import unnamed.CrashLogTree;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.tracking.nobo.NoboTracker;
import com.evtetec.android.core.ui.activity.ActivityLifecycleListener;
import com.evtetec.android.core.utils.HzPerformanceTracker;
import com.evtetec.android.core.utils.images.ImageManager;

import de.greenrobot.event.EventBus;

import nl.brisabex.android.service.push.NotificationsController;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.intentservice.RequiredAtStartupJobIntentService;
import nl.brisabex.android.service.AbbaTestController;
import nl.brisabex.android.service.ControllerContainer;
import nl.brisabex.android.service.MyAdsController;
import nl.brisabex.android.service.MyBidsController;
import nl.brisabex.android.service.MyAlertsController;
import nl.brisabex.android.service.MyChatsController;
import nl.brisabex.android.service.MyFavoritesController;
import nl.brisabex.android.service.PhotoUploadController;
import nl.brisabex.android.service.SavedSellersController;
import nl.brisabex.android.service.SearchHistoryController;
import nl.brisabex.android.utils.CameraUtils;
import nl.brisabex.android.utils.CategoryCache;

import org.koin.java.KoinJavaComponent;
import org.koin.core.qualifier.QualifierKt;
import nl.brisabex.android.event.PostNLCatalogReceivedEvent;
import nl.brisabex.android.mpapi.postnl.PostNLCatalog;
import nl.brisabex.android.mpapi.postnl.PostNLCatalogApi;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class MpApplication extends BaseApplication implements DefaultLifecycleObserver {

    /**
     * Compared with the screenLayout bits kept by SCREENLAYOUT_SIZE_MASK in hasLargeScreen; any
     * other size value gives false.
     */
    private static final int XLARGE_SCREEN = 4;
    /**
     * With the last retrieval stored at time T, getAppConfig asks for a new config once the clock
     * passes T + 86,400,000 ms. At exactly that value it does not, because the test is strictly
     * greater.
     */
    private static final long APP_CONFIG_RENEWAL_INTERVAL = 86400000L; // 24 hours
    /**
     * Set only by checkFirstRun, in the run that finds the firstrun preference unset or true.
     * Being static, it lasts for this process only.
     */
    public static boolean appStartedForTheVeryFirstTime = false;
    /**
     * Both log levels follow the same debug flag, read once when the class loads.
     */
    public static final boolean LOGGING_DEBUG_LEVEL_ENABLED = BaseApplication.Companion.isDebug();
    public static final boolean LOGGING_WARN_LEVEL_ENABLED = BaseApplication.Companion.isDebug();
    public static final CameraUtils cameraUtils = new CameraUtils();

    /**
     * When set by setDebugMpApplication, this takes precedence over the real instance in
     * getInstance and getAppContext.
     */
    private static MpApplication debugMpApplication;
    /**
     * Assigned in the constructor, so it is available as soon as the platform has created the
     * application object, before onCreate runs.
     */
    private static MpApplication mpApplicationInstance;

    // Other controllers/persisted data stores should _not_ be added here.
    // Use the controllerContainer
    private final ControllerContainer controllerContainer = new ControllerContainer();
    /**
     * Created with the application and, unlike the lazy controllers below, never null.
     */
    private final PhotoUploadController photoUploadController = new PhotoUploadController();
    /**
     * These fields are created on the first call of their getters and reused after that; the
     * getters do no locking.
     */
    private ImageManager imageManager;
    private NotificationsController notificationsController;
    private MyAlertsController myAlertsController;
    private ScreenSizeProvider screenSizeProvider;

    /**
     * Written only by onAppConfigReceived, setDebugAppConfig and resetAppConfig. Null until a
     * config arrives and again after a reset.
     */
    private Config appConfig;

    /**
     * Assigned near the end of onCreate, so it stays null before that point and in an isolated
     * process.
     */
    public SearchController searchController;

    public MpApplication() {
        mpApplicationInstance = this;
    }

    public static Config getAppConfig() {
        // A fetch is requested when no config is held or the last retrieval is older than the
        // renewal interval. The method then returns whatever the field holds once that call
        // returns, which may still be null or the old config.
        if (getInstance().appConfig == null || System.currentTimeMillis() > MpSettings.getAppStatusLastRetrieved() + APP_CONFIG_RENEWAL_INTERVAL) {
            ApiProvider.getInstance().getMergedApi().getAppConfigFile();
        }
        return getInstance().appConfig;
    }

    public static UpcallConfig getUpcallConfig() {
        Config appConfig = getAppConfig();

        // Goes through getAppConfig, so it can trigger the same refresh. Null when no config is
        // held or it has no features; otherwise the features' value, which may itself be null.
        return appConfig != null && appConfig.getFeatures() != null ? appConfig.getFeatures().getUpcallConfig() : null;
    }

    /**
     * The app's category cache, set once the application is created.
     */
    public static CategoryCache categoryCache;

    /**
     * Lazy singleton guarded by the class lock of its static synchronized getter.
     */
    private static AbbaTestController abbaTestController;

    /**
     * The A/B test and feature switches of the stored labs config, created on first use.
     */
    public static synchronized AbbaTestController getAbbaTestController() {
        if (abbaTestController == null) {
            abbaTestController = new AbbaTestController();
        }
        return abbaTestController;
    }

    /**
     * Fills the category cache from the database, or else fetches the categories in the
     * background; either way CategoryCacheUpdated announces the loaded tree.
     */
    public static void loadCategories() {
        // categoryCache is assigned in onCreate, so this must not be called before onCreate has
        // run.
        if (!categoryCache.loadCategoriesFromDb(true)) {
            categoryCache.getCategoriesInBackground();
        }
    }

    public static Context getAppContext() {
        // With a debug instance set, that instance itself is returned as the context rather than
        // its application context.
        return debugMpApplication != null ? debugMpApplication : mpApplicationInstance.getApplicationContext();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

    public static MpApplication getInstance() {
        return debugMpApplication != null ? debugMpApplication : mpApplicationInstance;
    }

    /**
     * The home page: the launcher activity, which every drawer target keeps as root of its back
     * stack.
     */
    public static Class<? extends Activity> getHomepageActivityClass() {
        return SpringboardActivity.class;
    }

    public static boolean hasAConnection() {
        ConnectivityManager mgr = (ConnectivityManager) BaseApplication.Companion.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = mgr.getActiveNetworkInfo();
        // False when there is no active network or the active one is not in the connected state.
        return activeInfo != null && activeInfo.isConnected();
    }

    public static boolean hasLargeScreen() {
        // The mask keeps only the size bits of screenLayout, so the other bits packed into that
        // value don't affect the comparison.
        int size = BaseApplication.Companion.getAppContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return (size == XLARGE_SCREEN);
    }

    public static boolean hasMobileConnection() {
        ConnectivityManager connectivityMgr = (ConnectivityManager) BaseApplication.Companion.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connectivityMgr.getActiveNetworkInfo();
        // True both when the active network is mobile and when there is no active network at all;
        // only a non-mobile active network gives false.
        return (activeInfo == null || activeInfo.getType() == ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Applies the stored PostNL catalog at once, then fetches the current one from the New API and
     * stores it. A PostNLCatalogReceivedEvent follows the fetch, with an error when it failed.
     */
    public static void loadPostNLCatalog() {
        PostNLCatalog storedCatalog = MpSettings.getPostNlCatalog();
        // The stored catalog is applied before the request, so the data model already holds a
        // catalog while the request runs.
        if (storedCatalog != null) {
            MpDataModel.getInstance().setPostNLCatalog(storedCatalog);
        }
        // Retrofit instance registered in Koin under the name newApi.
        Retrofit newApi = KoinJavaComponent.get(Retrofit.class, QualifierKt.named("newApi"));
        newApi.create(PostNLCatalogApi.class).getPostNLCatalog().enqueue(new Callback<PostNLCatalog>() {
            @Override
            public void onResponse(@NonNull Call<PostNLCatalog> call, @NonNull Response<PostNLCatalog> response) {
                PostNLCatalog catalog = response.body();
                // A successful status with an empty body still counts as an error; for a 204
                // response the event carries "HTTP 204".
                if (response.isSuccessful() && catalog != null) {
                    MpDataModel.getInstance().setPostNLCatalog(catalog);
                    // Persisted so the next call of this method can apply it before its own
                    // request finishes.
                    MpSettings.setPostNlCatalog(catalog);
                    // Posted only after both stores are updated, so subscribers see the new
                    // catalog.
                    EventBus.getDefault().post(new PostNLCatalogReceivedEvent());
                } else {
                    EventBus.getDefault().post(new PostNLCatalogReceivedEvent().setError("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<PostNLCatalog> call, @NonNull Throwable t) {
                // Network and conversion failures pass on the throwable's message, which can be
                // null.
                EventBus.getDefault().post(new PostNLCatalogReceivedEvent().setError(t.getMessage()));
            }
        });
    }

    @VisibleForTesting
    public static void setDebugAppConfig(Config appConfig) {
        // Goes through getInstance, so it writes to the debug instance when one is set.
        getInstance().appConfig = appConfig;
    }

    @VisibleForTesting
    public static void setDebugMpApplication(MpApplication debugMpApplication) {
        MpApplication.debugMpApplication = debugMpApplication;
    }

    /**
     * The environment chosen in the "settings" prefs (key R.string.environment, the ordinal as a
     * string, as the debug settings store it). PRODUCTION when none or an unknown one is stored.
     */
    protected RunningEnvironment getStoredEnvironment() {
        // When the key is absent, the default is the number of values, which fails the bounds test
        // below. For example, with three values the default "3" gives PRODUCTION, while a stored
        // "1" picks the second value.
        int ordinal = Integer.parseInt(getSharedPreferences(HzSettings.SETTINGS_KEY, Context.MODE_PRIVATE)
                .getString(getString(R.string.environment), Integer.toString(RunningEnvironment.values().length)));
        return ordinal < RunningEnvironment.values().length ? RunningEnvironment.values()[ordinal] : RunningEnvironment.PRODUCTION;
    }

    public void setEnvironment(RunningEnvironment environment) {
        CurrentRunningEnvironment currentRunningEnvironment = CurrentRunningEnvironment.INSTANCE;
        // Updates the environment singleton and the API config together, so both describe the same
        // environment after the call.
        currentRunningEnvironment.setEnvironment(environment);
        CurrentApiConfig.INSTANCE.setApiConfig(TenantApiConfigFactory.getApiConfig(environment, new HzNetworkSettingsImpl(), this));
    }

    public void checkFirstRun(Context ctx) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        AdjustTracker adjustTracker = AdjustTracker.get();
        // Registered on each call of this method; onCreate calls it once per process.
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());

        // A missing key reads as true, so a fresh install counts as a first run. The flag is then
        // written false with apply, which stores it asynchronously.
        if (prefs.getBoolean("firstrun", true)) {
            adjustTracker.trackEvent(ctx.getResources().getString(com.evtetec.android.core.tracking.R.string.appOpenedFirstTimeEventToken));
            prefs.edit().putBoolean("firstrun", false).apply();
            appStartedForTheVeryFirstTime = true;
        }

        // Sent on every call, so the first run sends two events: the first-run one and this one.
        adjustTracker.trackEvent(ctx.getResources().getString(com.evtetec.android.core.tracking.R.string.appOpenedEventToken));
    }

    public ControllerContainer getControllerContainer() {
        return controllerContainer;
    }

    @kotlin.Deprecated(message = "Use DI version instead")
    public ImageManager getImageManager() {
        if (imageManager == null) {
            // Built on the first call with the AnalyticsTracker from Koin, then reused.
            imageManager = new ImageManager(this, KoinJavaComponent.get(AnalyticsTracker.class));
        }
        return imageManager;
    }

    public NotificationsController getNotificationsController() {
        if (notificationsController == null) {
            notificationsController = new NotificationsController();
        }
        return notificationsController;
    }

    public MyAlertsController getMyAlertsController() {
        if (myAlertsController == null) {
            myAlertsController = new MyAlertsController();
        }
        return myAlertsController;
    }

    private ScreenSizeProvider getScreenSizeProvider() {
        if (screenSizeProvider == null) {
            // Both screen-size getters share this one lazily built provider.
            screenSizeProvider = new ScreenSizeProvider(this, KoinJavaComponent.get(CrashAnalytics.class));
        }
        return screenSizeProvider;
    }

    /**
     * Physical width of the display in millimetres in the current orientation; -1 when unknown.
     */
    public int getScreenWidthInMm() {
        return getScreenSizeProvider().getScreenWidthMm();
    }

    public int getScreenHeightInMm() {
        // Height counterpart of getScreenWidthInMm, read from the same provider.
        return getScreenSizeProvider().getScreenHeightMm();
    }

    public PhotoUploadController getPhotoUploadController() {
        return this.photoUploadController;
    }

    public MyAdsController getMyAdsController() {
        // These getters delegate to the container, so resetControllersAfterLogout reaches them.
        // The controllers held in this class's own fields are outside it.
        return this.controllerContainer.getMyAdsController();
    }

    public MyBidsController getMyBidsController() {
        return this.controllerContainer.getMyBidsController();
    }

    public MyChatsController getMyChatsController() {
        return this.controllerContainer.getMyChatsController();
    }

    public MyFavoritesController getMyFavoritesController() {
        return this.controllerContainer.getMyFavoritesController();
    }

    public SavedSellersController getSavedSellersController() {
        return this.controllerContainer.getSavedSellersController();
    }

    public SearchHistoryController getSearchHistoryController() {
        return this.controllerContainer.getSearchHistoryController();
    }

    public void onAppConfigReceived(Config appConfig) {
        // The retrieval time is stored first; getAppConfig compares against it to decide when to
        // fetch again.
        MpSettings.setAppStatusLastRetrieved(System.currentTimeMillis());
        this.appConfig = appConfig;
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();

        // An isolated process returns here, leaving categoryCache, searchController and everything
        // set up below uninitialised.
        if (android.os.Process.isIsolated()) {
            // We're isolated so we won't need to initialize much, and we can't do some things anyway.
            return;
        }

        // Planted first so logging from the rest of startup goes through CrashLogTree.
        Timber.plant(new CrashLogTree());
        ObmelinWrapper.init(this);
        DalsaLioWrapper.instance().init(this);

        HzPerformanceTracker.instance().startHomepageStartupTrace();

        AdobeTrackerProvider.Companion.getTracker().setContext(this);
        NoboTracker.instance().setup();

        // Registers the activity lifecycle listener and sends the app-open events for this
        // process.
        checkFirstRun(this);

        // Taken from Koin and registered on the default EventBus so the cache receives the events
        // it subscribes to. loadCategories depends on this assignment.
        categoryCache = KoinJavaComponent.get(CategoryCache.class);
        EventBus.getDefault().register(categoryCache);

        MpCrashAnalytics.initialize();
        // Startup work is handed to a job service instead of running on this thread.
        MpBaseJobService.enqueueWork(RequiredAtStartupJobIntentService.class, MpJobIntentServiceCode.REQUIRED_AT_STARTUP_JOB_INTENT_SERVICE);
        searchController = SearchController.getInstance();
        BitmapUtils.initColorCountPool();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Called when a lifecycle this object observes reaches destroyed; it shuts down
        // ObmelinWrapper, which onCreate initialised.
        ObmelinWrapper.destroy();
    }

    @SuppressLint("NewApi")
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Skipped in an isolated process because onCreate returned there before crash analytics
        // was initialised.
        if (!android.os.Process.isIsolated()) {
            MpCrashAnalytics.leaveBreadcrumb("onTrimMemory level: " + level);
        }
    }

    public void resetAppConfig() {
        // Clearing the config makes the next getAppConfig call request a new one, whatever the
        // last retrieval time.
        appConfig = null;
    }

    public void resetControllersAfterLogout() {
        // Only the container's controllers are reset. The photo upload, notifications and alerts
        // controllers held here keep their state.
        this.controllerContainer.resetControllersAfterLogout();
    }
}
