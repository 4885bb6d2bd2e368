/*
 * Holds two schema instances created once at class initialization: a full one loaded by
 * reflection, which may be null, and a lite one built directly.
 */
package unnamed;

/** 提供完整或精简架构实例的内部助手。 */
public final class SchemaProvider5 {

  /**
   * 返回完整架构实例。
   *
   * @return 如果支持完整运行时，则返回已定义的实例，否则为 null。
   */
  public static InstanceSchema getFullSchema() {
    return fullSchema;
  }

  /**
   * 返回精简架构实例。
   *
   * @return 精简架构实例。
   */
  public static InstanceSchema getLiteSchema() {
    return liteSchema;
  }

  /**
   * Computed during static initialization, so getFullSchema returns this same cached value on
   * every call.
   */
  private static final InstanceSchema fullSchema = loadFullSchema();
  private static final InstanceSchema liteSchema = new com.google.android.gms.internal.vision.s0();

  /**
   * 尝试通过反射创建完整架构实例。
   *
   * @return 如果支持完整运行时，则返回已定义的实例，否则为 null。
   */
  private static InstanceSchema loadFullSchema() {
    try {
      // 使用反射加载完整架构实例
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      java.lang.reflect.Constructor<?> c = clazz.getDeclaredConstructor();
      return (InstanceSchema) c.newInstance();
    } catch (Exception e) {
      // Any failure, from a missing class to a failed constructor or cast, yields null instead of
      // an exception.
      return null;
    }
  }
}
