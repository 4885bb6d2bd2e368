/*
 * Base type for the events in this package that records error and cancellation state. Both setters
 * that take a network error copy its status code and then pass a message to setError(String), the
 * only place where hasError becomes true. setNewApiError also keeps the parsed error code, which
 * stays null on the other two paths.
 */
package com.evtetec.android.core.eventbus;

import android.text.TextUtils;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.networking.MpNetworkError;

import java.io.Serializable;

import com.evtetec.android.core.networking.NetworkErrorsUtils;
import com.evtetec.android.core.networking.mpapi.NewApiError;
import androidx.annotation.NonNull;

public class MpEvent implements Serializable {

    private boolean hasError;
    private String errorMessage;
    private String errorCode;
    private Integer httpStatusCode;
    private boolean isCancelled;

    @NonNull
    public MpEvent setError(String errorMessage) {
        this.errorMessage = errorMessage;
        hasError = true;
        return this;
    }

    public MpEvent setError(@NonNull MpNetworkError mpNetworkError) {
        httpStatusCode = mpNetworkError.statusCode;
        return setError(NetworkErrorsUtils.getError(mpNetworkError).message);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Falls back to the string resource, read through the application context, when the message is
     * null or empty. For example, after setError("") it returns the resource text.
     */
    public String getErrorMessageWithDefault(int toShowMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            return BaseApplication.Companion.getAppContext().getString(toShowMessage);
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

    public void setIsCancelled(boolean cancelled) {
        this.isCancelled = cancelled;
    }

    public MpEvent setNewApiError(@NonNull MpNetworkError mpNetworkError) {
        httpStatusCode = mpNetworkError.statusCode;
        NewApiError bffError = NetworkErrorsUtils.getNewApiError(mpNetworkError);
        errorCode = bffError.code;
        return setError(bffError.message);
    }

}
