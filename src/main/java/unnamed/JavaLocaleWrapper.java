/*
 * Adapts a java.util.Locale to LocaleDescriptor by passing each query on to the wrapped locale.
 * getJavaLocale returns the wrapped instance itself.
 */
package unnamed;

import java.util.Locale;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class JavaLocaleWrapper implements LocaleDescriptor {
    public static final int $stable = 8;

    @NotNull
    private final Locale javaLocale;

    public JavaLocaleWrapper(@NotNull Locale javaLocale) {
        this.javaLocale = javaLocale;
    }

    @NotNull
    public final Locale getJavaLocale() {
        return javaLocale;
    }

    @Override
    @NotNull
    public String getLanguage() {
        return javaLocale.getLanguage();
    }

    @Override
    @NotNull
    public String getRegion() {
        // LocaleDescriptor calls this value the region, while Locale calls the same value the
        // country.
        return javaLocale.getCountry();
    }

    @Override
    @NotNull
    public String getScript() {
        return javaLocale.getScript();
    }

    @Override
    @NotNull
    public String toLanguageTag() {
        return javaLocale.toLanguageTag();
    }
}
