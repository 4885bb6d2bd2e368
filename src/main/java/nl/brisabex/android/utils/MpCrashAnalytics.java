/*
 * Reports crashes and diagnostics to Crashlytics through static helpers. initialize registers
 * Crashlytics with Fabric, then records the session id both as a log line and as the user
 * identifier, and stores the selected language as a custom key. Exceptions pass through a filter
 * that drops network, SSL and security failures before reporting. Breadcrumbs go to logcat as well
 * as to the Crashlytics log.
 */
package nl.brisabex.android.utils;

import android.system.ErrnoException;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLException;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.base.settings.HzLanguageSettings;
import com.evtetec.android.core.base.settings.HzSettings;

public class MpCrashAnalytics {

  public static final String KEY_LANGUAGE = "language";
  public static final String KEY_LABS_CONFIG = "Labs config";

  public static void initialize() {
    Fabric.with(MpApplication.getAppContext(), new Crashlytics());
    Crashlytics.log(new HzSettings(MpApplication.getAppContext()).getUniqueSessionId());
    setSessionId();
    updateLanguageChoice();
  }

  /**
   * Returns true for these types and their subclasses, so a SocketTimeoutException, being an
   * InterruptedIOException, is dropped; if a check itself throws, false is returned and the
   * exception is reported.
   */
  private static boolean isFiltered(Throwable e) {
    try {
      if (e instanceof UnknownHostException) {
        return true;
      }
      if (e instanceof ErrnoException) {
        return true;
      }
      if (e instanceof InterruptedIOException) {
        return true;
      }
      if (e instanceof SSLException) {
        return true;
      }
      if (e instanceof GeneralSecurityException) {
        return true;
      }
    } catch (Exception | Error unbelievable) {
      return false;
    }
    return false;
  }

  public static void leaveBreadcrumb(String message) {
    Log.d("MpApp", "Breadcrumb: " + message);
    logBreadcrumb(message);
  }

  private static void logBreadcrumb(String message) {
    Crashlytics.log(message);
  }

  public static void logException(Throwable e) {
    if (!isFiltered(e)) {
      Crashlytics.logException(e);
    }
  }

  /**
   * The breadcrumb is logged even when the exception itself is filtered out.
   */
  public static void logException(Throwable e, String message) {
    leaveBreadcrumb(message);
    logException(e);
  }

  public static void setLabsConfig(String labsConfig) {
    Crashlytics.setString(KEY_LABS_CONFIG, labsConfig);
  }

  private static void setSessionId() {
    // Example: a session id of abc becomes the identifier sessionId:abc.
    Crashlytics.setUserIdentifier("sessionId:" + new HzSettings(MpApplication.getAppContext()).getUniqueSessionId());
  }

  public static void setUsername(String username) {
    Crashlytics.setUserName(username);
  }

  public static void updateLanguageChoice() {
    // Falls back to the tenant's default language when no language is selected.
    final String language = new HzLanguageSettings(MpApplication.getAppContext()).getSelectedLanguage();
    Crashlytics.setString(KEY_LANGUAGE, language);
  }

}
