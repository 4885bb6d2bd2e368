package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the legacy Fabric SDK (io.fabric.sdk, not served here): keeps the kits it is started
 * with; nothing is sent to a server.
 */
public final class Fabric {

    private static final List<Object> KITS = new ArrayList<>();

    private Fabric() {
    }

    public static synchronized void with(Context context, Object... kits) {
        KITS.addAll(Arrays.asList(kits));
    }
}
