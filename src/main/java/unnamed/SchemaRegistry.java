package unnamed;

public final class SchemaRegistry {

  /**
   * Null when the full runtime class cannot be loaded, so callers of getFullSchema must handle
   * null.
   */
  private static final MessageSchema fullSchema = getSchemaForFullRuntime();
  private static final MessageSchema liteSchema = new MessageSchema();

  /**
   * Returns the schema to use in the full runtime, loaded by reflection, or null if it is not
   * available.
   */
  private static MessageSchema getSchemaForFullRuntime() {
    // Any exception, including a failed cast, gives null instead of failing class initialization.
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (MessageSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }

  public static MessageSchema getFullSchema() {
    return fullSchema;
  }

  public static MessageSchema getLiteSchema() {
    return liteSchema;
  }
}
