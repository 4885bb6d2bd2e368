/*
 * Adapts a function object to the Observer interface: each change notification is handed straight
 * to the wrapped function, and identity rests on that function, so two observers built around
 * equal functions count as equal.
 */
package com.evtetec.android.feature.myprofile.viewmodel;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Observer;
import unnamed.UnaryFunction2;

/**
 * Observer of which the onChanged method will be delegated to the [function].
 */
public final class FunctionDelegateObserver implements Observer, FunctionAdapter {

    private final UnaryFunction2 function;

    public FunctionDelegateObserver(UnaryFunction2 function) {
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
    public final boolean equals(@Nullable Object that) {
        // Any object implementing both Observer and FunctionAdapter can match, not only this
        // class; after that only the delegates are compared.
        if (!(that instanceof Observer) || !(that instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) that).getFunctionDelegate());
    }

    /**
     * Hashes the delegate alone, which keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
