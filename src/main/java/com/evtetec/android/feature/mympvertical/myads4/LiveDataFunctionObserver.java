/*
 * Wraps a one-argument function so it can be registered as an observer. Each change is passed to
 * the function, and equality and hashing follow the wrapped function, so two wrappers around the
 * same function behave as one observer.
 */
package com.evtetec.android.feature.mympvertical.myads4;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Observer;
import unnamed.UnaryFunction2;

/**
 * Adapts a single argument function to an {@link Observer}.
 */
public final class LiveDataFunctionObserver implements Observer, FunctionAdapter {
    private final UnaryFunction2 function;

    public LiveDataFunctionObserver(UnaryFunction2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    /**
     * Any other observer that is also a function adapter and wraps an equal function counts as
     * equal, whatever its class, so a fresh wrapper can match the one registered before.
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate()) : false;
    }

    @Override
    @NonNull
    public final FunctionBase<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        // Hashing the delegate keeps hashCode in line with equals, which compares delegates.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed on as it arrives, including null.
        function.invoke(value);
    }
}
