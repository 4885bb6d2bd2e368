/*
 * Copies the characters from startIndex up to endIndex into dest, starting at destOffset.
 */
package unnamed;

import android.text.TextUtils;
import org.jetbrains.annotations.NotNull;

public final class CharSequenceUtils {

    public static final void toCharArray(@NotNull CharSequence text, @NotNull char[] dest, int destOffset, int startIndex, int endIndex) {
      // An IndexedCharSequence gets its own copy routine; any other text goes through
      // TextUtils.getChars.
      if (text instanceof IndexedCharSequence) {
        CharArrayUtils.toCharArray(((IndexedCharSequence) text), dest, destOffset, startIndex, endIndex);
      } else {
        TextUtils.getChars(text, startIndex, endIndex, dest, destOffset);
      }

    }
}
