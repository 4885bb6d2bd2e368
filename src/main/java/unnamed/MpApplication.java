/*
 * Application entry point that keeps a static reference to itself and, in onCreate, sets up
 * logging, networking, tracking, environment-dependent API configuration and shared singletons. It
 * also exposes per-feature controllers from one ControllerContainer. The app config is cached in a
 * field that onAppConfigReceived fills, and getAppConfig requests a new one once a day has passed
 * since the stored retrieval time. Tests can replace the instance and the config through the debug
 * setters, which getInstance and getAppContext check first.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import com.evtetec.android.core.utils.HzPerformanceTracker;
import de.greenrobot.event.EventBus;
import timber.log.Timber;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.service.SearchHistoryController;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Process;

import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.EnvironmentHolder;
import com.evtetec.android.core.base.RunningEnvironment;
import com.evtetec.android.core.base.settings.SsoNetworkSettings;
import com.evtetec.android.core.datamodel.app.Config;
import com.evtetec.android.core.datamodel.app.UpcallConfig;
import com.evtetec.android.core.networking.ObmelinWrapper;
import com.evtetec.android.core.networking.dalsalio.DalsaLioWrapper;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.activity.ActivityLifecycleListener;
import com.evtetec.android.core.utils.category.CategoryCache;
import com.evtetec.android.core.utils.images.ImageManager;

import kotlin.Deprecated;

import nl.brisabex.android.service.ControllerContainer;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.R;

public class MpApplication extends BaseApplication implements ApplicationLifecycleObserver {

    /**
     * One day in milliseconds: 1000 * 60 * 60 * 24 = 86,400,000, which fits in an int before
     * widening to long.
     */
    private static final long APP_CONFIG_RENEWAL_INTERVAL = 1000 * 60 * 60 * 24;
    /**
     * Set in the constructor, so it is non-null once the framework has created the application.
     */
    private static MpApplication mpApplicationInstance;
    private static MpApplication debugMpApplication;

    private final ControllerContainer controllerContainer = new ControllerContainer();

    private Config appConfig;

    private ImageManager imageManager;
    public SearchController searchController;

    /**
     * Set to true by checkFirstRun only on the run where the firstrun preference was still unset;
     * nothing here resets it.
     */
    public static boolean appStartedForTheVeryFirstTime = false;

    public MpApplication() {
        mpApplicationInstance = this;
    }

    /*
     * export firebase cloud messaging delivery metrics to bigquery, except in debug builds
     */
    private void enableExportToBigQuery() {
        FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(!Companion.isDebug());
    }

    public static Config getAppConfig() {
        // Requests a fetch when nothing is cached or when now is more than one day past the last
        // retrieval; for example, a retrieval at time 0 is reused until 86,400,000 ms. The fetch's
        // return value is ignored, so what comes back is whatever the field holds afterwards,
        // which may still be null or old until onAppConfigReceived stores a new config.
        if (((getInstance().appConfig == null)
            || (System.currentTimeMillis() > ImHowtoPrefs.getAppStatusLastRetrieved() +
            APP_CONFIG_RENEWAL_INTERVAL))) {
            // only get app config again when we need it and when the details are old enough
            ApiProvider.getInstance().getMergedApi().getAppConfigFile();
        }
        return getInstance().appConfig;
    }

    public static Context getAppContext() {
        // A test instance is returned directly as the context, whereas the normal instance yields
        // its application context.
        return MpApplication.debugMpApplication != null ? MpApplication.debugMpApplication :
                                                          mpApplicationInstance.getApplicationContext();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

    public static MpApplication getInstance() {
        return debugMpApplication != null ? debugMpApplication : mpApplicationInstance;
    }

    public static UpcallConfig getUpcallConfig() {
        Config config = getAppConfig();

        // Returns null when there is no config yet or it has no features section, so callers must
        // handle a null UpcallConfig.
        if ((config != null) && (config.getFeatures() != null)) {
            return config.getFeatures().getUpcallConfig();
        } else {
            return null;
        }
    }

    // Visible for tests
    @VisibleForTesting
    public static void setDebugAppConfig(Config appConfig) {
        getInstance().appConfig = appConfig;
    }

    // Visible for tests
    @VisibleForTesting
    public static void setDebugMpApplication(MpApplication mpApplication) {
        MpApplication.debugMpApplication = mpApplication;
    }

    private void setEnvironment(RunningEnvironment environment) {
        EnvironmentHolder.INSTANCE.setEnvironment(environment);
        // Updates the environment holder and the API config holder from the same environment
        // value, so the two stay in step on each call.
        ApiConfigHolder.INSTANCE.setApiConfig(ApiConfigs.getApiConfig(environment, new SsoNetworkSettings(), this));
    }

    public void checkFirstRun(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        final AdjustTracker tracker = AdjustTracker.get();

        // A new listener is registered on each call, so calling checkFirstRun more than once
        // registers several listeners.
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleListener());

        // The flag defaults to true when absent, so the first-open event fires once; apply() then
        // persists false in the background.
        if (preferences.getBoolean("firstrun", true)) {
            tracker.trackEvent(context.getResources().getString(TokenResources.StringIds.appOpenedFirstTimeEventToken));

            preferences.edit().putBoolean("firstrun", false).apply();

            appStartedForTheVeryFirstTime = true;
        }

        // The general app-opened event is tracked on every call, including the first run, so a
        // first launch records both events.
        tracker.trackEvent(context.getResources().getString(TokenResources.StringIds.appOpenedEventToken));
    }

    public ControllerContainer getControllerContainer() {
        return controllerContainer;
    }

    @Deprecated(message =  "Use DI version instead")
    public ImageManager getImageManager() {
        // Created lazily on the first request and reused afterwards.
        if (imageManager == null) {
            imageManager = new ImageManager(this, KoinJavaComponent.<AnalyticsTracker>get(AnalyticsTracker.class));
        }
        return imageManager;
    }

    public MyAdsListState getMyAdsController() {
        return controllerContainer.getMyAdsController();
    }

    public BidsDataStore getMyBidsController() {
        return controllerContainer.getMyBidsController();
    }

    public ChatsController getMyChatsController() {
        return controllerContainer.getMyChatsController();
    }

    public FavoritesStore getMyFavoritesController() {
        return controllerContainer.getMyFavoritesController();
    }

    public SavedSellersStore getSavedSellersController() {
        return controllerContainer.getSavedSellersController();
    }

    public SearchHistoryController getSearchHistoryController() {
        return controllerContainer.getSearchHistoryController();
    }

    /**
     * Completes the refresh begun in getAppConfig: the timestamp written here restarts the one-day
     * window, and the stored config is what getAppConfig and getUpcallConfig return.
     */
    public void onAppConfigReceived(Config config) {
        // we store the moment (in millis) at which we retrieved the app config
        ImHowtoPrefs.setAppStatusLastRetrieved(System.currentTimeMillis());

        this.appConfig = config;
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();

        if (Process.isIsolated()) {
            // Skip all initialization in an isolated process.
            return;
        }

        if (Companion.isDebug()) {
            Timber.plant(new Timber.DebugTree());
        } else {
            Timber.plant(new CrashLogTree());
        }

        ObmelinWrapper.init(this);
        DalsaLioWrapper.instance().init(this);

        HzPerformanceTracker.instance().startHomepageStartupTrace();
        AppStartupInitializer.instance().setup();

        // first time app starts
        checkFirstRun(this);

        if (BaseApplication.Companion.isDebug()) {
            // Reads the environment index stored as a string in the settings preferences. When it
            // is absent, the default is the enum size, which is out of range and so keeps the
            // current environment below; with three environments, for example, the default "3"
            // parses to 3 and falls back. A non-numeric stored string makes parseInt throw.
            int environment = Integer.parseInt(this.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE).getString(getString(R.string.environment), Integer.toString(RunningEnvironment.values().length)));

            RunningEnvironment defaultEnv = EnvironmentHolder.INSTANCE.getEnvironment();

            // If the stored value is equal or larger than the size of the enum, use the default
            defaultEnv = environment < RunningEnvironment.values().length ? RunningEnvironment.values()[environment] : defaultEnv;

            setEnvironment(defaultEnv);
        } else {
            // Non-debug builds use PRODUCTION and ignore any stored setting.
            setEnvironment(RunningEnvironment.PRODUCTION);
        }

        // Registers the CategoryCache obtained from Koin with the default EventBus so it receives
        // posted events; nothing in this class unregisters it.
        EventBus.getDefault().register(KoinJavaComponent.<CategoryCache>get(CategoryCache.class));

        MpCrashAnalytics.initialize();

        // Load searchController
        searchController = SearchController.getInstance();

        // Initialize the DominantColorFinder color count pool
        DominantColorFinder.initColorCountPool();

        // enable exporting firebase cloud messaging delivery metrics
        enableExportToBigQuery();
    }

    /**
     * Lifecycle callback that releases the ObmelinWrapper set up in onCreate.
     */
    @Override
    public void onDestroy(@NonNull LifecycleProvider provider) {
        ObmelinWrapper.destroy();
    }

    @Override
    @SuppressLint("NewApi")
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Isolated processes skip onCreate, including MpCrashAnalytics.initialize, so the
        // breadcrumb is left only in normal processes.
        if (!Process.isIsolated()) {
            MpCrashAnalytics.leaveBreadcrumb("onTrimMemory" + " level: " + level);
        }
    }

    /**
     * Clearing the cache makes the next getAppConfig call request a new config regardless of the
     * timestamp.
     */
    public void resetAppConfig() {
        appConfig = null;
    }

    /**
     * Delegates the post-logout reset to the shared ControllerContainer that backs the controller
     * accessors above.
     */
    public void resetControllersAfterLogout() {
        controllerContainer.resetControllersAfterLogout();
    }
}
