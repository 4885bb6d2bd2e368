/*
 * Builds a TransportBackend from a BackendConfig through a single method.
 */
package unnamed;

public interface ObjectFactory {
    TransportBackend create(BackendConfig config);
}
