/*
 * Builds and holds a single process-wide set of audience objects on top of the core Dependencies:
 * one user-agent resolver, an audience event manager and a netpanel tracker service. Both managers
 * share that resolver, the HTTP client, Gson and one audience SharedPreferences file. Each keeps
 * its event queue under its own preference key, so their queues never mix. init must run first: it
 * creates the instance from the application context and starts the audience manager, while get
 * only returns an existing instance.
 */
package com.gemius.sdk.audience.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.storage.GsonSerializingSetStorage;
import com.gemius.sdk.internal.storage.GsonSerializingStorage;
import com.gemius.sdk.internal.storage.SharedPreferencesStringSetStorage;
import com.gemius.sdk.internal.storage.SharedPreferencesStringStorage;
import com.gemius.sdk.internal.storage.SortingStorage;
import com.gemius.sdk.internal.storage.Storage;
import com.gemius.sdk.internal.utils.network.NetworkCallbackNetworkInfoProvider;
import com.gemius.sdk.internal.utils.network.NetworkInfoProvider;
import com.gemius.sdk.internal.utils.resolver.Resolver;
import com.google.gson.Gson;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;

import unnamed.AudienceSettings;
import unnamed.AudienceUserAgentResolver;
import unnamed.AudienceUtils;
import unnamed.NetpanelSettings;
import androidx.annotation.NonNull;

public final class AudienceDependencies {
    /**
     * Null until init runs; it is assigned only inside the synchronized init.
     */
    private static AudienceDependencies INSTANCE;
    /**
     * The three keys live in the same preferences file, so they must stay distinct for the two
     * queues and the state not to overwrite each other.
     */
    private static final String KEY_EVENT_QUEUE = "pref_unsent_tracking_list";
    private static final String KEY_EVENT_MANAGER_STATE = "pref_audience_event_manager_state";
    private static final String KEY_NETPANEL_EVENT_QUEUE = "netpanel_event_queue";

    private final Dependencies dependencies;

    private final SharedPreferences audienceSharedPreferences;
    private final Resolver<String> userAgentResolver;

    private final AudienceEventManager audienceEventManager;
    private final NetpanelTrackerService netpanelEventManager;

    private AudienceDependencies(@NonNull Context context) {
        // Runs first because every other collaborator here (Gson, HTTP client, resolvers,
        // executors, thread factory, error reporter) is taken from the core dependencies.
        dependencies = Dependencies.init(context);

        audienceSharedPreferences = AudienceUtils.getAudiencePreferences(context);
        Gson gson = dependencies.getGson();
        HTTPClient httpClient = dependencies.getHttpClient();

        // A single resolver instance is shared by both managers, so they send the same User-Agent
        // value.
        userAgentResolver = new AudienceUserAgentResolver(
            dependencies.getSystemUserAgentResolver(),
            dependencies.getDeviceIdResolver(),
            dependencies.getAppSetIdResolver(),
            dependencies.getCommonExecutor()
        );

        audienceEventManager = createAudienceEventManager(
            context,
            httpClient,
            gson,
            audienceSharedPreferences,
            AudienceSettings.getSingleton(),
            userAgentResolver,
            createNetworkInfoProvider(),
            dependencies.getThreadFactory(),
            dependencies.getErrorReporter(),
            dependencies.getMainThreadExecutor()
        );

        // createNetworkInfoProvider is called again here, so each manager gets its own provider
        // instance rather than sharing one listener slot.
        netpanelEventManager = createNetpanelEventManager(
            context,
            httpClient,
            gson,
            audienceSharedPreferences,
            userAgentResolver,
            createNetworkInfoProvider(),
            dependencies.getThreadFactory(),
            dependencies.getMainThreadExecutor()
        );
    }

    @NonNull
    private AudienceEventManager createAudienceEventManager(
        Context context,
        HTTPClient httpClient,
        Gson gson,
        SharedPreferences sharedPreferences,
        AudienceSettings audienceSettings,
        Resolver<String> userAgentResolver,
        NetworkInfoProvider networkInfoProvider,
        ThreadFactory threadFactory,
        ErrorReporter errorReporter,
        Executor mainThreadExecutor
    ) {
        // The whole state object is kept as one Gson JSON string under KEY_EVENT_MANAGER_STATE.
        Storage<AudienceEventManager.EventManagerState> stateStorage = new GsonSerializingStorage<>(
            gson,
            AudienceEventManager.EventManagerState.class,
            new SharedPreferencesStringStorage(sharedPreferences, KEY_EVENT_MANAGER_STATE)
        );

        SortingStorage<EnqueuedEvent> eventQueueStorage = getEventQueueStorage(
            gson,
            sharedPreferences,
            KEY_EVENT_QUEUE
        );

        return new AudienceEventManager(
            context,
            audienceSettings,
            httpClient,
            userAgentResolver,
            eventQueueStorage,
            stateStorage,
            networkInfoProvider,
            threadFactory,
            errorReporter,
            mainThreadExecutor
        );
    }

    @NonNull
    private NetpanelTrackerService createNetpanelEventManager(
        Context context,
        HTTPClient httpClient,
        Gson gson,
        SharedPreferences sharedPreferences,
        Resolver<String> userAgentResolver,
        NetworkInfoProvider networkInfoProvider,
        ThreadFactory threadFactory,
        Executor mainThreadExecutor
    ) {
        // Same queue format as the audience manager but under KEY_NETPANEL_EVENT_QUEUE.
        SortingStorage<EnqueuedEvent> eventQueueStorage = getEventQueueStorage(
            gson,
            sharedPreferences,
            KEY_NETPANEL_EVENT_QUEUE
        );

        return new NetpanelTrackerService(
            context,
            httpClient,
            NetpanelSettings.getSingleton(),
            userAgentResolver,
            eventQueueStorage,
            networkInfoProvider,
            threadFactory,
            mainThreadExecutor
        );
    }

    @NonNull
    private static SortingStorage<EnqueuedEvent> getEventQueueStorage(
        Gson gson,
        SharedPreferences sharedPreferences,
        String key
    ) {
        // Adapts a preference key to the raw string-set storage used by the public overload below.
        return getEventQueueStorage(gson, new SharedPreferencesStringSetStorage(sharedPreferences, key));
    }

    @NonNull
    public static SortingStorage<EnqueuedEvent> getEventQueueStorage(Gson gson, Storage<Set<String>> storage) {
        // Each event is stored as one Gson string inside a string set. SortingStorage is given
        // EnqueuedEvent.EventComparator, which supplies the list order the set does not keep.
        return new SortingStorage<>(
            new EnqueuedEvent.EventComparator(),
            new GsonSerializingSetStorage<>(
                gson,
                EnqueuedEvent.class,
                storage
            )
        );
    }

    private NetworkInfoProvider createNetworkInfoProvider() {
        // Returns a new instance on each call.
        return new NetworkCallbackNetworkInfoProvider();
    }


    /**
     * Not synchronized and never creates the instance. It throws IllegalStateException until init
     * has run at least once.
     */
    public static AudienceDependencies get() {
        if (null == INSTANCE) {
            throw new IllegalStateException("Audience Dependencies not initialized; Call any public Gemius Audience SDK method that requires a Context first.");
        }

        return INSTANCE;
    }

    /**
     * Synchronized, so concurrent first calls build one instance. The application context is
     * stored, not the caller's context. Later calls ignore their argument and return the existing
     * instance.
     */
    public static synchronized AudienceDependencies init(Context context) {
        if (null == INSTANCE) {
            INSTANCE = new AudienceDependencies(context.getApplicationContext());
            // start runs exactly once, right after construction, so the audience manager begins
            // sending before the instance is handed out.
            INSTANCE.start();
        }

        return INSTANCE;
    }

    private void start() {
        // Only the audience manager is started here. The netpanel service is built but not started
        // by this class.
        audienceEventManager.start();
    }


    public AudienceEventManager getAudienceEventManager() {
        return audienceEventManager;
    }

    public SharedPreferences getAudienceSharedPreferences() {
        return audienceSharedPreferences;
    }

    public Dependencies getCoreDependencies() {
        return dependencies;
    }

    public NetpanelTrackerService getNetpanelTrackerService() {
        return netpanelEventManager;
    }

    public Resolver<String> getUserAgentResolver() {
        return userAgentResolver;
    }
}
