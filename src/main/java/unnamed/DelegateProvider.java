/*
 * Declares one accessor that returns a non-null Delegate instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface DelegateProvider {

    @NotNull
    Delegate getDelegate();
}
