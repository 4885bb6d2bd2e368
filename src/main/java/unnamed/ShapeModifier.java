/*
 * Modifier element that maps one ShapeSpec to another ShapeSpec.
 */
package unnamed;

public interface ShapeModifier extends ModifierElement {
    ShapeSpec modifyShape(ShapeSpec shape);
}
