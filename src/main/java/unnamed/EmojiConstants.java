/*
 * Holds a library-restricted emoji count limit equal to Integer.MAX_VALUE.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EmojiConstants {

    public static final int MAX_EMOJI_COUNT = Integer.MAX_VALUE;

    private EmojiConstants() { }
}
