/*
 * Defines a final class with only a private constructor, so no other class can instantiate it or
 * subclass it.
 */
package unnamed;

public final class UninstantiableHolder {
    private UninstantiableHolder() {
    }
}
