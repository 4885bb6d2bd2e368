/*
 * Reads a locale's language, region, script and language tag, all non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LocaleDescriptor {
    @NonNull
    String getLanguage();

    @NonNull
    String getRegion();

    @NonNull
    String getScript();

    @NonNull
    String toLanguageTag();
}
