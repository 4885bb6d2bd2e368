/*
 * Draws a chamfered corner as one straight cut of length cornerSize times scale from the corner
 * along each edge, with no curve.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ChamferCornerTreatment extends b73 {
    float size;

    public ChamferCornerTreatment() {
        this.size = -1.0f;
    }

    @Deprecated
    public ChamferCornerTreatment(float size) {
        this.size = size;
    }

    @Override // unnamed.b73
    public void getCornerPath(@NonNull ehe shapePath, float angle, float scale, float cornerSize) {
        double angleDegrees = angle;
        shapePath.reset(0.0f, cornerSize * scale, 180.0f, 180.0f - angle);
        double cornerSizeValue = cornerSize;
        double scaleValue = scale;
        // The end point is r·sin(angle), r·cos(angle), since sin(90 − angle) equals cos(angle);
        // for angle 90 and r = 10, it runs from (0, 10) to (10, 0).
        shapePath.lineTo((float) (Math.sin(Math.toRadians(angleDegrees)) * cornerSizeValue * scaleValue), (float) (Math.sin(Math.toRadians(90.0f - angle)) * cornerSizeValue * scaleValue));
    }
}
