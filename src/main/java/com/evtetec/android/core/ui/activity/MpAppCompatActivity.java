/*
 * Wraps the activity's base context so that its resources use the locale chosen in the app's
 * language settings, and checks every activity launch. attachBaseContext creates the LocaleManager
 * and swaps in its context. Below Android 13 it then pushes an empty override configuration
 * through applyOverrideConfiguration, which fills in the current locale when a configuration
 * carries none. The six start overrides run assertValidIntent before delegating. That check throws
 * in debug builds and logs to crash analytics in release builds when an implicit intent with an
 * action and no package resolves to an activity of this app.
 */
package com.evtetec.android.core.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.HzLanguageSettings;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;

import java.util.List;
import java.util.Objects;

import com.google.android.play.core.splitcompat.SplitCompat;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import unnamed.LocaleManager;
import kotlin.jvm.internal.Reflection;

/**
 * Extend MpAppCompatActivity to use the app's locale selection.
 */
public abstract class MpAppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Assigned only in attachBaseContext and null before it, so an empty-locale configuration must
     * not reach updateConfigurationIfSupported earlier.
     */
    private LocaleManager localeHelper;

    @Override
    public void startActivity(Intent intent) {
        // The check runs before the super call, so an exception thrown in a debug build stops the
        // launch.
        assertValidIntent(intent);
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        assertValidIntent(intent);
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        assertValidIntent(intent);
        super.startActivityFromFragment(fragment, intent, requestCode);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        assertValidIntent(intent);
        super.startActivity(intent, options);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        assertValidIntent(intent);
        super.startActivityForResult(intent, requestCode, options);
    }

    @Override
    public void startActivityFromFragment(Fragment fragment,
                                          Intent intent, int requestCode, Bundle options) {
        assertValidIntent(intent);
        super.startActivityFromFragment(fragment, intent, requestCode, options);
    }

    /**
     * Explicit intents, intents without an action and intents scoped to a package all skip the
     * query. If an action matches both another app's activity and one of this app's, anyMatch
     * still flags it.
     */
    private void assertValidIntent(Intent intent) {
        // An implicit intent with an action but without a package must not resolve to one of this app's activities
        if (intent != null && intent.getComponent() == null
                && intent.getAction() != null && !intent.getAction().isEmpty()
                && (intent.getPackage() == null || intent.getPackage().isEmpty())) {
            // MATCH_DEFAULT_ONLY keeps only activities with the DEFAULT category, the ones
            // startActivity can resolve for an implicit intent.
            List<ResolveInfo> infos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (infos.stream().anyMatch((ResolveInfo info) -> Objects.equals(info.activityInfo.packageName, getPackageName()))) {
                RuntimeException exception = new IllegalStateException(
                        "Package missing from Intent with action: " + intent.getAction());

                // Crash in debug builds, only report the problem in release builds
                if (BaseApplication.Companion.isDebug()) {
                    throw exception;
                } else {
                    // In release builds the launch goes ahead after logging. CrashAnalytics is
                    // fetched from this activity's Koin scope.
                    CrashAnalytics crashAnalytics = AndroidKoinScopeExtKt.getKoinScope(this)
                            .get(Reflection.getOrCreateKotlinClass(CrashAnalytics.class), null, null);
                    crashAnalytics.logException(exception);
                }
            }
        }
    }

    /**
     * Does nothing if the configuration comes with a set of locales. Otherwise it sets the locales for the Configuration
     * to the current locale.
     */
    private Configuration updateConfigurationIfSupported(Configuration config) {
        // Locales supplied by the caller are kept unchanged.
        if (!config.getLocales().isEmpty()) {
            // If configuration comes with locale, just use that
            return config;
        } else {
            // Mutates the passed configuration in place and returns the same object. This needs
            // localeHelper to be set.
            config.setLocale(localeHelper.getCurrentLocale());
            return config;
        }
    }

    @Override
    public void applyOverrideConfiguration(Configuration newConfig) {
        super.applyOverrideConfiguration(updateConfigurationIfSupported(newConfig));
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // overrides context with the selected app locale
        localeHelper = new LocaleManager(newBase, new HzLanguageSettings(newBase));
        // The context returned by onAttach becomes the base, so resources read later come from it.
        super.attachBaseContext(localeHelper.onAttach());
        // Must run after super.attachBaseContext and before anything reads resources. A new
        // Configuration has empty locales, so it always takes the current locale.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            applyOverrideConfiguration(new Configuration());
        }

        // Makes code and resources from installed feature splits reachable from this activity.
        SplitCompat.installActivity(this);
    }
}
