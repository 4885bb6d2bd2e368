/*
 * Wraps a LocaleDescriptor and passes the language, region, script and tag queries through to it.
 * Equality, hashing and toString all use the language tag string, so two instances built from
 * different descriptors count as equal when their tags match. The string constructor and the
 * companion's getCurrent both go through the platform locale delegate returned by gvb.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Locale backed by a platform locale and compared by its language tag.
 */

@TypeOnlyAnnotation
public final class AppLocale {

    public static final int $stable = 0;
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    private final LocaleDescriptor platformLocale;

    public AppLocale(@NotNull LocaleDescriptor platformLocale) {
        this.platformLocale = platformLocale;
    }

    public AppLocale(@NotNull String languageTag) {
        // Parsing the tag is left to the platform delegate, and the resulting descriptor is then
        // passed to the primary constructor.
        this(gvb.getPlatformLocaleDelegate().parseLanguageTag(languageTag));
    }

    @Override
    public boolean equals(@usa Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof AppLocale)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // Instances are compared only by their tag strings, which keeps this check in step with
        // hashCode.
        if (Intrinsics.areEqual(toLanguageTag(), ((AppLocale) other).toLanguageTag())) {
            return true;
        }

        return false;
    }

    @NotNull
    public final String getLanguage() {
        return this.platformLocale.getLanguage();
    }

    @NotNull
    public final LocaleDescriptor getPlatformLocale$ui_text_release() {
        return this.platformLocale;
    }

    @NotNull
    public final String getRegion() {
        return this.platformLocale.getRegion();
    }

    @NotNull
    public final String getScript() {
        return this.platformLocale.getScript();
    }

    @Override
    public int hashCode() {
        // Hashes the same tag string that equals compares, so any two equal locales get the same
        // hash.
        return toLanguageTag().hashCode();
    }

    @NotNull
    public final String toLanguageTag() {
        return this.platformLocale.toLanguageTag();
    }

    @Override
    @NotNull
    public String toString() {
        return toLanguageTag();
    }

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final AppLocale getCurrent() {
            // Returns the first entry of the delegate's current locale list as an AppLocale.
            return gvb.getPlatformLocaleDelegate().getCurrent().get(0);
        }
    }
}
