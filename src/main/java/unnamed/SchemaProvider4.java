/*
 * Holds two static SchemaBase instances. The lite one is created directly. The full one is created
 * by reflection while the class initialises and stays null if that fails. getFullSchema turns the
 * null case into an IllegalStateException.
 */
package unnamed;

import androidx.annotation.Nullable;

/**
 * Provides singleton instances of the "full" and "lite" {@link SchemaBase}s.
 */
public final class SchemaProvider4 {
  private static final SchemaBase liteSchema = new com.google.android.gms.internal.mlkit_vision_barcode_bundled.g();
  private static final SchemaBase fullSchema = loadSchemaForFullRuntime();

  public static SchemaBase getFullSchema() {
    if (fullSchema != null) {
      return fullSchema;
    }
    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
  }

  public static SchemaBase getLiteSchema() {
    return liteSchema;
  }

  @Nullable
  private static SchemaBase loadSchemaForFullRuntime() {
    try {
      // Any failure to find or construct the class is caught below, so class initialisation itself
      // never fails on this path.
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (SchemaBase) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {}
    return null;
  }
}
