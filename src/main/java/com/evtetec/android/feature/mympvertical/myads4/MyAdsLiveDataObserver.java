/*
 * Wraps a one-argument function as an observer so it can be registered on live data. Every change
 * goes to that function, and equality and hashing are based on the wrapped function, so a new
 * wrapper around the same function matches an existing one.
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
public final class MyAdsLiveDataObserver implements Observer, FunctionAdapter {
    private final UnaryFunction2 function;

    public MyAdsLiveDataObserver(UnaryFunction2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Equality ignores the wrapper class: any observer that is a function adapter with an
        // equal delegate matches, which lets removal find a wrapper created elsewhere.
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
        // Uses the delegate's hash so equal wrappers land in the same bucket, as equals requires.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object value) {
        // Each change, null included, is forwarded to the function with no filtering.
        function.invoke(value);
    }
}
