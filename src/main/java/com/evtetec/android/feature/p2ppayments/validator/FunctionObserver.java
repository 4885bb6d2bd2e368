/*
 * Adapts a UnaryFunction2 to Observer<Object> by passing every value given to onChanged straight
 * to the wrapped function. Equality and hash code come from that function rather than from the
 * wrapper. Two wrappers around the same function therefore compare equal and hash alike, so a
 * fresh wrapper matches an earlier one in equals-based lookups.
 */
package com.evtetec.android.feature.p2ppayments.validator;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.Observer;
import unnamed.UnaryFunction2;

public final class FunctionObserver implements Observer<Object>, FunctionAdapter {

    @NonNull
    private final UnaryFunction2 function;

    public FunctionObserver(@NonNull UnaryFunction2 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        // The other object must be both an Observer and a FunctionAdapter, so a bare function or a
        // plain observer never equals this wrapper.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same delegate as equals, keeping equal wrappers in the same hash bucket.
        return getFunctionDelegate().hashCode();
    }

    @Override // unnamed.Observer
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override // unnamed.FunctionAdapter
    @NonNull
    public final FunctionBase<?> getFunctionDelegate() {
        return this.function;
    }
}
