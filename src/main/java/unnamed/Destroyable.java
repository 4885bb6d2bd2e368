package unnamed;

/**
 * Interface to destroy held resources.
 */
@Deprecated
public interface Destroyable {
    /**
     * Destroy held resources.
     */
    void destroy();
}
