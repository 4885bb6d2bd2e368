package unnamed;

import androidx.annotation.NonNull;

public final class BitMath {
  /**
   * Finds and returns the lowest set bit of the given value. If there are no set bits in the given
   * value, this method returns -1.
   *
   * @param v any value that is a power of 2 or that has at least one bit that is set
   * @return the index of the lowest set bit or -1 if there are no set bits
   */
  public static final int lowestBitOf(long v) {
    int r = 0;

    // Each step halves the search window; r accumulates the skipped width. Example: 0x100 skips 8
    // bits, leaves 1, returns 8.
    if ((v & 0xffffffffL) == 0) {
      r += 32;
      v >>= 32;
    }
    if ((v & 0x0000ffff) == 0) {
      r += 16;
      v >>= 16;
    }
    if ((v & 0x000000ff) == 0) {
      r += 8;
      v >>= 8;
    }
    if ((v & 0x0000000f) == 0) {
      r += 4;
      v >>= 4;
    }
    if ((v & 0x00000001) != 0) {
      // do nothing
    } else if ((v & 0x00000002) != 0) {
      r++;
    } else if ((v & 0x00000004) != 0) {
      r += 2;
    } else if ((v & 0x00000008) != 0) {
      r += 3;
    } else {
      // Zero passes every step, reaching r = 60 before this reset to -1.
      r = -1; // v == 0
    }

    return r;
  }


  /**
   * Performs a binary search through the given sorted array to find the given value and returns the
   * index into the array. If the value is not found then an insertion point is returned as a
   * negative value (its complement) where the item would need to inserted to keep the array sorted.
   *
   * @param array an array to search through, which must be in ascending sorted order
   * @param what the value to search for in the array
   * @return the index of the value or {@code -1} minus the insertion point if the value was not
   *         found
   */
  public static final int binarySearch(@NonNull int[] array, int what) {
    int i = 0;
    for (int j = array.length - 1; i <= j; ) {
      // Parses as (i + j) >>> 1; the unsigned shift keeps the midpoint correct even if the sum
      // overflows.
      int k = i + j >>> 1;
      int l = array[k];
      if (what > l) i = k + 1;
      else if (what < l) j = k - 1;
      else return k;
    }

    // Example: {1, 3, 5} searching 4 ends with i = 2 and returns -3.
    return -(i + 1);
  }


}
