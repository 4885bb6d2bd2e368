package unnamed;

public interface ResourceProcessor {

  /**
   * Closeable whose close does nothing.
   */
  class NoOpCloseable implements AutoCloseable {
    @Override
    public void close() { }
  }

  /**
   * The returned AutoCloseable is the caller's to close.
   */
  AutoCloseable process(Class<?> type, Object resourcePath);
}
