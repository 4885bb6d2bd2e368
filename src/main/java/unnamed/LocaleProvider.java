package unnamed;

import android.os.LocaleList;
import org.jetbrains.annotations.NotNull;

/**
 * Gives the current locales and parses language tags. Neither result is null.
 */
public interface LocaleProvider {
    /**
     * Returns the current locales.
     */
    @NotNull
    LocaleList getCurrent();
    /**
     * Parses the given language tag.
     */
    @NotNull
    LocaleDescriptor parseLanguageTag(@NotNull String tag);
}
