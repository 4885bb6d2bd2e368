package unnamed;

// Holders for the annotations of the E and PI properties.
public class MathConstantsKt {
  /**
   * The body stays empty; the method only carries its annotation.
   */
  @SinceVersion(version = "1.2")
  public static void getE$annotations() {
  }

  @SinceVersion(version = "1.2")
  public static void getPI$annotations() {
  }
}
