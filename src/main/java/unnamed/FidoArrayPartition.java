/*
 * Adapts a zzat list to IndexedListIterator, passing its size and count to the superclass and
 * reading each element by index.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzat;

public final class FidoArrayPartition extends IndexedListIterator {
	private final zzat items;

	public FidoArrayPartition(zzat fidoArray, int count) {
		super(fidoArray.size(), count);
		this.items = fidoArray;
	}

	@Override
	public final Object elementAt(int index) {
		return this.items.get(index);
	}
}
