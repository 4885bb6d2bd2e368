/*
 * Probes once, during static initialization, whether libcore.io.Memory and Robolectric load;
 * Memory counts as available only when it loads and Robolectric does not.
 */
package unnamed;

/** To check availability of classes */
public final class ClassAvailability {
  private static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");
  private static final boolean ROBOLECTRIC_PRESENT = loadClass("org.robolectric.Robolectric") != null;

  private static <T> Class<T> loadClass(String name) {
    try {
      return (Class<T>) Class.forName(name);
    } catch (Throwable th) {
      return null;
    }
  }

  public static boolean isLibcoreMemoryAvailable() {
    return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
  }

  public static Class<?> getMemoryClass() {
    return MEMORY_CLASS;
  }
}
