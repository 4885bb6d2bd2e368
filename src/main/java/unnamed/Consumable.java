/*
 * Wraps a value so it can be handed out a limited number of times through getContentIfNotHandled,
 * with the subclass deciding the limit. That method returns null once the shared handled flag is
 * set, and otherwise calls markAsHandled before returning the content. ConsumableValue sets the
 * flag, so only the first call gets the content, while NonConsumableValue leaves the flag alone,
 * so every call gets it. peekContent reads the value without touching the flag. Instances come
 * from the static helpers, which delegate to the Companion factory.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class Consumable<T> {

    private final T content;
    private boolean hasBeenHandled;

    @Nullable
    public final T getContentIfNotHandled() {
        // A null content also yields null, so a null result alone does not show the value was
        // already handled.
        if (hasBeenHandled) {
            return null;
        }
        // Marking before returning is what makes a second call on a ConsumableValue see the flag
        // set and return null.
        markAsHandled();
        return content;
    }

    public final boolean getHasBeenHandled() {
        return hasBeenHandled;
    }

    public abstract void markAsHandled();

    public final T peekContent() {
        return content;
    }

    /**
     * Setting false again lets a ConsumableValue hand out its content once more.
     */
    public final void setHasBeenHandled(boolean value) {
        hasBeenHandled = value;
    }

    public static final @NonNull ConsumableFactory Companion = new ConsumableFactory(null);

    @NonNull
    public static <T> Consumable<T> consumable(T value) {
        return Companion.consumable(value);
    }

    @NonNull
    public static <T> Consumable<T> nonConsumable(T value) {
        return Companion.nonConsumable(value);
    }

    /**
     * The nested subclasses call this constructor; it ignores the marker and casts content to T
     * unchecked.
     */
    public Consumable(Object content, DefaultConstructorMarker marker) {
        this((T) content);
    }

    private Consumable(T content) {
        this.content = content;
    }

    public static final class ConsumableFactory {
        private ConsumableFactory() {
        }

        public ConsumableFactory(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        public final <T> Consumable<T> consumable(T value) {
            return (Consumable<T>) new ConsumableValue(value);
        }

        @NonNull
        public final <T> Consumable<T> nonConsumable(T value) {
            return (Consumable<T>) new NonConsumableValue(value);
        }
    }

    public static final class ConsumableValue<T> extends Consumable<T> {

        public ConsumableValue(T content) {
            super(content, null);
        }

        @Override
        public void markAsHandled() {
            setHasBeenHandled(true);
        }
    }

    public static final class NonConsumableValue<T> extends Consumable<T> {

        public NonConsumableValue(T content) {
            super(content, null);
        }

        @Override
        public void markAsHandled() {
            // no-op
        }

    }
}
