/*
 * Declares one method that returns an Instantiator for a given LenientChecker.
 */
package unnamed;

public interface InstantiatorProvider {
    Instantiator getInstantiator(LenientChecker<?> lenientChecker);
}
