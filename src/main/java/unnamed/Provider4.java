package unnamed;

/**
 * Provides instances of {@code T}.
 *
 * @param <T> the type of object this provides
 */
public interface Provider4<T> {

  /**
   * Provides an instance of {@code T}.
   *
   * @return an instance of {@code T}
   */
  T get();
}
