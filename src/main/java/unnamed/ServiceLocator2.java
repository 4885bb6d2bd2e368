/*
 * Returns a MessageSchema3 for the requested service Class.
 */
package unnamed;

public interface ServiceLocator2 {
    MessageSchema3 getService(Class desiredService);
}
