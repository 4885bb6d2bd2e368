package unnamed;

public interface NavControllerProvider {
    /**
     * Declared non-null, so implementations must always return a controller.
     */
    @NonNull2
    androidx.navigation.d getNavController();
}
