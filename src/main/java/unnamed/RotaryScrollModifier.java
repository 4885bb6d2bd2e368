/*
 * Compose modifier node that forwards rotary scroll events to two optional callbacks, one for the
 * pre-event phase and one for the main phase. Each handler returns whatever Boolean its callback
 * gives, and a null callback yields false. The setters let either callback be replaced on the
 * existing node without creating a new one.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RotaryScrollModifier extends androidx.compose.ui.Modifier.Node implements RotaryInputModifierNode {
    @Nullable
    private UnaryFunction2<? super RotaryScrollEvent, Boolean> onEvent;
    @Nullable
    private UnaryFunction2<? super RotaryScrollEvent, Boolean> onPreEvent;

    public RotaryScrollModifier(@Nullable UnaryFunction2<? super RotaryScrollEvent, Boolean> onEvent, @Nullable UnaryFunction2<? super RotaryScrollEvent, Boolean> onPreEvent) {
        this.onEvent = onEvent;
        this.onPreEvent = onPreEvent;
    }

    @Nullable
    public final UnaryFunction2<RotaryScrollEvent, Boolean> getOnEvent() {
        // Unchecked cast from the wildcard field type; the returned function is the same object
        // the field holds.
        return (UnaryFunction2<RotaryScrollEvent, Boolean>) this.onEvent;
    }

    @Nullable
    public final UnaryFunction2<RotaryScrollEvent, Boolean> getOnPreEvent() {
        return (UnaryFunction2<RotaryScrollEvent, Boolean>) this.onPreEvent;
    }

    @Override
    public boolean onPreRotaryScrollEvent(@NonNull RotaryScrollEvent rotaryScrollEvent) {
        // Reads the field once so the null check and the call use the same callback.
        UnaryFunction2<? super RotaryScrollEvent, Boolean> onPreEvent = this.onPreEvent;
        if (onPreEvent != null) {
            return onPreEvent.invoke(rotaryScrollEvent).booleanValue();
        }
        return false;
    }

    @Override
    public boolean onRotaryScrollEvent(@NonNull RotaryScrollEvent rotaryScrollEvent) {
        UnaryFunction2<? super RotaryScrollEvent, Boolean> onEvent = this.onEvent;
        if (onEvent != null) {
            return onEvent.invoke(rotaryScrollEvent).booleanValue();
        }
        return false;
    }

    public final void setOnEvent(@Nullable UnaryFunction2<? super RotaryScrollEvent, Boolean> onEvent) {
        this.onEvent = onEvent;
    }

    public final void setOnPreEvent(@Nullable UnaryFunction2<? super RotaryScrollEvent, Boolean> onPreEvent) {
        this.onPreEvent = onPreEvent;
    }
}
