/*
 * Contract for a curve that maps a time value to an interpolated float and reports a velocity.
 */
package unnamed;

public interface MotionCurve {
  float getInterpolation(float time);

  float getVelocity();
}
