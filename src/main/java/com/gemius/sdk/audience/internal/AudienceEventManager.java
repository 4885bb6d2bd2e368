/*
 * Keeps audience events in an in-memory queue, persists the queue and a small state object after
 * changes, and sends events in batched GET requests on one background thread. addEventToQueue
 * evicts from the head when the buffer is full, stores, and triggers a send if the event type or
 * non-buffered mode calls for it. A flush timer, regained network, leaving low-battery state and
 * start also trigger sends. Each send pass takes a head run of events with the same collector host
 * up to a URL length limit, retries with growing delays while the network is up, and removes the
 * events once the batch is sent. In power-saving mode a low battery pauses sending and registers a
 * battery receiver that resumes it.
 */
package com.gemius.sdk.audience.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.gemius.sdk.Config;
import com.gemius.sdk.audience.AudienceEvent;
import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.errorreport.ErrorReporter;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.log.UserLog;
import com.gemius.sdk.internal.storage.Storage;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.concurrent.NamedThreadFactory;
import com.gemius.sdk.internal.utils.network.NetworkChangeListener;
import com.gemius.sdk.internal.utils.network.NetworkInfoProvider;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.net.URL;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import unnamed.AudienceSettings;
import unnamed.AudienceUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AudienceEventManager {
    private static final String LOG_TAG = "AudienceEventManager";
    private static final String BATTERY_STATE_ON = "battery_on";
    private static final String BATTERY_STATE_OFF = "battery_off";
    /**
     * Battery level is compared as a fraction: any level from 0 up to 0.2 counts as low, and a
     * negative level counts as not low.
     */
    private static final float LOW_BATTERY_LEVEL = 0.2f;
    // Maximum length of a hit URL
    private static final int MAX_AUDIENCE_URL_LENGTH = 8000;
    private static final String KEY_BATTERY_STATE = "_et";
    private static final String KEY_TIMESTAMP_SECONDS = "_ts";
    private static final String KEY_TIMESTAMP_MILLIS = "_mts";
    /**
     * Retry delays are in seconds: the first back-off grows from 5, and no delay exceeds 3600.
     */
    private static final int DEFAULT_RETRY_DELAY = 5;
    private static final int MAX_RETRY_DELAY = 60 * 60;
    private static final int TREAT_HIT_AS_BUFFERED_AFTER = 5; // 5 seconds

    /**
     * Source of the random jitter in getNextBackoffDelay.
     */
    private final Random random = new Random();

    private final Context context;
    private final AudienceSettings audienceConfig;
    private final HTTPClient httpClient;
    private final Resolver<String> userAgentResolver;
    private final Storage<List<EnqueuedEvent>> eventQueueStorage;
    private final Storage<AudienceEventManager.EventManagerState> stateStorage;
    private final NetworkInfoProvider networkInfoProvider;
    private final ErrorReporter errorReporter;
    private final Executor sendExecutor;
    private final Executor mainThreadExecutor;

    /**
     * Head is the oldest entry. Eviction, discarding of expired events and batching all work from
     * the head. Most accesses hold this object's monitor.
     */
    private final Queue<EnqueuedEvent> eventsQueue = new LinkedList<>();
    /**
     * Persisted together with the queue in storeData and replaced wholesale by loadState.
     */
    private EventManagerState state = new EventManagerState();
    private Timer flushTimer;

    /**
     * Null means no flush timer. The last value is kept so an unchanged interval does not restart
     * the timer.
     */
    private Integer flushInterval = null;
    private boolean powerSavingMode;

    /**
     * Volatile because sendBuffer sets it on the caller's thread and the send thread clears it.
     * While it is true, further sendBuffer calls are ignored.
     */
    private volatile boolean isRequesting = false;
    /**
     * Written by start and by the network callback on the main-thread executor. It is read on the
     * send thread to stop batching and retrying.
     */
    private volatile boolean isNetworkAvailable;


    public AudienceEventManager(
        Context context,
        AudienceSettings audienceConfig,
        HTTPClient httpClient,
        Resolver<String> userAgentResolver,
        Storage<List<EnqueuedEvent>> eventQueueStorage,
        Storage<EventManagerState> stateStorage,
        NetworkInfoProvider networkInfoProvider,
        ThreadFactory threadFactory,
        ErrorReporter errorReporter,
        Executor mainThreadExecutor
    ) {
        this.context = context;
        this.audienceConfig = audienceConfig;
        this.httpClient = httpClient;
        this.userAgentResolver = userAgentResolver;
        this.eventQueueStorage = eventQueueStorage;
        this.stateStorage = stateStorage;
        this.networkInfoProvider = networkInfoProvider;
        this.errorReporter = errorReporter;
        // A single thread means at most one send pass runs at a time, and passes run in submission
        // order.
        this.sendExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("GemiusSDK.EventSend", threadFactory));
        this.mainThreadExecutor = mainThreadExecutor;

        // Restores the queue and state from earlier runs before start. A failure is only logged,
        // leaving an empty queue or default state.
        loadData();
    }

    /**
     * Registered only while in the low-battery state. Every battery broadcast re-checks the level
     * and leaves that state once the level rises above 0.2.
     */
    private final BroadcastReceiver batteryLevelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!isBatteryLow(context)) {
                exitBatteryLowLevelState(context);
            }
        }
    };

    /**
     * Builds a DATA event sent to the collector host and script identifier saved on entering low
     * battery, stamps it with the current time, and hands it to sendEvent.
     */
    private void addBatteryHit(Context context, boolean isEntering) {
        long currentTime = System.currentTimeMillis();
        AudienceEvent event = new AudienceEvent(context);
        event.setHitCollectorHost(state.batteryHitHitcollectorHost);
        event.setScriptIdentifier(state.batteryHitScriptIdentifier);
        event.setEventType(BaseEvent.EventType.DATA);
        addTimestampExtraParameter(event, currentTime);
        event.addExtraParameter(KEY_BATTERY_STATE, isEntering ? BATTERY_STATE_ON : BATTERY_STATE_OFF);
        event.sendEvent();
    }

    private void addTimestampExtraParameter(BaseEvent event, long timestamp) {
        // Example: a timestamp of 12345678 ms gives _ts "12345" (integer division) and _mts
        // "12345678".
        event.addExtraParameter(KEY_TIMESTAMP_SECONDS, String.valueOf(timestamp / 1000));
        event.addExtraParameter(KEY_TIMESTAMP_MILLIS, String.valueOf(timestamp));
    }

    /**
     * Each loop pass builds one batch while holding the lock, then sends it outside the lock, so
     * addEventToQueue is not blocked during network I/O and retry sleeps. The loop ends when the
     * queue is empty, the network is down, only expired events remain, or the battery state pauses
     * sending.
     */
    private void doSendBuffer(Context context, boolean isAfterPowerSavingEnd) {
        while (true) {
            Uri buildUri = Uri.EMPTY;
            List<EnqueuedEvent> buildList = new ArrayList<>();
            synchronized (this) {
                SDKLog.d("Remaining Audience events: " + eventsQueue.size());
                if (eventsQueue.isEmpty() || !isNetworkAvailable) {
                    return;
                }

                EnqueuedEvent nextEvent = getNextEvent();
                // A true result from refreshBatteryState means sending is paused for low battery,
                // so the events stay queued.
                if (null == nextEvent || refreshBatteryState(context, isAfterPowerSavingEnd, nextEvent)) {
                    return;
                }

                // The base URI and common parameters come from the head event only; every event in
                // the batch shares them.
                Uri.Builder builder = nextEvent.event.getBaseHitUri().buildUpon();
                AudienceUtils.appendQueryParams(builder, nextEvent.event.getCommonParams(context));

                String hitCollectorHost = nextEvent.event.getHitCollectorHost();
                // Iteration starts at the head, which is nextEvent itself, so each batch is a
                // contiguous run from the front. An event with a null host never ends the batch.
                for (EnqueuedEvent enqueuedEvent : eventsQueue) {
                    String eventHitCollectorHost = enqueuedEvent.event.getHitCollectorHost();
                    if (eventHitCollectorHost != null && !eventHitCollectorHost.equals(hitCollectorHost)) {
                        // Collector host has changed, break, so the event will be send in a new request
                        break;
                    }

                    // If an event happened enough time ago update the timestamp
                    updateEventTimestamp(enqueuedEvent);

                    AudienceUtils.appendQueryParams(builder, enqueuedEvent.event.getEventParams(this.context));

                    // URL cannot be larger than maximum size
                    String currentUrl = builder.toString();
                    // The URL is built only after this check passes, so the batch sent exceeds
                    // the limit only when its first event alone does.
                    if (currentUrl.length() > MAX_AUDIENCE_URL_LENGTH && !buildList.isEmpty()) {
                        break;
                    }

                    buildList.add(enqueuedEvent);
                    // The URI is rebuilt only after an event is accepted, so the parameters of a
                    // rejected event never reach the sent URI. Example: three events reach 7900
                    // characters and a fourth makes it 8100; three are sent and the fourth heads
                    // the next batch.
                    buildUri = builder.build();
                }
            }
            String baseUri = buildUri.toString();
            // When user tracking is disabled, nc=1 is added once to the whole batch URL, not per
            // event.
            if (!Config.isUserTrackingEnabled()) {
                baseUri = buildUri.buildUpon().appendQueryParameter("nc", "1").build().toString();
            }
            // sendHit blocks through its retries. On false the batch stays queued, and the next
            // pass returns because the network is down.
            if (sendHit(baseUri)) {
                SDKLog.d("Audience hit send OK (" + buildList.size() + " events)");
                synchronized (this) {
                    // Removes only the sent instances, so events added at the tail during the
                    // request stay queued.
                    eventsQueue.removeAll(buildList);
                    // Set before storeData(), so the new value is persisted with the queue.
                    state.lastSendTS = System.currentTimeMillis() / 1000;
                    storeData();
                }
            }
        }
    }

    /**
     * Only acts on the first entry while power saving is on. It saves the triggering event's host
     * and script identifier so both battery hits go to the same place.
     */
    private void enterBatteryLowLevelState(Context context, BaseEvent event) {
        if (!this.state.lowBatteryState && powerSavingMode) {
            UserLog.i("Audience - going to low battery state");
            this.state.lowBatteryState = true;
            this.state.batteryHitHitcollectorHost = event.getHitCollectorHost();
            this.state.batteryHitScriptIdentifier = event.getScriptIdentifier();
            registerBatteryLevelReceiver(context, true);
            addBatteryHit(context, true);
        }
    }

    private void exitBatteryLowLevelState(Context context) {
        if (!this.state.lowBatteryState) {
            return;
        }
        UserLog.i("Audience - exiting low battery state");
        this.state.lowBatteryState = false;
        // Unregisters before sending the "off" hit. The saved host and identifier are cleared only
        // afterwards, because addBatteryHit still reads them.
        registerBatteryLevelReceiver(context, false);
        addBatteryHit(context, false);
        this.state.batteryHitHitcollectorHost = null;
        this.state.batteryHitScriptIdentifier = null;
        // Resumes sending of whatever was held back while the battery was low.
        sendBufferIfNeeded(context);
    }

    private int getNextBackoffDelay(int previousDelay) {
        // Generate a delay from [previousDelay, 3 * previousDelay]
        return previousDelay + random.nextInt(2 * previousDelay + 1);
    }

    @Nullable
    private EnqueuedEvent getNextEvent() {
        while (true) {
            EnqueuedEvent nextEvent = eventsQueue.peek();
            if (nextEvent == null) {
                return null;
            } else if ((System.currentTimeMillis() - nextEvent.createdTime) / 1000 > audienceConfig.getBufferingTimeout()) {
                eventsQueue.remove(nextEvent);
                UserLog.d("Discarded outdated Audience event: " + nextEvent.event);
            } else {
                return nextEvent;
            }
        }
    }

    /**
     * Gets the singleton instance of AudienceEventManager.
     *
     * @return The AudienceEventManager instance.
     */
    public static synchronized AudienceEventManager getSingleton(Context context) {
        // Goes through AudienceDependencies.init, so the first call builds and starts the whole
        // object graph.
        return AudienceDependencies.init(context).getAudienceEventManager();
    }

    private boolean isBatteryLow(Context context) {
        float level = Utils.getBatteryLevel(context);
        return level >= 0 && level <= LOW_BATTERY_LEVEL;
    }

    private synchronized boolean isBufferFull() {
        // Full means size is at least the configured size; with a buffer size of 10, the tenth
        // queued event makes it full.
        return eventsQueue.size() >= audienceConfig.getBufferSize();
    }

    private void loadData() {
        try {
            loadState();
        } catch (Exception e) {
            SDKLog.e("Failed to load Audience state from storage. Some data may be lost.", e);
        }
        try {
            loadEvents();
        } catch (Exception e) {
            SDKLog.e("Failed to load Audience events from storage. Some data may be lost.", e);
        }
    }

    /**
     * The User-Agent header is sent only when the resolver returns a value. Any Throwable, from
     * URL parsing or the HTTP client, yields false so that sendHit retries.
     */
    private boolean makeRequest(String strUrl) {
        try {
            Map<String, String> headers = new HashMap<>();
            final String userAgent = userAgentResolver.get();
            if (userAgent != null) {
                headers.put("User-Agent", userAgent);
            }

            URL url = new URL(strUrl);

            httpClient.get(url, headers, null);
            return true;
        } catch (Throwable throwable) {
            SDKLog.w(LOG_TAG, " - Sending Audience event failed (will retry). Exception: ", throwable);
            return false;
        }
    }

    private void observeNetworkChanges(final Context context) {
        // The callback may arrive on any thread, so the flag update and send trigger are moved to
        // the main-thread executor. A send starts only when the network goes from unavailable to
        // available.
        networkInfoProvider.setListener(new NetworkChangeListener() {
            @Override
            public void onNetworkAvailabilityChanged() {
                mainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        boolean previousState = isNetworkAvailable;
                        isNetworkAvailable = Utils.isNetworkAvailable(context);

                        if (isNetworkAvailable && !previousState) {
                            sendBufferIfNeeded(context);
                        }
                    }
                });
            }
        });

        networkInfoProvider.enable(context);
    }

    /**
     * Returns true when sending must pause. If the battery is low in power-saving mode, not after
     * power saving ends, it enters the low state and pauses. If the battery is low otherwise, the
     * current low flag is returned. If the battery is not low but the state still says low, it
     * exits that state and returns false.
     */
    private boolean refreshBatteryState(Context context, boolean isAfterPowerSavingEnd, EnqueuedEvent nextEvent) {
        if (isBatteryLow(context)) {
            if (powerSavingMode && !isAfterPowerSavingEnd) {
                enterBatteryLowLevelState(context, nextEvent.event);
                return true;
            }
        } else if (this.state.lowBatteryState) {
            exitBatteryLowLevelState(context);
        }
        return this.state.lowBatteryState;
    }

    /**
     * Does nothing if the queue is empty or a send is in flight. A full buffer always sends.
     * Otherwise one qualifying queued event is enough to send the whole buffer.
     */
    private synchronized void sendBufferIfNeeded(Context context) {
        if (eventsQueue.isEmpty() || isRequesting) {
            return;
        }
        if (isBufferFull()) {
            sendBuffer(context, false);
        } else {
            for (EnqueuedEvent event : eventsQueue) {
                if (shouldSendBufferForHit(event.event)) {
                    sendBuffer(context, false);
                    return;
                }
            }
        }
    }

    // Returns true only if the hit was sent
    private boolean sendHit(String strUrl) {
        // The delay is in seconds and grows on each failure, capped at MAX_RETRY_DELAY. Example:
        // 5, then 5..15, then up to three times that. The loop exits with false as soon as the
        // network flag drops.
        int delay = DEFAULT_RETRY_DELAY;

        while (isNetworkAvailable) {
            SDKLog.v("Sending Audience hit: " + strUrl);
            if (makeRequest(strUrl)) {
                return true;
            }

            delay = Math.min(getNextBackoffDelay(delay), MAX_RETRY_DELAY);
            // With the 3600 s cap this is at most 3600000, which fits in an int.
            long millis = delay * 1000;
            try {
                Thread.sleep(millis);
            } catch (InterruptedException e) {
                SDKLog.e(LOG_TAG, "Exception during busy-waiting", e);
            }
        }

        return false;
    }

    private boolean shouldSendBufferForHit(BaseEvent event) {
        // In non-buffered mode every event triggers a send. In buffered mode only full and partial
        // page views do.
        return !audienceConfig.getBufferedMode() ||
            EnumSet.of(BaseEvent.EventType.FULL_PAGEVIEW, BaseEvent.EventType.PARTIAL_PAGEVIEW).contains(event.getEventType());
    }

    private void updateEventTimestamp(EnqueuedEvent queuedEvent) {
        long currentTime = System.currentTimeMillis();
        long createdTime = queuedEvent.createdTime;
        // Age is in whole seconds and must exceed 5: an event aged 6 s is stamped with its
        // creation time, while one aged 5 s is sent without explicit timestamps.
        if ((currentTime - createdTime) / 1000 > TREAT_HIT_AS_BUFFERED_AFTER) {
            addTimestampExtraParameter(queuedEvent.event, createdTime);
        }
    }

    public synchronized void addEventToQueue(@NonNull AudienceEvent event) {
        // Evicts from the head (oldest first) until there is room. Example: buffer size 10 with 10
        // queued events removes one before adding the new one.
        while (isBufferFull()) {
            UserLog.d("Discarded Audience event - buffer is full");
            eventsQueue.remove();
        }

        eventsQueue.add(new EnqueuedEvent(event));
        // Persisted immediately, so the event survives process death before it is sent.
        storeData();
        SDKLog.d(LOG_TAG, " - Added audience event. Queue count: " + eventsQueue.size());
        if (shouldSendBufferForHit(event)) {
            sendBuffer(context, false);
        }
    }

    public long lastSendTS() {
        // Seconds since the epoch of the last successful batch; it stays 0 until the first send.
        return this.state.lastSendTS;
    }

    public void loadEvents() {
        // Appends to the current queue rather than replacing it. A null read leaves the queue
        // unchanged.
        List<EnqueuedEvent> events = eventQueueStorage.read();

        if (null != events) {
            this.eventsQueue.addAll(events);
        }
    }

    public void loadState() {
        // A null read keeps the default state.
        EventManagerState loaded = stateStorage.read();

        if (null != loaded) {
            this.state = loaded;
        }
    }

    public void registerBatteryLevelReceiver(Context context, boolean shouldRegister) {
        if (context == null) {
            return;
        }

        // Exceptions are swallowed; for example, unregistering a receiver that is not registered
        // throws IllegalArgumentException on Android.
        try {
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            if (shouldRegister) {
                context.registerReceiver(batteryLevelReceiver, intentFilter);
            } else {
                context.unregisterReceiver(batteryLevelReceiver);
            }
        } catch (Exception re) {
            // ignored
        }
    }

    /**
     * Returns at once if a send is in flight; otherwise it submits one doSendBuffer pass to the
     * send thread. The flag is cleared in finally so an exception cannot block later sends. Any
     * Throwable other than OutOfMemoryError resubmits the pass.
     */
    public void sendBuffer(final Context context, final boolean isAfterPowerSavingEnd) {
        if (this.isRequesting) {
            return;
        }
        this.isRequesting = true;
        this.sendExecutor.execute(new Runnable() {
            @Override
            public void run() {
                boolean retry = false;
                try {
                    try {
                        doSendBuffer(context, isAfterPowerSavingEnd);
                    } catch (OutOfMemoryError e) {
                        SDKLog.w("OutOfMemoryError " + e.toString());
                    } catch (Throwable t) {
                        SDKLog.w("Exception " + t.toString());
                        retry = true;
                    }
                } finally {
                    isRequesting = false;
                }
                if (retry) {
                    sendBuffer(context, isAfterPowerSavingEnd);
                }
            }
        });
    }

    public void setFlushInterval(Integer interval) {
        // An unchanged interval keeps the running timer. Any other value cancels the old timer
        // before deciding whether to start a new one.
        if (flushInterval != null && flushInterval.equals(interval)) {
            return;
        }

        flushInterval = interval;
        if (flushTimer != null) {
            flushTimer.cancel();

            // Clean cancelled tasks
            flushTimer.purge();
            flushTimer = null;
        }

        // Null, zero or negative disables periodic flushing.
        if (interval == null || interval <= 0) {
            return;
        }

        // A daemon timer, so it does not keep the process alive.
        flushTimer = new Timer("Audience flush timer", true);

        // The interval is in seconds: 30 gives a first flush after 30000 ms and then one every
        // 30000 ms, each going through sendBuffer's in-flight check.
        flushTimer.scheduleAtFixedRate(
            new TimerTask() {
                @Override
                public void run() {
                    sendBuffer(context, false);
                }
            },
            interval * 1000,
            interval * 1000
        );
    }

    public void setPowerSavingMode(boolean powerSavingMode) {
        if (this.powerSavingMode == powerSavingMode) {
            return;
        }

        this.powerSavingMode = powerSavingMode;
        // Turning power saving off leaves the low-battery state at once, which also resumes
        // sending.
        if (!powerSavingMode) {
            exitBatteryLowLevelState(context);
        }
    }

    public void start() {
        // Settings are applied before the persisted low-battery flag is checked, because a saved
        // low state may no longer hold.
        setPowerSavingMode(audienceConfig.getPowerSavingMode());
        setFlushInterval(audienceConfig.getBufferFlushInterval());
        if (this.state.lowBatteryState) {
            if (isBatteryLow(context) && audienceConfig.getPowerSavingMode()) {
                // Still low on battery, so register the battery level broadcast receiver
                registerBatteryLevelReceiver(context, true);
            } else {
                // Otherwise, reset the battery low state
                exitBatteryLowLevelState(context);
            }
        }

        // The network flag is read before observation begins, so the first callback can detect a
        // change.
        this.isNetworkAvailable = Utils.isNetworkAvailable(context);
        observeNetworkChanges(context);

        // Send events loaded from storage if needed
        sendBufferIfNeeded(context);
    }

    /**
     * State and events are written independently; a failure in one still lets the other be
     * written, and each failure is reported as non-fatal.
     */
    public void storeData() {
        try {
            storeState();
        } catch (Exception e) {
            SDKLog.e("Failed to store Audience state to storage. Some data may be lost.", e);
            errorReporter.reportNonFatalError(e);
        }
        try {
            storeEvents();
        } catch (Exception e) {
            SDKLog.e("Failed to store Audience event queue to storage. Some data may be lost.", e);
            errorReporter.reportNonFatalError(e);
        }
    }

    public void storeEvents() {
        // Copies the queue so storage receives a list separate from the live queue.
        List<EnqueuedEvent> list = new ArrayList<>(this.eventsQueue);

        this.eventQueueStorage.write(list);
    }

    public void storeState() {
        this.stateStorage.write(this.state);
    }

    /**
     * Fields are public and plain so Gson can read and write them in the stored JSON.
     */
    public static class EventManagerState {
        public boolean lowBatteryState;
        public String batteryHitHitcollectorHost;
        public String batteryHitScriptIdentifier;
        /**
         * Volatile because lastSendTS() reads it without holding the lock.
         */
        public volatile long lastSendTS;
    }
}
