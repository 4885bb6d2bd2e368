/*
 * Base for a multimap whose behaviour rests on a map from each key to its collection of values.
 * Subclasses supply that map through createAsMap. zza builds the map on first use and caches it in
 * asMap. containsValue, equals, hashCode and toString all read through zza.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzen;

import java.util.Collection;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class Multimap<K, V> implements zzen<K, V> {
	public boolean containsValue(@NullableDecl Object value) {
		// Scans every collection in turn, so the cost grows with the total number of values, not
		// the number of keys.
		for (Collection<V> collection : zza().values()) {
			if (collection.contains(value)) {
				return true;
			}
		}
		return false;
	}

	@NullableDecl
	private transient Map<K, Collection<V>> asMap;

	@Override
	public Map<K, Collection<V>> zza() {
		Map<K, Collection<V>> result = asMap;
		// The map is built once and reused on later calls for as long as asMap is set.
		return (result == null) ? asMap = createAsMap() : result;
	}

	public abstract Map<K, Collection<V>> createAsMap();

	@Override
	public boolean equals(@NullableDecl Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof zzen) {
			zzen<?, ?> that = (zzen<?, ?>) object;
			// Equal to any zzen whose map view is equal, whatever its concrete class.
			return this.zza().equals(that.zza());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return zza().hashCode();
	}

	@Override
	public String toString() {
		return zza().toString();
	}
}
