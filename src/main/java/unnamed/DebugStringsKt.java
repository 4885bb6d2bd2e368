package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDebugStrings.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugStrings.kt\nkotlinx/coroutines/DebugStringsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,18:1\n1#2:19\n*E\n"})
public final class DebugStringsKt {
    @NonNull
    public static final String getClassSimpleName(@NonNull Object obj) {
        return obj.getClass().getSimpleName();
    }

    @NonNull
    public static final String getHexAddress(@NonNull Object obj) {
        // Uses the identity hash, so an overridden hashCode has no effect. For example, 31 gives
        // "1f".
        return Integer.toHexString(System.identityHashCode(obj));
    }

    // Dispatched continuations use their own toString. Others give "toString@hex". If toString
    // throws, the class name replaces it, for example "a.B@1f".
    @NonNull
    public static final String toDebugString(@NonNull Continuation<?> continuation) {
        Object result;
        if (continuation instanceof DispatchedContinuation) {
            return continuation.toString();
        }
        try {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(continuation + "@" + DebugStringsKt.getHexAddress(continuation));
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            result = Result.constructor_impl(ResultKt.createFailure(th));
        }
        if (Result.exceptionOrNull_impl(result) != null) {
            result = continuation.getClass().getName() + '@' + DebugStringsKt.getHexAddress(continuation);
        }
        return (String) result;
    }
}
