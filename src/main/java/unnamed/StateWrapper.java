/*
 * Mutable holder for one MemoryEventListener; getWrapped returns whatever setWrapped last stored,
 * starting with the listener given to the constructor.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class StateWrapper {
    public static final int $stable = 8;
    @NotNull
    private MemoryEventListener wrapped;

    public StateWrapper(@NotNull MemoryEventListener wrapped) {
        this.wrapped = wrapped;
    }

    @NotNull
    public final MemoryEventListener getWrapped() {
        return this.wrapped;
    }

    /**
     * Replaces the held listener in place, so every caller that shares this wrapper sees the new
     * one on its next getWrapped.
     */
    public final void setWrapped(@NotNull MemoryEventListener memoryEventListener) {
        this.wrapped = memoryEventListener;
    }
}
