package unnamed;

/**
 * Callback for each VitalState update; the state argument is declared non-null.
 */
public interface VitalUpdateListener {
    void onVitalUpdate(@NotNull VitalState state);
}
