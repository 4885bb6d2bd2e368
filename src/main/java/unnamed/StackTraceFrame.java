/*
 * An immutable link in a chain of coroutine stack frames. It pairs one StackTraceElement with an
 * optional caller frame. Following getCallerFrame until it returns null walks the chain outward.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@InternalApi
public final class StackTraceFrame implements CoroutineStackFrame {
    @Nullable
    @Override
    public CoroutineStackFrame getCallerFrame() {
        // Null marks the outermost frame of the chain.
        return this.callerFrame;
    }

    /**
     * Exposed as a plain field as well as through getStackTraceElement, and both return the same
     * element.
     */
    @NonNull
    @JvmField
    public final StackTraceElement stackTraceElement;
    @Nullable
    private final CoroutineStackFrame callerFrame;

    public StackTraceFrame(
        @Nullable CoroutineStackFrame callerFrame,
        @NonNull StackTraceElement stackTraceElement
    ) {
        this.callerFrame = callerFrame;
        this.stackTraceElement = stackTraceElement;
    }

    @Override
    @NonNull
    public StackTraceElement getStackTraceElement() {
        return this.stackTraceElement;
    }
}
