/*
 * Applies a stubbing block to an existing mock. Each helper wraps the receiver in a KStubbing and
 * invokes the block with the wrapper and the receiver. stub throws on a null receiver and returns
 * the receiver for chaining, while stubbing returns nothing and checks only the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.mockito.kotlin.KStubbing;

public final class MockitoStubsKt {

    public static final <T> T stub(@NotNull T receiver, @NotNull Function2<? super KStubbing<? extends T>, ? super T, Unit> function2) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$stub");
        Intrinsics.checkParameterIsNotNull(function2, "stubbing");
        KStubbing<T> kStubbing = new KStubbing<>(receiver);
        function2.invoke(kStubbing, receiver);
        return receiver;
    }

    public static final <T> void stubbing(T receiver, @NotNull Function2<? super KStubbing<? extends T>, ? super T, Unit> function2) {
        Intrinsics.checkParameterIsNotNull(function2, "stubbing");
        KStubbing<T> kStubbing = new KStubbing<>(receiver);
        function2.invoke(kStubbing, receiver);
    }
}
