/*
 * Converts between origami spring values and friction or tension with paired linear formulas, each
 * the exact inverse of the other. An input of zero always returns zero without going through a
 * formula.
 */
package unnamed;

public class OrigamiConversions {
  public static double frictionFromOrigamiValue(double origamiValue) {
    if (origamiValue == 0.0) {
      return 0.0;
    }
    // For example, origami value 10 gives 3 * 2 + 25 = 31, and friction 31 maps back to 6 / 3 + 8
    // = 10.
    return (3.0 * (origamiValue - 8.0)) + 25.0;
  }
  
  public static double origamiValueFromFriction(double friction) {
    if (friction == 0.0) {
      return 0.0;
    }
    return ((friction - 25.0) / 3.0) + 8.0;
  }
  
  public static double origamiValueFromTension(double tension) {
    if (tension == 0.0) {
      return 0.0;
    }
    return ((tension - 194.0) / 3.62) + 30.0;
  }
  
  public static double tensionFromOrigamiValue(double origamiValue) {
    if (origamiValue == 0.0) {
      return 0.0;
    }
    return (3.62 * (origamiValue - 30.0)) + 194.0;
  }
}
