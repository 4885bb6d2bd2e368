/*
 * Singleton whose static get builds a new KotlinVersion of 1.9.24 on every call.
 */
package unnamed;

import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;

public final class VersionHolder {
    @NotNull
    public static final VersionHolder INSTANCE = new VersionHolder();

    private VersionHolder() {
    }

    @JvmStatic
    @NotNull
    public static final KotlinVersion get() {
        return new KotlinVersion(1, 9, 24);
    }
}
