/*
 * A chat feature component that exposes a single no-argument call action.
 */
package unnamed;

public interface Trigger extends ChatFeatureComponent {
    void call();
}
