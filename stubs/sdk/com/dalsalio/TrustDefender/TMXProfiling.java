package com.dalsalio.TrustDefender;

import java.util.UUID;

/**
 * Stand-in for the device-profiling SDK (the vendor's SDK is not served by a public registry):
 * no device data is collected or sent. A profiling run hands out a new session id, which the app
 * sends with its API requests.
 */
public final class TMXProfiling {

    /** Receives the id of a finished profiling session. */
    public interface TMXEndNotifier {
        void complete(String sessionId);
    }

    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public void profile(TMXEndNotifier notifier) {
        if (config == null) {
            throw new IllegalStateException("init() must be called before profile()");
        }
        notifier.complete(UUID.randomUUID().toString());
    }
}
