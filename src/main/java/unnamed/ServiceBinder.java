/*
 * Abstracts binding to a service with a non-null Messenger and ServiceConnection.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.ServiceConnection;
import android.os.Messenger;

public interface ServiceBinder {
    void bindToService(@NonNull Messenger messenger, @NonNull ServiceConnection connection);
}
