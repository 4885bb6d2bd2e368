/*
 * Startup step that prepares WebView. On Android P and above it gives each non-main process its
 * own WebView data directory suffix. On Android O and above it records the current WebView package
 * version as a crash-analytics breadcrumb. The crash analytics instance is lazy and is resolved
 * only when a WebView package is reported.
 */
package com.evtetec.android.core.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView

import com.evtetec.android.core.base.BaseBootstrap
import com.evtetec.android.core.tracking.crash.CrashAnalytics

import kotlin.Lazy

class WebViewUtil(
    private val applicationContext: Context,
    private val crashAnalytics: Lazy<CrashAnalytics>
) : BaseBootstrap() {

    private fun initWebViewDataDirectory() {
        // Gives every process other than the main one its own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The main process, whose name equals the package name, keeps the default directory;
            // the platform requires the suffix to be set before any WebView is used in the
            // process.
            Application.getProcessName().takeIf { it != applicationContext.packageName }?.let { process ->
                WebView.setDataDirectorySuffix(process)
            }
        }
    }

    @SuppressLint("WebViewApiAvailability")
    private fun logWebViewVersion() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (WebView.getCurrentWebViewPackage() != null) {
                crashAnalytics.value.leaveBreadcrumb("WebView version: ${WebView.getCurrentWebViewPackage()?.versionName}")
            }
        }
    }

    override fun bootstrap() {
        initWebViewDataDirectory()
        logWebViewVersion()
    }
}
