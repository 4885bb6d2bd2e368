/*
 * Checked exception that wraps either a parsed ApiError or a lower-level exception and turns
 * either one into a user-facing message. Three of the four constructors also report to analytics,
 * sending an event tagged with the caller's class name plus a non-fatal exception; the
 * single-argument Exception constructor records nothing. getApiMessage builds its text through
 * getFullApiMessage, which prefers the first API error message and otherwise maps the wrapped
 * exception type to a localized string, then cuts off any "[Unique" suffix.
 */
package nl.brisabex.android.capi;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParseException;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

import org.apache.http.conn.ConnectTimeoutException;

public class CapiException extends Exception {

    private static final long serialVersionUID = 1L;
    private ApiError apiError;
    private Exception exception;

    public CapiException(ApiError apiError, String callerClassName) {
        // The error must be stored before tracking, because the event text is derived from it.
        setApiError(apiError);
        MpAnalyticsTracker.trackEvent(GAEventCategory.CAPI, "CapiException", getFullApiMessage() + " [caller: " + callerClassName + "]");
        MpAnalyticsTracker.trackException(this, false);
    }

    /**
     * The message is only sent to analytics and is not stored, so getApiMessage on this instance
     * falls back to the no-connection or unknown-error string.
     */
    public CapiException(String responseMessage, String callerClassName) {
        MpAnalyticsTracker.trackEvent(GAEventCategory.CAPI, "CapiException", responseMessage + " [caller: " + callerClassName + "]");
        MpAnalyticsTracker.trackException(this, false);
    }

    public CapiException(Exception e) {
        this.exception = e;
    }

    public CapiException(Exception e, String callerClassName) {
        this.exception = e;
        // Logs the stripped message, unlike the ApiError constructor, which logs the full one.
        MpAnalyticsTracker.trackEvent(GAEventCategory.CAPI, "CapiException", getApiMessage() + " [caller: " + callerClassName + "]");
        MpAnalyticsTracker.trackException(this, false);
    }

    /**
     * Get the first API error message from the api, or a message describing the wrapped exception
     */
    private String getFullApiMessage() {
        Context appContext = MpApplication.getAppContext();
        String fullMessage;
        // Any link in this chain may be null, and an empty list also falls through to the
        // exception checks.
        if (getApiError() != null && getApiError().baseError != null && getApiError().baseError.errors != null && getApiError().baseError.errors.size() != 0) {
            fullMessage = getApiError().baseError.errors.get(0).message;
        } else if (exception instanceof ConnectTimeoutException) {
            fullMessage = appContext.getString(R.string.connectionTimeOutError);
        } else if (exception instanceof SocketTimeoutException) {
            fullMessage = appContext.getString(R.string.connectionTimeOutError);
        } else if ((exception instanceof UnknownHostException) || (exception instanceof SocketException)) {
            fullMessage = appContext.getString(R.string.noConnectionError);
        } else if (exception instanceof JsonParseException) {
            fullMessage = appContext.getString(R.string.errorTryAgainLater);
        } else if (exception instanceof IOException) {
            // Catch-all for the remaining IOException subtypes. It must stay after the timeout,
            // host and socket checks, because those are all IOException subclasses and would
            // otherwise get this message.
            fullMessage = appContext.getString(R.string.errorTryAgainLater);
        } else if (!MpApplication.hasAConnection()) {
            // Reached only when there is neither an API error nor a recognised exception;
            // connectivity is checked live at the moment the message is built.
            fullMessage = appContext.getString(R.string.noConnectionError);
        } else {
            fullMessage = appContext.getString(R.string.unknownError);
        }

        return fullMessage;
    }

    private static String strippedMessage(String fullMessage) {
        String strippedMessage = fullMessage;
        // Example: "Ad not found [Unique id 42]" becomes "Ad not found ", keeping the trailing
        // space; null, empty or marker-free text is returned unchanged.
        if (!TextUtils.isEmpty(fullMessage) && fullMessage.contains("[Unique")) {
            strippedMessage = fullMessage.substring(0, (fullMessage.indexOf("[Unique")));
        }
        return strippedMessage;
    }

    /**
     * Get the API error message from the api without the unique message id
     */
    public String getApiMessage() {
        return strippedMessage(getFullApiMessage());
    }

    public ApiError getApiError() {
        return apiError;
    }

    public void setApiError(ApiError apiError) {
        this.apiError = apiError;
    }

}
