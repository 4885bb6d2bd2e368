/*
 * Draws one shape edge as a straight line with a triangular notch centred on center. Both the
 * notch half-width and its depth equal size times interpolation, so an interpolation of 0 leaves a
 * flat edge.
 */
package unnamed;

import androidx.annotation.NonNull;

public class CutEdgeTreatment extends EdgeTreatment {

    private final float size;
    private final boolean inside;

    public CutEdgeTreatment(float size, boolean inside) {
        this.size = size;
        this.inside = inside;
    }

    @Override
    public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        // The inside branch takes the notch tip to +size*interpolation and the outside branch to
        // -size*interpolation. For example, size 4, interpolation 0.5 and center 10 give a notch
        // from x 8 to 12 with its tip 2 deep.
        if (this.inside) {
            shapePath.lineTo(center - this.size * interpolation, 0.0f);
            shapePath.lineTo(center, this.size * interpolation, center + this.size * interpolation, 0.0f);
            shapePath.lineTo(length, 0.0f);
        } else {
            shapePath.lineTo(center - this.size * interpolation, 0.0f, center, -this.size * interpolation);
            shapePath.lineTo(center + this.size * interpolation, 0.0f, length, 0.0f);
        }
    }

}
