/*
 * Defines storage for a cached SntpClient.a entry that can be read, replaced and cleared; get may
 * return null.
 */
package unnamed;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import com.lyft.kronos.internal.ntp.SntpClient;

public interface NtpCache {
    void clear();

    @Nullable
    SntpClient.a get();

    void update(@NotNull SntpClient.a entry);
}
