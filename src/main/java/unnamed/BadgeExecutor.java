/*
 * Contract for setting an app icon badge count for a launcher component and for listing, as
 * strings, the launchers an implementation supports.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public interface BadgeExecutor {
    void executeBadge(Context context, ComponentName componentName, int count) throws ShortcutBadgeException;

    List<String> getSupportLaunchers();
}
