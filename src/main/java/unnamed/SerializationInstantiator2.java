/*
 * Creates instances of a class without running its own constructors, the way Java deserialization
 * does. The constructor is built once from the no-argument constructor of the non-serializable
 * superclass that ClassUtils reports, and every newInstance call reuses it.
 */
package unnamed;

import java.io.NotSerializableException;
import java.lang.reflect.Constructor;

import org.objenesis.ObjenesisException;
import org.objenesis.instantiator.annotations.Typology;

@InstantiatorType(Typology.SERIALIZATION)
public class SerializationInstantiator2<T> implements ObjectInstantiator<T> {
    private final Constructor<T> mungedConstructor;

    public SerializationInstantiator2(final Class<T> type)  {
        Class<? super T> nonSerializableAncestor = ClassUtils.getNonSerializableSuperClass(type);

        Constructor<? super T> superConstructor;
        try {
            // Only a no-argument constructor works here; without one, the failure is reported as
            // an ObjenesisException wrapping NotSerializableException.
            superConstructor = nonSerializableAncestor.getDeclaredConstructor();
        } catch (NoSuchMethodException e) {
            throw new ObjenesisException(new NotSerializableException(type + " has no suitable superclass constructor"));
        }
        this.mungedConstructor = ConstructorFactory.newConstructorForSerialization(type, superConstructor);
        // Lets a private ancestor constructor still be invoked.
        this.mungedConstructor.setAccessible(true);
    }

    @Override
    public T newInstance() {
        try {
            return mungedConstructor.newInstance();
        } catch (Exception e) {
            throw new ObjenesisException(e);
        }
    }
}
