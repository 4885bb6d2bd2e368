/*
 * Prepares WebView at app start-up. bootstrap first gives each non-main process its own WebView
 * data directory, then records the installed WebView provider's version as a crash-reporting
 * breadcrumb. The application context supplies the package name that is compared with the process
 * name. The crash reporter is held lazily and is only fetched when a WebView package is present.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import com.evtetec.android.core.base.BaseBootstrap;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;

@SourceDebugExtension("SMAP\nWebViewUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 WebViewUtil.kt\ncom/horizon/android/core/utils/WebViewUtil\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,38:1\n1#2:39\n*E\n")
public final class WebViewBootstrap extends BaseBootstrap {

    @NonNull
    private final Context applicationContext;

    @NonNull
    private final LazyValue<CrashAnalytics> crashAnalytics;

    public WebViewBootstrap(@NonNull Context applicationContext, @NonNull LazyValue<? extends CrashAnalytics> crashAnalytics) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        Intrinsics.checkNotNullParameter(crashAnalytics, "crashAnalytics");
        this.applicationContext = applicationContext;
        this.crashAnalytics = (LazyValue<CrashAnalytics>) crashAnalytics;
    }

    /** Use different directory for separated process. */
    private final void initWebViewDataDirectory() {
        String processName;
        // Application.getProcessName and setDataDirectorySuffix need API 28, so older devices keep
        // the default directory in every process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String currentProcessName = Application.getProcessName();
            // Example: in process "app.pkg:remote" of package "app.pkg" the suffix becomes
            // "app.pkg:remote", while the main process, named like the package, gets no suffix.
            if (Intrinsics.areEqual(currentProcessName, applicationContext.getPackageName())) {
                processName = null;
            } else {
                processName = currentProcessName;
            }
            if (processName != null) {
                // Android throws IllegalStateException if this runs after the process has started
                // using WebView, which is why bootstrap calls it first.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    @SuppressLint({"WebViewApiAvailability"})
    private final void logWebViewVersion() {
        // Returns null when no WebView provider is available; in that case the crash reporter is
        // not fetched and nothing is logged.
        if (WebView.getCurrentWebViewPackage() != null) {
            LazyValue<CrashAnalytics> lazyValue = this.crashAnalytics;
            CrashAnalytics value = lazyValue.getValue();
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            // The package is read and checked for null again; a null versionName yields the text
            // "WebView version: null".
            String versionName = currentWebViewPackage != null ? currentWebViewPackage.versionName : null;
            value.leaveBreadcrumb("WebView version: " + versionName);
        }
    }

    @Override // com.evtetec.android.core.base.BaseBootstrap
    public void bootstrap() {
        initWebViewDataDirectory();
        logWebViewVersion();
    }
}
