/*
 * Creates instances of a type through the private newInstance method of java.io.ObjectStreamClass.
 * The method is looked up by reflection and kept in a static field shared by every instance of
 * this class.
 */
package unnamed;

import java.io.ObjectStreamClass;
import java.lang.reflect.Method;

import org.objenesis.ObjenesisException;
import org.objenesis.instantiator.annotations.Typology;

@Instantiator(Typology.SERIALIZATION)
public class SerializationInstantiator<T> implements ObjectInstantiator<T> {

	private final ObjectStreamClass objStreamClass;

	private static Method newInstanceMethod;

	private static void initialize() {
		// The lookup happens only while the field is still null, and lookup failures are wrapped
		// in ObjenesisException.
		if (newInstanceMethod == null) {
			try {
				newInstanceMethod = ObjectStreamClass.class.getDeclaredMethod("newInstance");
				newInstanceMethod.setAccessible(true);
			} catch (RuntimeException e) {
				throw new ObjenesisException(e);
			} catch (NoSuchMethodException e) {
				throw new ObjenesisException(e);
			}
		}
	}

	public SerializationInstantiator(final Class<T> type) {
		initialize();
		objStreamClass = ObjectStreamClass.lookup(type);
	}

	@Override
	@SuppressWarnings("unchecked")
	public T newInstance() {
		try {
			return (T) newInstanceMethod.invoke(objStreamClass);
		} catch (Exception e) {
			throw new ObjenesisException(e);
		}
	}

}
