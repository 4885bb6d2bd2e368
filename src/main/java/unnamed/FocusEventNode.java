/*
 * Node that holds a replaceable callback and calls it with each FocusState passed to onFocusEvent.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

/**
 * Node that forwards focus events to its callback.
 */
public final class FocusEventNode extends androidx.compose.ui.c.d implements FocusEventHandler {
    @NotNull
    private ChildVisitor<? super FocusState, Unit> onFocusEvent;

    public FocusEventNode(@NotNull ChildVisitor<? super FocusState, Unit> onFocusEvent) {
        this.onFocusEvent = onFocusEvent;
    }

    @NotNull
    public final ChildVisitor<FocusState, Unit> getOnFocusEvent() {
        // The stored callback accepts any supertype of FocusState, so the cast to the narrower
        // type only limits what callers may pass.
        return (ChildVisitor<FocusState, Unit>) this.onFocusEvent;
    }

    @Override
    public void onFocusEvent(@NotNull FocusState focusState) {
        this.onFocusEvent.invoke(focusState);
    }

    public final void setOnFocusEvent(@NotNull ChildVisitor<? super FocusState, Unit> childVisitor) {
        // The new callback applies from the next focus event on; no earlier event is replayed.
        this.onFocusEvent = childVisitor;
    }
}
