package com.evtetec.android.feature.mympvertical.deletedialog;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Observer;
import unnamed.UnaryFunction2;

/**
 * Wraps a UnaryFunction2 as an Observer, so that each value passed to onChanged goes to that
 * function. Equality and the hash code come from the wrapped function, so two adapters around the
 * same function count as equal.
 */
public final class FunctionObserverAdapter implements Observer, FunctionAdapter {
    private final UnaryFunction2 function;

    public FunctionObserverAdapter(UnaryFunction2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Any object that is both an Observer and a FunctionAdapter can match, and it is compared
        // only by its function delegate.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(getFunctionDelegate(),
                    ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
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
    public final void onChanged(Object object) {
        function.invoke(object);
    }
}
