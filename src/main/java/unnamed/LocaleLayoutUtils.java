/*
 * Static helper that returns the left-to-right or right-to-left layout direction that TextUtils
 * derives from a locale.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;
import androidx.annotation.NonNull;

public final class LocaleLayoutUtils {
    public static final int getLayoutDirection(@NonNull Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
