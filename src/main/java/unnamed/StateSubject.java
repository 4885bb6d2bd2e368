/*
 * Wraps StateHolder with public factories and setters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class StateSubject<T> extends StateHolder<T> {

    /**
     * value is typed Object because it holds either a T or a Throwable, and isError tells which.
     */
    private StateSubject(@Nullable Object value, boolean isError) {
        super(value, isError);
    }

    @NonNull
    public static <T> StateSubject<T> withInitialState(@Nullable T value) {
        return new StateSubject<>(value, false);
    }

    @NonNull
    public static <T> StateSubject<T> withInitialError(@NonNull Throwable error) {
        return new StateSubject<>(error, true);
    }

    /**
     * Each setter only delegates to the matching StateHolder update.
     */
    public void setState(@Nullable T value) {
        updateState(value);
    }

    public void setError(@NonNull Throwable throwable) {
        updateStateAsError(throwable);
    }
}
