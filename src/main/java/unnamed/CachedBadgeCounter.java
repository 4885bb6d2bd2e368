package unnamed;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import org.jetbrains.annotations.NotNull;

/**
 * Stores and retrieves a badgeCount for the current user. The value is read from the settings
 * once and cached afterwards.
 */
public final class CachedBadgeCounter implements BadgeCounter {

    @NotNull
    private final String storageKey;

    private int cachedCount;

    @NotNull
    private HzSettings settings;

    /**
     * @param storageKey The key which will be used to store the value
     */
    public CachedBadgeCounter(@NotNull String storageKey) {
        this.storageKey = storageKey;
        // -1 means the value has not been loaded yet. Any negative cache sends the next read to
        // settings.
        cachedCount = -1;
        settings = new HzSettings(BaseApplication.Companion.getAppContext());
    }

    @Override
    public int getBadgeCount() {
        CharSequence currentUserId = HzUserSettings.Companion.getCurrentUserId();
        // Without a current user the count is 0, and the cache is neither read nor filled.
        if (currentUserId == null || currentUserId.length() == 0) {
            return 0;
        }
        if (cachedCount < 0) {
            cachedCount = settings.getCountForKey(storageKey);
        }
        return cachedCount;
    }

    // returns true if the actual value changed
    // returns false if the value stays the same
    @Override
    public boolean setCount(int count) {
        // Settings are written only on a change. setCount(-1) before the first read changes
        // nothing.
        if (cachedCount != count) {
            cachedCount = count;
            settings.setCountForKey(storageKey, count);
            return true;
        }
        return false;
    }
}
