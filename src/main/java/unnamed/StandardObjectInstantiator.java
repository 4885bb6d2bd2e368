/*
 * Creates instances of the given class by reflectively invoking the base class's newObjectMethod
 * on dummyStream with the type and Object.class, then casting the result to the type.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

import org.objenesis.ObjenesisException;
import org.objenesis.instantiator.annotations.Typology;

@Instantiator(Typology.STANDARD)
public class StandardObjectInstantiator<T> extends BaseObjectInstantiator<T> {
    public StandardObjectInstantiator(Class<T> type) {
        super(type);
    }

    @Override
    public T newInstance() {
        try {
            return this.type.cast(newObjectMethod.invoke(dummyStream, this.type, Object.class));
        } catch (RuntimeException | IllegalAccessException | InvocationTargetException e) {
            throw new ObjenesisException(e);
        }
    }
}
