/*
 * Asks the focus owner of the applier's owner to schedule invalidation of that applier's focus
 * properties.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FocusPropertiesKt {
    public static final void invalidateFocusProperties(@NotNull FocusPropertiesApplier applier) {
        DelegatableNodeKt.requireOwner(applier).getFocusOwner().scheduleInvalidation(applier);
    }
}
