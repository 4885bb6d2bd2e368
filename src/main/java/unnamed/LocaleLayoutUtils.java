package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleLayoutUtils {
    public static final int getLayoutDirection(@NonNull Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
