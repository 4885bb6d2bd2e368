/*
 * Immutable pair of longs with value equality, component1/component2 accessors for destructuring,
 * and a "(first, second)" string form.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class LongPair {

  private final long first;
  private final long second;

  public LongPair(long first, long second) {
    this.first = first;
    this.second = second;
  }

  public final long component1() {
    return getFirst();
  }

  public final long component2() {
    return getSecond();
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    // instanceof is false for null, so null compares unequal without a separate check.
    if (!(obj instanceof LongPair)) {
      return false;
    }
    LongPair that = (LongPair) obj;
    return (that.first == this.first) && (that.second == this.second);
  }

  public final long getFirst() {
    return first;
  }

  public final long getSecond() {
    return second;
  }

  @Override
  public int hashCode() {
    // XOR makes swapped pairs collide: (1, 2) and (2, 1) both hash to 1 ^ 2 = 3, and (5, 5) hashes
    // to 0. equals still tells such pairs apart.
    return Long.hashCode(first) ^ Long.hashCode(second);
  }

  @NotNull
  @Override
  public String toString() {
    return "(" + first + ", " + second + ")";
  }
}
