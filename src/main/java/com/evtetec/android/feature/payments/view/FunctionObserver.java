/*
 * Adapts a one-argument function to the Observer interface: onChanged hands each value to the
 * wrapped function. Equality and hash code both use that function, so two adapters around the same
 * function are equal and hash alike.
 */
package com.evtetec.android.feature.payments.view;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Observer;
import unnamed.UnaryFunction2;

public final class FunctionObserver implements Observer, FunctionAdapter {
    private final UnaryFunction2 function;

    public FunctionObserver(UnaryFunction2 function) {
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Returns true only for an object that is both an Observer and a FunctionAdapter and wraps
        // an equal delegate; any other object gives false.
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
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
