/*
 * Adapts a one-argument Kotlin function to the Observer interface, and each onChanged call
 * forwards its value unchanged to that function. Equality and hash code are based on the wrapped
 * function, so two wrappers around equal functions compare equal and hash alike.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.fragment;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import unnamed.Observer;

/**
 * An Observer that delegates the onChanged invocation to a function.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    public FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // Only equal to objects that are both Observer and FunctionAdapter and whose delegates are
        // equal.
        return other instanceof Observer && (other instanceof FunctionAdapter) && Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
