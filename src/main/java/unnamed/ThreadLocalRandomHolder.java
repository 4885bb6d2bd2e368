/*
 * Hands each calling thread its own Random through getImpl, so threads never share one instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.util.Random;

public final class ThreadLocalRandomHolder extends PlatformRandom {
    @NotNull
    private final RandomThreadLocal implStorage = new RandomThreadLocal();

    @Override
    @NotNull
    public Random getImpl() {
        Random random = implStorage.get();
        // The check covers ThreadLocal.get, which Kotlin treats as nullable; initialValue never
        // returns null.
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
