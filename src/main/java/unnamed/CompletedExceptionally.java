/*
 * Holds the Throwable that ended a computation, together with a handled flag that can move from
 * false to true at most once across threads. The flag is a plain volatile int changed through one
 * shared AtomicIntegerFieldUpdater, so makeHandled can compare-and-set it without an extra atomic
 * object per instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.JvmField;

public class CompletedExceptionally {
    private static final AtomicIntegerFieldUpdater handledUpdater;
    /**
     * 0 means unhandled and 1 means handled; the field name string in the static block must match
     * this field exactly, or newUpdater fails when the class loads.
     */
    private volatile int _handled$volatile;

    @NotNull
    @JvmField
    public final Throwable cause;

    static {
        AtomicIntegerFieldUpdater newUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally.class, "_handled$volatile");
        Intrinsics.checkNotNullExpressionValue(newUpdater, "newUpdater(...)");
        handledUpdater = newUpdater;
    }

    private final int getHandledValue() {
        return _handled$volatile;
    }

    private final void setHandledValue(int i) {
        _handled$volatile = i;
    }

    private static final AtomicIntegerFieldUpdater getHandledUpdater() {
        return handledUpdater;
    }

    public final boolean getHandled() {
        return getHandledUpdater().get(this) != 0;
    }

    public CompletedExceptionally(@NotNull Throwable cause, boolean handled) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    public CompletedExceptionally(Throwable cause, boolean handled, int mask,
            DefaultConstructorMarker marker) {
        // Default-argument bridge: bit 2 in mask means handled was omitted, so it becomes false.
        // For example, mask 2 with handled true still yields false.
        this(cause, (mask & 2) != 0 ? false : handled);
    }

    public final boolean makeHandled() {
        // Returns true only for the caller that moves the flag from 0 to 1; later calls, or a flag
        // already set at construction, return false.
        return getHandledUpdater().compareAndSet(this, 0, 1);
    }

    @NotNull
    @Override
    public String toString() {
        return DebugStringsKt.getClassSimpleName(this) + "[" + this.cause + "]";
    }
}
