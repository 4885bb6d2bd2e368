/*
 * Lets callers test whether a class is supported and get a ClearcutValues for that class.
 */
package unnamed;

public interface ClassResolver {

    boolean isSupported(final Class<?> representedType);

    ClearcutValues getFactory(final Class<?> representedType);

}
