/*
 * Adds a primaryLocale property to Configuration that reads the first entry of its locale list, or
 * replaces that list. It needs API 24.
 */
@file:JvmName("ConfigurationCompatKt")

package com.evtetec.android.core.base.utils

import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.util.Locale

var Configuration.primaryLocale: Locale
    @RequiresApi(Build.VERSION_CODES.N)
    get() = locales[0]
    @RequiresApi(Build.VERSION_CODES.N)
    set(value) {
        // Setting the property replaces the whole list with one single locale.
        locales = LocaleList(value)
    }
