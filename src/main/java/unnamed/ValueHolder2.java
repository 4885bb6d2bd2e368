/*
 * Extends ValueSource with getValue, which may return null.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ValueHolder2 extends ValueSource {

    @Nullable
    Object getValue();
}
