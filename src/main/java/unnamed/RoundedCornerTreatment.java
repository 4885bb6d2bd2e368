/*
 * Traces a corner as a circular arc whose radius is scaled by interpolation.
 */
package unnamed;

import androidx.annotation.NonNull;

public class RoundedCornerTreatment extends CornerTreatment {
  float radius = -1f;

  @java.lang.Deprecated
  public RoundedCornerTreatment(float radius) {
    this.radius = radius;
  }

  public RoundedCornerTreatment() {}

  @Override
  public void getCornerPath(
      @NonNull ShapePath shapePath,
      float angle,
      float interpolation,
      float radius) {
    // With angle 90, interpolation 1 and radius 10, the path starts at (0,10) and the arc sweeps a
    // 20-unit box to (10,0).
    shapePath.reset(0, interpolation * radius, 180, 180 - angle);
    final float diameter = radius * 2 * interpolation;
    shapePath.addArc(
        0, 0, diameter, diameter, /* startAngle= */ 180, /* sweepAngle= */ angle);
  }
}
