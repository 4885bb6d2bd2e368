/*
 * Non-instantiable class; the private constructor blocks creating instances.
 */
package unnamed;

public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }
}
