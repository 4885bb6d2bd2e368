/*
 * Creates two InstanceSchema singletons at class load: a full one built by reflection from a named
 * class, and a lite one built directly. Any failure to find, construct or cast that class makes
 * getFullSchema return null.
 */
package unnamed;

public final class SchemaProvider3 {

  private static final InstanceSchema fullSchema = loadSchemaForFullRuntime();
  private static final InstanceSchema liteSchema = new InstanceSchema();

  
  public static InstanceSchema getFullSchema() {
    return fullSchema;
  }

  public static InstanceSchema getLiteSchema() {
    return liteSchema;
  }

  private static InstanceSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      InstanceSchema schema = (InstanceSchema) clazz.getDeclaredConstructor().newInstance();
      return schema;
    } catch (Exception e) {
      // no full-runtime schema available
      return null;
    }
  }
}
