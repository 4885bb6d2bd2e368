package unnamed;

/**
 * Defines the snapping related operations.
 */
@ComposableAnnotation2
public interface SnappingBehavior {
    /**
     * Calculate the approach offset based on the initial velocity.
     *
     * @param initialVelocity Initial velocity at the start.
     * @return The approach offset.
     */
    float calculateApproachOffset(final float initialVelocity);

    /**
     * Calculate the snapping offset based on the initial velocity.
     *
     * @param initialVelocity Initial velocity at the time when snapping is triggered.
     * @return Snapping offset to snap.
     */
    float calculateSnappingOffset(final float initialVelocity);
}
