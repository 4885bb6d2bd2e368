/*
 * A Compose modifier node that routes key events to two optional callbacks, onPreEvent for the
 * pre-event call and onEvent for the main call. Each handler wraps the platform KeyEvent in
 * ComposeKeyEvent, invokes the callback and returns its Boolean result. The setters replace either
 * callback in place, so the same node can be reused with new behaviour.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import androidx.annotation.NonNull;

public final class KeyEventModifier extends Modifier.Node implements KeyEventHandler {

    @KtNullable
    private UnaryFunction2<? super ComposeKeyEvent, Boolean> onEvent;

    @KtNullable
    private UnaryFunction2<? super ComposeKeyEvent, Boolean> onPreEvent;


    public KeyEventModifier(@KtNullable UnaryFunction2<? super ComposeKeyEvent, Boolean> onEvent, @KtNullable UnaryFunction2<? super ComposeKeyEvent, Boolean> onPreEvent) {
        super();
        this.onEvent = onEvent;
        this.onPreEvent = onPreEvent;
    }

    @KtNullable
    public final UnaryFunction2<ComposeKeyEvent, Boolean> getOnEvent() {
        // The cast narrows the stored ? super ComposeKeyEvent function to an exact type; it still
        // only ever receives ComposeKeyEvent values.
        return (UnaryFunction2<ComposeKeyEvent, Boolean>) onEvent;
    }

    @KtNullable
    public final UnaryFunction2<ComposeKeyEvent, Boolean> getOnPreEvent() {
        return (UnaryFunction2<ComposeKeyEvent, Boolean>) onPreEvent;
    }

    @Override
    public boolean onKeyEvent_ZmokQxo(@NonNull KeyEvent keyEvent) {
        // Without an onEvent callback this returns false.
        if (onEvent != null) {
            return onEvent.invoke(ComposeKeyEvent.box_impl(keyEvent)).booleanValue();
        } else {
            return false;
        }
    }

    @Override
    public boolean onPreKeyEvent_ZmokQxo(@NonNull KeyEvent keyEvent) {
        // Same pattern as onKeyEvent_ZmokQxo, with false returned when onPreEvent is null.
        if (onPreEvent != null) {
            return onPreEvent.invoke(ComposeKeyEvent.box_impl(keyEvent)).booleanValue();
        } else {
            return false;
        }
    }

    public final void setOnEvent(@KtNullable UnaryFunction2<? super ComposeKeyEvent, Boolean> onEvent) {
        this.onEvent = onEvent;
    }

    public final void setOnPreEvent(@KtNullable UnaryFunction2<? super ComposeKeyEvent, Boolean> onPreEvent) {
        this.onPreEvent = onPreEvent;
    }
}
