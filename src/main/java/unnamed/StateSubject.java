package unnamed;

/**
 * Needs API level 21 or higher.
 */
@RequiresApi(21)
public class StateSubject<T> extends StateHolder<T> {

    /**
     * value is either a state or, when isError is true, a Throwable; use the factories below.
     */
    private StateSubject(@Nullable2 Object value, boolean isError) {
        super(value, isError);
    }

    @NonNull2
    public static <T> StateSubject<T> withInitialState(@Nullable2 T value) {
        return new StateSubject<>(value, false);
    }

    @NonNull2
    public static <T> StateSubject<T> withInitialError(@NonNull2 Throwable error) {
        return new StateSubject<>(error, true);
    }

    public void setState(@Nullable2 T value) {
        updateState(value);
    }

    public void setError(@NonNull2 Throwable throwable) {
        updateStateAsError(throwable);
    }
}
