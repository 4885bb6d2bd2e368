/*
 * A Renderable that also exposes a way to invalidate its cached drawing.
 */
package unnamed;

public interface DrawCacheOwner extends Renderable {
    void invalidateDrawCache();
}
