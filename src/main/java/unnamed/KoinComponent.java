/*
 * Gives components access to a Koin container; the default getKoin ignores its argument and
 * returns the instance held by the global default context.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.mp.KoinPlatformTools;
import androidx.annotation.NonNull;

public interface KoinComponent {
    @NonNull
    Koin getKoin();

    final class KoinComponentDefaults {
        @NonNull
        public static Koin getKoin(@NonNull KoinComponent component) {
            return KoinPlatformTools.INSTANCE.defaultContext().get();
        }
    }
}
