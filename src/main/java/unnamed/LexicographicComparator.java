/*
 * Orders two zzee values by walking their bytes in parallel and, once one side runs out with all
 * compared bytes equal, by the integers their zzd() methods return.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzee;

import java.util.Comparator;

/**
 * 두 바이트 문자열을 부호 없는 바이트 단위로 사전순 비교하고, 한쪽이 다른 쪽의 접두사이면 길이로 비교합니다.
 */
public final class LexicographicComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      zzee left = (zzee)first;
      zzee right = (zzee)second;
      ByteArrayIterator leftBytes = new ByteArrayIterator(left);
      ByteArrayIterator rightBytes = new ByteArrayIterator(right);

      int result;
      while (leftBytes.hasNext() && rightBytes.hasNext()) {
         // Masking with 255 compares bytes unsigned: 0x80 becomes 128 and sorts after 0x01, where
         // as a signed byte it would be -128 and sort first.
         result = Integer.valueOf(leftBytes.nextByte() & 255).compareTo(Integer.valueOf(rightBytes.nextByte() & 255));
         if (result != 0) {
            return result;
         }
      }

      result = Integer.valueOf(left.zzd()).compareTo(Integer.valueOf(right.zzd()));
      return result;
   }
}
