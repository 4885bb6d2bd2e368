/*
 * Holds at most one pending value together with the completer of the future returned when that
 * value was set. setValue replaces any pending pair and cancels the earlier future.
 * propagateIfHasValue later maps the value to a future whose outcome completes the pending one,
 * then clears the slot. Both methods begin with a main-thread check.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;

@RequiresApi(api = 21)
public class ValueFuture<T> {
    @Nullable
    private Pair<CallbackToFutureAdapter.Completer<Void>, T> mCompleterAndValue;

    @Mutator
    public void propagateIfHasValue(Mapper3<T, ListenableFuture<Void>> mapper3) {
        MainThreadChecker.checkMainThread();
        Pair<CallbackToFutureAdapter.Completer<Void>, T> completerAndValue = this.mCompleterAndValue;
        if (completerAndValue != null) {
            ListenableFuture<Void> future = mapper3.apply(completerAndValue.second);
            CallbackToFutureAdapter.Completer<Void> completer = this.mCompleterAndValue.first;
            Objects.requireNonNull(completer);
            FutureUtils.propagate(future, completer);
            this.mCompleterAndValue = null;
        }
    }

    @Mutator
    public ListenableFuture<Void> setValue(@NonNull final T value) {
        MainThreadChecker.checkMainThread();
        // getFuture runs this callback right away, so the slot is filled before setValue returns.
        // After setValue(a) then setValue(b), the future for a is cancelled and only b awaits
        // propagation.
        return CallbackToFutureAdapter.getFuture(completer -> {
            Pair<CallbackToFutureAdapter.Completer<Void>, T> completerAndValue = ValueFuture.this.mCompleterAndValue;
            if (completerAndValue != null) {
                CallbackToFutureAdapter.Completer<Void> previous = completerAndValue.first;
                Objects.requireNonNull(previous);
                previous.setCancelled();
            }
            ValueFuture.this.mCompleterAndValue = new Pair<>(completer, value);
            return "PendingValue " + value;
        });
    }
}
