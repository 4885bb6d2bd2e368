package unnamed;

import java.lang.reflect.Constructor;

/**
 * Utilities to get the static instances of {@link MapFieldSchemaBase}. {@link #getLiteSchema()} returns the schema for lite
 * runtime. {@link #getFullSchema()} returns the schema for full runtime, or null if it cannot be loaded.
 */
public final class MapFieldSchemas2 {
  private static final MapFieldSchemaBase LITE_SCHEMA = new MapFieldSchema();

  /**
   * Resolved once, when the class loads. It stays null if the full-runtime class cannot be loaded.
   */
  private static final MapFieldSchemaBase FULL_SCHEMA = loadFullSchema();

  public static MapFieldSchemaBase getLiteSchema() {
    return LITE_SCHEMA;
  }

  public static MapFieldSchemaBase getFullSchema() {
    return FULL_SCHEMA;
  }

  private static MapFieldSchemaBase loadFullSchema() {
    try {
      Class<?> clazz =
          Class.forName("com.google.protobuf.MapFieldSchemaFull");
      Constructor<?> constructor = clazz.getDeclaredConstructor();
      return (MapFieldSchemaBase) constructor.newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
