package unnamed;

/**
 * Receives resource timings by category and a notice when the interceptor is created.
 */
public interface ResourceTimingListener {

    @ServiceContract
    void waitForResourceTiming(@fqa String category);

    @ServiceContract
    void addResourceTiming(
            @fqa String category,
            @fqa ded resourceTiming);

    @ServiceContract
    void notifyInterceptorInstantiated();
}
