/*
 * Adapts a UnaryFunction2 to Observer. onChanged hands each value straight to the wrapped
 * function, and equals and hashCode both go through getFunctionDelegate, so two wrappers around
 * the same function count as equal.
 */
package com.evtetec.android.feature.textinput;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UnaryFunction2;
import kotlin.jvm.internal.FunctionAdapter;
import androidx.annotation.Nullable;
import unnamed.Observer;

/**
 * Observer that passes every change on to a function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    private final UnaryFunction2 function;

    public FunctionObserver(UnaryFunction2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Equal to any Observer that is also a FunctionAdapter whose delegate equals this
        // function, compared null-safely by Intrinsics.areEqual.
        return obj instanceof Observer && obj instanceof FunctionAdapter
                ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate())
                : false;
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

}
