/*
 * Merges an overlay locale list in front of the system locale list. Duplicates and null entries
 * are dropped, and the overlay's order is kept first. A null or empty overlay yields an empty
 * list, whatever the system locales are.
 */
package unnamed;

import android.os.LocaleList;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import androidx.core.os.LocaleListCompat;
import androidx.annotation.RequiresApi;

@RequiresApi(24)
public final class LocaleOverlayHelper {

    /**
     * Platform LocaleList overload; both lists are wrapped in LocaleListCompat before merging.
     */
    public static LocaleListCompat combineLocalesIfOverlayExists(LocaleList overlayLocales,
                                                                 LocaleList systemLocales) {
        if ((overlayLocales == null) || overlayLocales.isEmpty()) {
            return LocaleListCompat.getEmptyLocaleList();
        }
        return combineLocales(
                LocaleListCompat.wrap(overlayLocales),
                LocaleListCompat.wrap(systemLocales));
    }

    public static LocaleListCompat combineLocalesIfOverlayExists(LocaleListCompat overlayLocales,
                                                                 LocaleListCompat systemLocales) {
        if ((overlayLocales == null) || overlayLocales.isEmpty()) {
            return LocaleListCompat.getEmptyLocaleList();
        }
        return combineLocales(overlayLocales, systemLocales);
    }

    private LocaleOverlayHelper() {}

    /**
     * Combines 2 LocaleLists, overlay locales first, removing duplicates.
     */
    private static LocaleListCompat combineLocales(LocaleListCompat overlayLocales,
                                                   LocaleListCompat systemLocales) {
        // LinkedHashSet keeps the first occurrence, so a locale found in both lists stays at its
        // overlay position.
        final Set<Locale> combinedLocales = new LinkedHashSet<>();
        // One index walks both lists; with 2 overlay and 3 system locales, indices 0–1 read the
        // overlay and 2–4 read the system list at index minus 2.
        for (int index = 0; index < overlayLocales.size() + systemLocales.size(); index++) {
            Locale locale;
            if (index < overlayLocales.size()) {
                locale = overlayLocales.get(index);
            } else {
                locale = systemLocales.get(index - overlayLocales.size());
            }
            if (locale != null) {
                combinedLocales.add(locale);
            }
        }

        // The array is sized to the set, so toArray fills it in place.
        Locale[] finalLocale = new Locale[combinedLocales.size()];
        finalLocale = combinedLocales.toArray(finalLocale);
        return LocaleListCompat.create(finalLocale);
    }
}
