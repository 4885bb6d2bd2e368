package unnamed;

/**
 * Creates new instances based on a given default instance.
 */
@d92
public interface InstanceFactory2 {
    /**
     * Creates a new instance.
     */
    Object newInstance(Object defaultInstance);
}
