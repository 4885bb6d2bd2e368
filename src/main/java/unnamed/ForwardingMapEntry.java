/*
 * Presents a Map.Entry that passes each call to the entry returned by delegate(), which subclasses
 * supply. The standard* helpers build equality, hashing and text only from getKey() and
 * getValue(). A subclass that overrides those accessors can route equals, hashCode or toString
 * through the helpers instead of through the delegate.
 */
package unnamed;

import java.util.Map;

@ExperimentalApi3
@CompatibilityMarker
public abstract class ForwardingMapEntry<K, V> extends FutureBase implements Map.Entry<K, V> {
    @Override
    public abstract Map.Entry<K, V> delegate();

    @Override
    public boolean equals(@MaybeNullable Object object) {
        return this.delegate().equals(object);
    }

    @Override
    @TypeParameterNullness
    public K getKey() {
        return this.delegate().getKey();
    }

    @Override
    @TypeParameterNullness
    public V getValue() {
        return this.delegate().getValue();
    }

    @Override
    public int hashCode() {
        return this.delegate().hashCode();
    }

    @MutationMethod
    @Override
    @TypeParameterNullness
    public V setValue(@TypeParameterNullness V v) {
        return this.delegate().setValue(v);
    }

    /**
     * True only when the other object is a Map.Entry whose key and value both match under
     * EqualityHelper.equal.
     */
    public boolean standardEquals(@MaybeNullable Object object) {
        if (object instanceof Map.Entry) {
            object = (Map.Entry)object;
            return EqualityHelper.equal(this.getKey(), ((Map.Entry)object).getKey()) && EqualityHelper.equal(this.getValue(), ((Map.Entry)object).getValue());
        }
        return false;
    }

    public int standardHashCode() {
        K k = this.getKey();
        V v = this.getValue();
        int valueHash = 0;
        // A null key or value hashes as 0, so an entry with both null gives 0 ^ 0 = 0; XOR of the
        // two hashes matches the Map.Entry hashCode contract.
        int keyHash = k == null ? 0 : k.hashCode();
        if (v != null) {
            valueHash = v.hashCode();
        }
        return keyHash ^ valueHash;
    }

    public String standardToString() {
        // Key "a" with value 1 gives "a=1"; a null part prints as "null" through string
        // concatenation.
        return this.getKey() + "=" + this.getValue();
    }
}
