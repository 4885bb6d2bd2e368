/*
 * Gives each thread its own Random, created on that thread's first get.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal<Random> {
    @Override
    @NotNull
    public Random initialValue() {
        return new Random();
    }
}
