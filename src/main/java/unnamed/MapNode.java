/*
 * Mutable node with public key, value, and zzni prev and next links.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzni;

public final class MapNode<K, V> {
    public K key;
    public V value;
    public zzni prev;
    public zzni next;
}
