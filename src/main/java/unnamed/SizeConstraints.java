/*
 * Constraints type that exposes a packed long value plus minimum and maximum width and height as
 * floats.
 */
package unnamed;

@DocumentedMarker
public interface SizeConstraints extends Constraints {
    long getConstraints_msEJaDk();

    float getMaxHeight_D9Ej5fM();

    float getMaxWidth_D9Ej5fM();

    float getMinHeight_D9Ej5fM();

    float getMinWidth_D9Ej5fM();
}
