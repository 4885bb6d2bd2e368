/*
 * Adapts a UnaryFunction2 into an Observer: each value passed to onChanged goes straight to the
 * wrapped function. Equality and hash code depend only on that function, so two adapters built
 * over the same function compare equal.
 */
package com.evtetec.android.feature.instantmatch.activity;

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
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override // unnamed.FunctionAdapter
    @NonNull
    public final FunctionBase<?> getFunctionDelegate() {
        return this.function;
    }

    @Override // unnamed.Observer
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // Any object that is both an Observer and a FunctionAdapter is compared by its delegate,
        // not only FunctionObserver instances.
        return ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate()) : false;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
