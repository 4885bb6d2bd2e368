package com.gemius.sdk.internal.utils.network;

import android.content.Context;

/**
 * Stand-in for the audience-measurement SDK's network watcher (the SDK's senders are vendored in
 * src/main/java, this type is not): once enabled, it tells its listener of each change.
 */
public interface NetworkInfoProvider {

    void setListener(NetworkChangeListener listener);

    void enable(Context context);
}
