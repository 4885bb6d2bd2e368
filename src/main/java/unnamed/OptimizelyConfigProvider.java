package unnamed;

/**
 * Callers depend on this interface, not on where the Optimizely configuration comes from.
 */
public interface OptimizelyConfigProvider {
    /**
     * Returns the Optimizely configuration.
     *
     * @return the Optimizely configuration.
     */
    OptimizelyConfig getOptimizelyConfig();
}
