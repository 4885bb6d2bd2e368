/*
 * Declares a single no-argument, no-result operation, discoverComponents, for implementations to
 * provide.
 */
package unnamed;

public interface ComponentDiscovery {

    void discoverComponents();
}
