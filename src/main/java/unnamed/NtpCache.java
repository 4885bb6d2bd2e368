package unnamed;

import com.lyft.kronos.internal.ntp.SntpClient;

public interface NtpCache {
    void clear();

    @Nullable
    SntpClient.a get();

    void update(@NotNull SntpClient.a entry);
}
