/*
 * Creates instances of a class with Unsafe.allocateInstance, which runs no constructor, so every
 * field keeps its default value. InstantiationException is rethrown as ObjenesisException.
 */
package unnamed;

import org.objenesis.ObjenesisException;
import org.objenesis.instantiator.annotations.Typology;

import sun.misc.Unsafe;

@Instantiator(Typology.STANDARD)
public class UnsafeInstantiator<T> implements ObjectInstantiator<T>
{
	private final Class<T> type;

	private final Unsafe unsafe;
	
	public UnsafeInstantiator(Class<T> type)
	{
		unsafe = UnsafeUtils.getUnsafe();
		this.type = type;
	}
	
	@Override
	public T newInstance()
	{
		try
		{
			return type.cast(unsafe.allocateInstance(type));
		}
		catch(InstantiationException e)
		{
			throw new ObjenesisException(e);
		}
	}
}
