/*
 * Holds a raw resource id constant inside nested holder classes that cannot be instantiated.
 */
package unnamed;

public final class CrashlyticsResources {
  private CrashlyticsResources() {}

  public static final class Raw {
    private Raw() {}

    public static int firebase_crashlytics_keep = 2131886082;
  }
}
