/*
 * Creates objects of one fixed class, delegating each newInstance call to ClassUtils.newInstance;
 * marked NOT_COMPLIANT in the instantiator typology.
 */
package unnamed;

import org.objenesis.instantiator.annotations.Typology;

@InstantiatorTypology(Typology.NOT_COMPLIANT)
public class ClassInstantiator<T> implements Instantiator<T> {
    private final Class<T> type;

    public ClassInstantiator(Class<T> type) {
        this.type = type;
    }

    @Override
    public T newInstance() {
        return ClassUtils.newInstance(type);
    }
}
