/*
 * Lets a Kotlin one-argument function be registered as an Observer. Each onChanged value is passed
 * straight to the function. Equality and hashCode are based on the wrapped function, so two
 * adapters over the same function count as the same observer, for example when one is being
 * removed.
 */
package com.evtetec.android.feature.syi.barcode;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.Observer;

public final class FunctionObserverAdapter implements Observer, FunctionAdapter {

    private final Function1 function;

    public FunctionObserverAdapter(@NotNull Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Equal only to an object that is both an Observer and a FunctionAdapter and wraps an
        // equal function; anything else, including null, gives false.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
                : false;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing the wrapped function.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object t) {
        function.invoke(t);
    }
}
