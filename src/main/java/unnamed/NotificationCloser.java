/*
 * Callback contract for closing a notification described by a non-null Intent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import android.content.Intent;

public interface NotificationCloser {
   void closeNotification(@NotNull Intent intent);
}
