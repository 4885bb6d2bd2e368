/*
 * Base event holding the error and cancellation state shared by the event classes that extend it.
 * Network failures become a message, plus an error code for the newer API, through
 * NetworkErrorsUtils. Each of those paths records the HTTP status first and then funnels into
 * setError(String), which raises hasError. Listeners check hasError or isCancelled, then read the
 * message, optionally with a string resource as fallback.
 */
package nl.brisabex.android.event;

import android.text.TextUtils;

import java.io.Serializable;

import nl.brisabex.android.MpApplication;
import com.evtetec.android.core.networking.MpNetworkError;
import nl.brisabex.android.capi.NetworkErrorsUtils;
import nl.brisabex.android.mpapi.NewApiError;

public class MpEvent implements Serializable {
    private String errorMessage;
    private String errorCode;
    private boolean hasError;
    /**
     * Boxed, so it stays null until a network error is recorded.
     */
    private Integer httpStatusCode;
    private boolean isCancelled;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * A null or empty message falls back to the given string resource, looked up through the
     * application context.
     */
    public String getErrorMessageWithDefault(int resId) {
        if (TextUtils.isEmpty(errorMessage)) {
            return MpApplication.getAppContext().getString(resId);
        } else {
            return errorMessage;
        }
    }

    public Integer getLastHttpStatusCode() {
        return httpStatusCode;
    }

    public boolean hasError() {
        return hasError;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    /**
     * Marks an error even when the message passed is null.
     */
    public MpEvent setError(String errorMessage) {
        this.errorMessage = errorMessage;
        this.hasError = true;
        return this;
    }

    public void setIsCancelled(boolean isCancelled) {
        this.isCancelled = isCancelled;
    }

    public MpEvent setNewApiError(MpNetworkError mpNetworkError) {
        this.httpStatusCode = mpNetworkError.statusCode;

        NewApiError newApiError = NetworkErrorsUtils.getNewApiError(mpNetworkError);
        this.errorCode = newApiError.code;

        return this.setError(newApiError.message);
    }

    /**
     * Leaves errorCode untouched, unlike setNewApiError.
     */
    public MpEvent setError(MpNetworkError mpNetworkError) {
        this.httpStatusCode = mpNetworkError.statusCode;

        return this.setError(NetworkErrorsUtils.getErrorMessage(mpNetworkError));
    }}
