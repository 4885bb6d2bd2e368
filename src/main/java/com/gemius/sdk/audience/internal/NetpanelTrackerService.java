/*
 * Keeps a bounded, persisted queue of audience hits and sends them one at a time over HTTP on a
 * single background thread. Callers add events through addEventToQueue, which stores the queue and
 * starts a send task. That task walks the queue head-first, dropping expired events and retrying
 * failed sends with a randomized, capped back-off. All queue access goes through sLock, while
 * volatile flags let the send task, the network listener and release coordinate. When the network
 * goes away the task stops, and the listener restarts it once connectivity returns.
 */
package com.gemius.sdk.audience.internal;

import android.content.Context;
import android.net.Uri;

import com.gemius.sdk.Config;
import com.gemius.sdk.audience.BaseEvent;
import com.gemius.sdk.audience.NetpanelEvent;
import com.gemius.sdk.internal.communication.HTTPClient;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.storage.Storage;
import com.gemius.sdk.internal.utils.Utils;
import com.gemius.sdk.internal.utils.concurrent.NamedThreadFactory;
import com.gemius.sdk.internal.utils.network.NetworkChangeListener;
import com.gemius.sdk.internal.utils.network.NetworkInfoProvider;
import com.gemius.sdk.internal.utils.resolver.Resolver;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import unnamed.DeviceIdUtils;
import unnamed.NetpanelConfig;
import androidx.annotation.VisibleForTesting;

/**
 * Implements sending the audience events to the server.
 */
public final class NetpanelTrackerService {

    private static final String LOG_TAG = "NetpanelTrackerService";
    private static final int DEFAULT_RETRY_DELAY = 5; // number of seconds
    private static final int MAX_RETRY_DELAY = 3600; // number of seconds

    /**
     * Guards sTrackingEvents and the sThreadRunning check-and-set, so that at most one send task
     * is scheduled at a time.
     */
    private static final Object sLock = new Object();
    private final Executor mainThreadExecutor;
    private final HTTPClient httpClient;
    private final NetpanelConfig netpanelConfig;
    private final Resolver<String> userAgentResolver;
    private final Storage<List<EnqueuedEvent>> eventQueueStorage;
    private final NetworkInfoProvider networkInfoProvider;
    private final Executor sendExecutor;
    private final Context context;

    /**
     * Written by the network listener on the main-thread executor and read by the send loop, hence
     * volatile.
     */
    private volatile boolean mIsNetworkAvailable = false;
    private volatile boolean sThreadRunning = false;
    /**
     * Set by release or by a lost network to end the send loop, and reset to false at the start of
     * each send task.
     */
    private volatile boolean sStopped;
    private final Queue<EnqueuedEvent> sTrackingEvents = new LinkedList<>();
    private final Random random = new Random();

    /**
     * Reads the current network state before registering the listener so the first change is
     * compared against a real value. It then restores any persisted queue and starts sending it
     * right away.
     */
    public NetpanelTrackerService(Context context,
                           HTTPClient httpClient,
                           NetpanelConfig netpanelConfig,
                           Resolver<String> userAgentResolver,
                           Storage<List<EnqueuedEvent>> eventQueueStorage,
                           NetworkInfoProvider networkInfoProvider,
                           ThreadFactory threadFactory,
                           Executor mainThreadExecutor
    ) {
        this.mainThreadExecutor = mainThreadExecutor;
        // Holding only the application context keeps an Activity passed in from being retained by
        // this long-lived service.
        this.context = context.getApplicationContext();
        this.httpClient = httpClient;
        this.netpanelConfig = netpanelConfig;
        this.userAgentResolver = userAgentResolver;
        this.eventQueueStorage = eventQueueStorage;
        this.networkInfoProvider = networkInfoProvider;
        sendExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("GemiusSDK.NetpanelEventManager", threadFactory));

        mIsNetworkAvailable = Utils.isNetworkAvailable(this.context);
        observeNetworkChanges(this.context);

        List<EnqueuedEvent> savedEvents = eventQueueStorage.read();
        if (savedEvents != null) {
            sTrackingEvents.addAll(savedEvents);
            if (!sThreadRunning) {
                sendBuffer(this.context);
            }
        }
    }

    /**
     * Returns a value in [oldDelay, 3 * oldDelay]; for example 5 gives a delay between 5 and 15
     * seconds.
     */
    private int getNextBackoffDelay(int oldDelay) {
        return oldDelay + random.nextInt(2 * oldDelay + 1);
    }

    /**
     * Drops expired events from the head and persists the queue after each removal, returning the
     * first event still within the buffering timeout, or null once the queue is empty. With a 60
     * second timeout, an event created 61 seconds ago is removed and the next one is checked. The
     * returned event stays in the queue until a send succeeds.
     */
    private EnqueuedEvent getNextUpdate() {
        synchronized (sLock) {
            // The configured timeout is in seconds, while createdTime is compared in milliseconds.
            int bufferingTimeoutMillis = netpanelConfig.getBufferingTimeout() * 1000;
            while (!sTrackingEvents.isEmpty()) {
                EnqueuedEvent event = sTrackingEvents.peek();

                // just to be sure
                if (event != null) {
                    // check if updates that are too old didn't stack-up
                    if (System.currentTimeMillis() <= event.createdTime + bufferingTimeoutMillis) {
                        return event;
                    }
                }
                sTrackingEvents.remove(event);
                saveUnsentTrackingEvents();
            }
            return null;
        }
    }

    /**
     * @return instance of NetpanelTrackerService
     */
    public synchronized static NetpanelTrackerService getSingleton(Context context) {
        return AudienceDependencies.init(context).getNetpanelTrackerService();
    }


    private boolean hasMoreUpdates() {
        synchronized (sLock) {
            boolean hasMoreUpdates = !sTrackingEvents.isEmpty();
            SDKLog.d(LOG_TAG, " - More updates:" + hasMoreUpdates + " size:" + sTrackingEvents.size());
            return hasMoreUpdates;
        }
    }

    /**
     * Starts a send only on an unavailable-to-available transition. The check runs on the
     * main-thread executor, and a send is skipped if one is already running.
     */
    private void observeNetworkChanges(final Context context) {
        networkInfoProvider.setListener(new NetworkChangeListener() {
            @Override
            public void onNetworkAvailabilityChanged() {
                mainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        boolean isNetworkAvailable = Utils.isNetworkAvailable(context);

                        if (!mIsNetworkAvailable && isNetworkAvailable) {
                            mIsNetworkAvailable = true;
                            if (!sThreadRunning) {
                                sendBuffer(context);
                            }
                        }
                        mIsNetworkAvailable = isNetworkAvailable;
                    }
                });

            }
        });
        networkInfoProvider.enable(context);
    }

    /**
     * Writes a snapshot copy of the queue, so storage never holds the live LinkedList.
     */
    private void saveUnsentTrackingEvents() {
        synchronized (sLock) {
            eventQueueStorage.write(new ArrayList<>(sTrackingEvents));
        }
    }

    /**
     * The flag is tested and set under sLock, so concurrent callers schedule at most one task on
     * the single-thread executor.
     */
    private void sendBuffer(final Context context) {
        synchronized (sLock) {
            if (sThreadRunning) {
                return;
            }
            sThreadRunning = true;
            sendExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        sStopped = false;
                        doSendBuffer(context);
                    } catch (Throwable e) {
                        SDKLog.w("Exception " + e.toString());
                        sendBuffer(context);
                    } finally {
                        // Clearing the flag and checking for leftover events happen under the same
                        // lock that addEventToQueue uses. An event added while the task was
                        // finishing is therefore picked up by a new task, not stranded.
                        synchronized (sLock) {
                            sThreadRunning = false;
                            if (!sStopped && !sTrackingEvents.isEmpty()) {
                                sendBuffer(context);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * An event equal to one already queued is not added again, but a send is still triggered. When
     * the buffer is full the oldest events are dropped first. With bufferSize 3 and three queued
     * events, one is removed before the new one is added. With bufferSize 0 the loop empties the
     * queue and the new event is still added, leaving size 1.
     */
    public void addEventToQueue(NetpanelEvent event) {
        EnqueuedEvent enqueuedEvent = new EnqueuedEvent(event);
        synchronized (sLock) {
            if (!sTrackingEvents.contains(enqueuedEvent)) {
                int bufferSize = netpanelConfig.getBufferSize();
                if (sTrackingEvents.size() < bufferSize) {
                    sTrackingEvents.add(enqueuedEvent);
                } else {
                    // drop the oldest events until there is room for the new one
                    while (!sTrackingEvents.isEmpty() && sTrackingEvents.size() >= bufferSize) {
                        sTrackingEvents.remove();
                    }
                    sTrackingEvents.add(enqueuedEvent);
                }
                saveUnsentTrackingEvents();
            }

            SDKLog.d(LOG_TAG, " - Added track event:" + sTrackingEvents.size());
            if (!sThreadRunning) {
                sendBuffer(context);
            }
        }
    }

    @VisibleForTesting
    public void clearQueue() {
        synchronized (sLock) {
            sTrackingEvents.clear();
        }
    }

    /**
     * Sends the queued events to the server while a network connection is available.
     * <p>
     * An event that fails to be sent stays in the queue, and the next attempt is delayed
     * using a randomized back-off.
     *
     * @param context
     *            Context used to build the hit URI and the device id.
     * @see #sendBuffer(Context)
     */
    public void doSendBuffer(Context context) {
        // start with a 5 sec delay
        int delay = DEFAULT_RETRY_DELAY;
        // continue as long as two conditions are met:
        // 1 - there are updates to process
        // 2 - sStopped is false
        while (hasMoreUpdates() && !sStopped) {
            // if the network is not available, cease playing with the queue
            // and wait for the network listener to call sendBuffer appropriately
            if (!mIsNetworkAvailable) {
                // Setting sStopped here keeps the finally block in sendBuffer from rescheduling
                // while offline.
                sStopped = true;
                break;
            }

            // A null result means every remaining event expired, so continue lets hasMoreUpdates
            // end the loop.
            EnqueuedEvent next = getNextUpdate();
            if (next == null) {
                continue;
            }

            BaseEvent event = next.event;
            if (!(event instanceof NetpanelEvent)) {
                continue;
            }
            NetpanelEvent hit = (NetpanelEvent) event;
            boolean success = false;
            Uri hitUrl = hit.getHitUri(context);
            // With user tracking disabled, each hit carries nc=1 on its query string.
            if (!com.gemius.sdk.Config.isUserTrackingEnabled()) {
                hitUrl = hitUrl.buildUpon().appendQueryParameter("nc", "1").build();
            }

            try {
                Map<String, String> headers = new HashMap<>();
                String netpanelUID = this.netpanelConfig.getNetPanelUID();
                if (netpanelUID != null) {
                    headers.put("X-Gemius-Netpanel", netpanelUID);
                }

                String userAgent = hit.getCustomUserAgent();
                if (userAgent == null) {
                    userAgent = userAgentResolver.get();
                }
                // The device id is appended directly to the user-agent string, which is either the
                // event's custom value or the resolved default.
                headers.put("User-Agent", userAgent + DeviceIdUtils.getDeviceId(context));
                httpClient.get(new URL(hitUrl.toString()), headers, null);
                success = true;
            } catch (Throwable e) {
                // treated as a failed send
            }

            if (success) {
                synchronized (sLock) {
                    try {
                        sTrackingEvents.remove(next);
                    } catch (NoSuchElementException e) {
                        SDKLog.e(LOG_TAG, "Could not remove unexpected event: " + next);
                    }
                }
                saveUnsentTrackingEvents();
                // Each success resets the back-off, so a later failure starts again from 5
                // seconds.
                delay = DEFAULT_RETRY_DELAY;
            }
            // if we "failed", apply a backoff algorithm
            if (!sStopped && !success) {
                // The delay grows from its previous value and is capped at 3600 seconds. A run of
                // failures therefore waits longer each time, up to one hour.
                try {
                    delay = Math.min(getNextBackoffDelay(delay), MAX_RETRY_DELAY);
                    Thread.sleep(delay * 1000); // convert to millis
                } catch (Exception e) {
                    SDKLog.e(LOG_TAG, "Exception during busy-waiting", e);
                }
            }
        } // end while
    }

    /**
     * Returns the tracking events queue.
     *
     * @return The current messages queue.
     */
    @VisibleForTesting
    public Queue<EnqueuedEvent> getTrackingEvents() {
        // drops expired events from the queue before returning it
        getNextUpdate();
        return sTrackingEvents;
    }

    /**
     * Only signals the loop; the current hit or back-off sleep finishes before the task exits. If
     * no task is running nothing changes, and the next sendBuffer resets sStopped anyway.
     */
    public void release() {
        SDKLog.v("release");

        if (sThreadRunning) {
            SDKLog.v("release stopping Tracking events thread");
            sStopped = true;
        }
    }
}
