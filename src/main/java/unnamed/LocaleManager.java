/*
 * Applies the user's selected language to contexts and reacts to system locale changes. The
 * language comes from the language settings and the country from a string resource. Before API 33,
 * onAttach wraps the context in a configuration context for that language. One static receiver is
 * registered at most once on the application context, guarded by a static flag. On a locale change
 * it resolves LanguageChangeResetUtil from Koin and resets it. The companion exposes the receiver
 * and the flag.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.base.settings.HzLanguageSettings;
import com.evtetec.android.core.base.settings.LanguageChangeResetUtil;

import java.util.Locale;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

public final class LocaleManager {
    /**
     * Used for string lookups, onAttach and receiver registration; setLocale instead works on
     * whatever context it is passed.
     */
    @NonNull
    private final Context context;
    @NonNull
    private final HzLanguageSettings languageSettings;

    @NonNull
    public static final LocaleManagerCompanion Companion = new LocaleManagerCompanion(null);

    /**
     * One receiver is shared by every instance and holds no instance state; it reaches its
     * dependency only through the companion's Koin access.
     */
    @NonNull
    private static final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(@Nullable Context context, @NonNull Intent intent) {
            LocaleList locales;
            Locale locale2;
            Resources resources;
            Configuration configuration;
            Intrinsics.checkNotNullParameter(intent, "intent");
            if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.LOCALE_CHANGED")) {
                // Takes the first locale of the receiving context's configuration. A null context
                // or a null link anywhere in the chain leaves locale2 null, and nothing is reset.
                if (context != null && (resources = context.getResources()) != null && (configuration = resources.getConfiguration()) != null && (locales = configuration.getLocales()) != null) {
                    locale2 = locales.get(0);
                } else {
                    locale2 = null;
                }
                // The locale value itself is not passed on; only whether it exists matters.
                if (locale2 != null) {
                    // Resolve the language resource loader through Koin and reset it for the new locale
                    KoinComponent localeManagerCompanion = LocaleManager.Companion;
                    ((LanguageChangeResetUtil) (localeManagerCompanion instanceof KoinScopeComponent
                            ? ((KoinScopeComponent) localeManagerCompanion).getScope()
                            : localeManagerCompanion.getKoin().getScopeRegistry().getRootScope())
                            .get(Reflection.getOrCreateKotlinClass(LanguageChangeResetUtil.class), null, null))
                            .resetForLanguageChange();
                }
            }
        }
    };
    /**
     * Static, so it is shared by all LocaleManager instances and changes only through
     * registerLocaleChangeReceiver or the companion setter.
     */
    private static boolean receiverHasBeenRegistered = false;

    /**
     * Delegates with mask 2, which makes the default-argument constructor build a new
     * HzLanguageSettings from the context.
     */
    @JvmOverloads
    public LocaleManager(@NonNull Context context) {
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @NonNull
    public final Locale getCurrentLocale() {
        // Language comes from the saved selection and country from the localeCountry string, so
        // "de" and "AT" give de_AT.
        return new Locale(getLanguage(), getCountry());
    }

    @NonNull
    public final Context onAttach() {
        // From API 33 (TIRAMISU) the context is returned unchanged; earlier releases get a context
        // rebuilt with the selected language.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? this.context : setLocale(this.context, getLanguage());
    }

    public final void registerLocaleChangeReceiver() {
        // Registering on the application context ties the receiver to the process rather than to
        // this manager's context. The static flag keeps later calls from registering it again.
        if (!receiverHasBeenRegistered) {
            this.context.getApplicationContext().registerReceiver(receiver, new IntentFilter("android.intent.action.LOCALE_CHANGED"));
            receiverHasBeenRegistered = true;
        }
    }

    @NonNull
    public final Context setLocale(@NonNull Context context, @NonNull String languageCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        return updateResources(context, languageCode);
    }

    public LocaleManager(Context context, HzLanguageSettings hzLanguageSettings, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask marks languageSettings as omitted, so a default is created from the
        // context; otherwise the passed value is used, and a null one fails the check in the main
        // constructor.
        this(context, (i & 2) != 0 ? new HzLanguageSettings(context) : hzLanguageSettings);
    }

    private final String getCountry() {
        // The country is read through the manager's own context, so it follows that context's
        // resource configuration.
        String string = this.context.getString(AppResources.StringIds.localeCountry);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    private final String getLanguage() {
        return this.languageSettings.getSelectedLanguage();
    }

    private final Context updateResources(Context context, String str) {
        // Only the language is set, so the resulting locale has an empty country.
        Locale locale = new Locale(str);
        // Also changes the process-wide default locale, which affects formatting and parsing
        // everywhere.
        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        // Setting the layout direction from the locale makes a right-to-left language flip the
        // layout as well.
        configuration.setLayoutDirection(locale);
        // For a non-application context, the application context's resources are updated too, so
        // lookups through it follow the new language. If context is already the application
        // context, this step is skipped.
        if (!Intrinsics.areEqual(context, context.getApplicationContext())) {
            Context applicationContext = context.getApplicationContext();
            Resources resources = applicationContext != null ? applicationContext.getResources() : null;
            if (resources != null) {
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        // Only the returned context carries the new configuration; callers must use it for the
        // locale to take effect.
        Context contextCreateConfigurationContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(contextCreateConfigurationContext, "createConfigurationContext(...)");
        return contextCreateConfigurationContext;
    }

    @JvmOverloads
    public LocaleManager(@NonNull Context context, @NonNull HzLanguageSettings languageSettings) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(languageSettings, "languageSettings");
        this.context = context;
        this.languageSettings = languageSettings;
    }

    /**
     * Gives the static receiver Koin access. Because it implements KoinComponent but not
     * KoinScopeComponent, the receiver resolves its dependency from the root scope.
     */
    public static final class LocaleManagerCompanion implements KoinComponent {
        private LocaleManagerCompanion() {
        }

        public LocaleManagerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        @NonNull
        public Koin getKoin() {
            return KoinComponent.DefaultImpls.getKoin(this);
        }

        @NonNull
        public final BroadcastReceiver getReceiver() {
            return LocaleManager.receiver;
        }

        public final boolean getReceiverHasBeenRegistered() {
            return LocaleManager.receiverHasBeenRegistered;
        }

        /**
         * Clearing the flag lets registerLocaleChangeReceiver register the receiver again.
         */
        public final void setReceiverHasBeenRegistered(boolean z) {
            LocaleManager.receiverHasBeenRegistered = z;
        }
    }
}
