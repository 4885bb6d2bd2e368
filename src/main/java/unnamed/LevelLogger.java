/*
 * Contract for a logger with a readable, settable level and one log method.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LevelLogger {
    int getLevel();

    void log(@NonNull String str, int i, @Nullable String str2, @Nullable Throwable th);

    void setLevel(int i);
}
