/*
 * Exposes one shared DefaultListenerImpl instance as the default Marker2 listener.
 */
package unnamed;

public interface DefaultListener extends Marker2.Listener {
    DefaultListener INSTANCE = new DefaultListenerImpl();
}
