/*
 * Callback receiving a rectangle as left, top, right and bottom floats.
 */
package unnamed;

public interface LayoutBounds {
    void layout(float left, float top, float right, float bottom);
}
