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
        String language = javaLocale.getLanguage();
        return language;
    }

    @Override
    @NotNull
    public String getRegion() {
        // Region is the locale's country code, which is an empty string when no country is set.
        String country = javaLocale.getCountry();
        return country;
    }

    @Override
    @NotNull
    public String getScript() {
        // This is an empty string when the locale has no script.
        String script = javaLocale.getScript();
        return script;
    }

    @Override
    @NotNull
    public String toLanguageTag() {
        String languageTag = javaLocale.toLanguageTag();
        return languageTag;
    }
}
