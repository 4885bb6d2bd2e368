/*
 * Chooses how instances are created: a shared no-argument instantiator when there is no checker or
 * no constructor arguments, and otherwise a new instantiator built from those arguments.
 */
package unnamed;

public class ConstructorInstantiatorFactory implements InstantiatorProvider {
    private static final Instantiator INSTANCE = new NoArgInstantiator();

    @Override
    public Instantiator getInstantiator(LenientChecker<?> clazz) {
        if (clazz == null || clazz.getConstructorArgs() == null) {
            return INSTANCE;
        }
        // The boolean records whether the checker has an outer class instance.
        return new ConstructorArgsInstantiator(clazz.getOuterClassInstance() != null, clazz.getConstructorArgs());
    }
}
