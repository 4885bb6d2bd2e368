package unnamed;

import kotlin.SinceKotlin;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;

public class ScopeFunctionsKt {

    @InlineOnly
    private static final Void TODO() {
        // Mask 1 marks the message argument as omitted, so the exception takes its default message
        // rather than the null passed here.
        throw new NotImplementedError(null, 1, null);
    }

    @InlineOnly
    private static final <R> R run(Function0<? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return block.invoke();
    }

    @InlineOnly
    private static final Void TODO(String reason) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        throw new NotImplementedError("An operation is not implemented: ".concat(reason));
    }

    @InlineOnly
    private static final <T, R> R run(T arg, Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return block.invoke(arg);
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final <T> T also(T arg, Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        // The block's result is discarded and the original argument returned, so a call can wrap a
        // value without changing it.
        block.invoke(arg);
        return arg;
    }

    @InlineOnly
    private static final <T> T apply(T arg, Function1<? super T, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke(arg);
        return arg;
    }

    @InlineOnly
    private static final <T, R> R let(T self, Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return block.invoke(self);
    }

    @InlineOnly
    private static final void repeat(int times, Function1<? super Integer, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // A times of zero or less runs no iterations; times 3 calls action with 0, 1, then 2.
        for (int index = 0; index < times; ++index) {
            action.invoke(index);
        }
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final <T> T takeIf(T arg, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Example: with a predicate x > 3, takeIf(5, …) returns 5 and takeIf(2, …) returns null; a
        // null Boolean from the predicate throws on unboxing.
        return predicate.invoke(arg).booleanValue() ? arg : null;
    }

    @InlineOnly
    @SinceKotlin(version = "1.1")
    private static final <T> T takeUnless(T arg, Function1<? super T, Boolean> predicate) {
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Mirror of takeIf: with x > 3, takeUnless(5, …) returns null and takeUnless(2, …) returns
        // 2.
        return predicate.invoke(arg).booleanValue() ? null : arg;
    }

    @InlineOnly
    private static final <T, R> R with(T receiver, Function1<? super T, ? extends R> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return block.invoke(receiver);
    }

}
