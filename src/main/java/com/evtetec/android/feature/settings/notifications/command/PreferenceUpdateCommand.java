/*
 * Base for commands that write notification preferences: it hands BaseKeyResolver a resolver
 * function typed from KeyDefaults to a string-and-boolean pair, and adds one shared check that
 * decides whether a value must be written.
 */
package com.evtetec.android.feature.settings.notifications.command;

import android.content.SharedPreferences;

import kotlin.Pair;

import androidx.annotation.NonNull;
import unnamed.ParameterCount;
import kotlin.jvm.internal.Intrinsics;
import unnamed.UnaryFunction2;
import unnamed.BaseKeyResolver;
import unnamed.KeyDefaults;

/**
 * Common logic that would be shared between commands updating preferences.
 */
@ParameterCount(parameters = 1)
public abstract class PreferenceUpdateCommand extends BaseKeyResolver {
    public static final int $stable = 0;

    public PreferenceUpdateCommand(@NonNull UnaryFunction2<? super KeyDefaults, Pair<String, Boolean>> resolver) {
        super(resolver);
        Intrinsics.checkNotNullParameter(resolver, "resolver");
    }

    /**
     * True when the key is not yet stored, so a first value is always written, or when value
     * differs from defaultValue. Example: key present, value false, default false gives false, and
     * the write can be skipped.
     */
    public final boolean shouldUpdateValue(
        @NonNull SharedPreferences sharedPreferences,
        @NonNull String key,
        boolean value,
        boolean defaultValue
    ) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        return !sharedPreferences.contains(key) || value != defaultValue;
    }
}
