package unnamed;

import javax.inject.Provider;

/**
 * Adds nothing to Provider; only the type name differs.
 */
public interface TypedProvider2<T> extends Provider<T> {
}
