/*
 * Thin wrappers over TextUtils: a digits-only check, and the length left after trimming leading
 * and trailing characters at or below space.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.text.TextUtils;

public final class TextCheckUtils {
    public static final boolean isDigitsOnly(@NonNull CharSequence charSequence) {
        return TextUtils.isDigitsOnly(charSequence);
    }

    public static final int trimmedLength(@NonNull CharSequence charSequence) {
        return TextUtils.getTrimmedLength(charSequence);
    }
}
