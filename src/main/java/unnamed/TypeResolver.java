package unnamed;

/**
 * Resolves types to their {@link MeasurementSettings}.
 */
public interface TypeResolver {
  /** Returns the {@link MeasurementSettings} for {@code type}. */
  MeasurementSettings getFactory(Class<?> type);

  /** Returns whether {@code type} is supported. */
  boolean hasFactory(Class<?> type);
}
