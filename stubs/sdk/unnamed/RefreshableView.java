package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this interface is not): a
 * view of the SDK that redraws itself from its model when asked.
 */
public interface RefreshableView {
    void refresh();
}
