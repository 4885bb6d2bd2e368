/*
 * Lets a plain function act as an Observer. onChanged passes each value to the function unchanged.
 * The function is also exposed as the delegate that equals and hashCode compare.
 */
package com.evtetec.android.feature.smbbundles.view;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UnaryFunction2;
import unnamed.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.annotation.Nullable;

/**
 * Observer that forwards each change to a function; two such observers are equal when they wrap equal functions.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    private final UnaryFunction2 function;

    public FunctionObserver(UnaryFunction2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        // An object counts as equal only when it is both an Observer and a FunctionAdapter and its
        // delegate equals this one. A different observer class wrapping the same function
        // therefore compares equal, while null or any other object gives false.
        return o instanceof Observer && o instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : false;
    }

    @Override
    @NonNull
    public final FunctionBase<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        // Uses only the delegate, so it stays consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
