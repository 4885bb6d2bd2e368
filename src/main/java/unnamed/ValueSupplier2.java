/*
 * Declares one method, epoxyBuilder, which returns a ResultCallback2.
 */
package unnamed;

public interface ValueSupplier2 {
    ResultCallback2 epoxyBuilder();

}
