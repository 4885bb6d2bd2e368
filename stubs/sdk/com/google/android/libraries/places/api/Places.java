package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Stand-in for the Places SDK's entry point (com.google.android.libraries.places:places). The served
 * 6.0.2 can't run on the Java 17 host that runs the app (its client factory throws java.lang.MatchException,
 * a Java 21 class), and Places is an outside Google service that is not reached from here: the client
 * finds no places.
 */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    public static void initializeWithNewPlacesApiEnabled(Context context, String key) {
        apiKey = key;
    }

    public static PlacesClient createClient(Context context) {
        if (!isInitialized()) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new PlacesClient();
    }
}
