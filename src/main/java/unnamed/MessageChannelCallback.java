package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.RestrictTo;

/**
 * Interface defining callbacks for operations over a message channel.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface MessageChannelCallback {
    /**
     * Notification that the message channel has been disconnected.
     */
    void onDisconnectChannel(@NonNull Context sourceContext);
    /**
     * Send a result back from the service to the client.
     */
    boolean onPostMessage(@NonNull String message, @Nullable Bundle resultData);

    /**
     * Send a message channel ready notification to the client.
     */
    boolean onNotifyMessageChannelReady(@Nullable Bundle resultData);
}
