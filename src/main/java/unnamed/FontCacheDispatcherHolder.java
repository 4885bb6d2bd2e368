/*
 * Exposes one shared coroutine dispatcher for font cache work, fixed at class load to
 * AppDispatchers.getMain().
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import org.jetbrains.annotations.NotNull;

public final class FontCacheDispatcherHolder {

    @NotNull
    private static final CoroutineDispatcher FontCacheManagementDispatcher = AppDispatchers.getMain();

    @NotNull
    public static final CoroutineDispatcher getFontCacheManagementDispatcher() {
        return FontCacheManagementDispatcher;
    }

}
