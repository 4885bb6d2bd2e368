/*
 * Implements a map entry with a Comparable key, so entries sort by key alone, while equality and
 * hashing follow the Map.Entry contract over both key and value. Every value change first passes
 * the owning hjk to hjk.zza.
 */
package unnamed;

import java.util.Map;

public final class ComparableMapEntry implements Comparable, Map.Entry<Object, Object> {
  private final hjk owner;
  private final Comparable key;
  private Object value;

  public ComparableMapEntry(hjk owner, Comparable comparable, Object obj) {
    this.owner = owner;
    key = comparable;
    value = obj;
  }

  /**
   * The key is cast to Comparable, so an entry whose key is not Comparable throws
   * ClassCastException here.
   */
  public ComparableMapEntry(hjk owner, Map.Entry entry) {
    this(owner, (Comparable) entry.getKey(), entry.getValue());
  }

  private static boolean equalsNullSafe(Object obj, Object obj2) {
    if (obj == null) {
      return obj2 == null;
    }
    return obj.equals(obj2);
  }

  @Override // java.lang.Comparable
  public final int compareTo(Object obj) {
    // Orders by key only, so two entries with equal keys compare as 0 whatever their values. A
    // null key throws NullPointerException.
    return ((Comparable) getKey()).compareTo(((ComparableMapEntry) obj).getKey());
  }

  @Override // java.util.Map.Entry
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof Map.Entry)) {
      return false;
    }
    Map.Entry entry = (Map.Entry) obj;
    // Accepts any Map.Entry, not only this class, so it can equal a standard map entry that has
    // the same key and value.
    return equalsNullSafe(key, entry.getKey()) && equalsNullSafe(value, entry.getValue());
  }

  @Override // java.util.Map.Entry
  public final Object getKey() {
    return key;
  }

  @Override // java.util.Map.Entry
  public final Object getValue() {
    return value;
  }

  @Override // java.util.Map.Entry
  public final int hashCode() {
    Comparable comparable = key;
    Object obj = value;
    int i = 0;
    int hashCode = comparable == null ? 0 : comparable.hashCode();
    if (obj != null) {
      i = obj.hashCode();
    }
    // Key hash XOR value hash, with null counting as 0. For example, a null key with a null value
    // gives 0.
    return hashCode ^ i;
  }

  @Override // java.util.Map.Entry
  public final Object setValue(Object obj) {
    // Runs before the assignment, so if hjk.zza throws, the old value stays in place.
    hjk.zza(owner);
    Object oldValue = value;
    value = obj;
    return oldValue;
  }

  @Override // java.lang.Object
  public final String toString() {
    String valueOf = String.valueOf(key);
    String valueOf2 = String.valueOf(value);
    StringBuilder sb = new StringBuilder(valueOf.length() + 1 + valueOf2.length());
    sb.append(valueOf);
    sb.append("=");
    sb.append(valueOf2);
    return sb.toString();
  }
}
