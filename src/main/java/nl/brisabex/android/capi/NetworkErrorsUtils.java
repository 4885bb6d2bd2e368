/*
 * Turns an MpNetworkError into a user-facing message, or into a NewApiError code-and-message pair,
 * by parsing the error's response body as JSON. Two body layouts are handled: ApiError, read with
 * a plain ObjectMapper, and NewApiError, read with the shared snake-case mapper. Every public
 * method falls back to the localized try-again-later string when the body is missing, cannot be
 * parsed or lacks a usable message, so none of them returns null. Parsing reads the body's byte
 * stream, and an OkHttp body can be consumed only once, so a second call on the same error does
 * not see the content again.
 */
package nl.brisabex.android.capi;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.networking.MpNetworkError;
import nl.brisabex.android.mpapi.NewApiError;

import okhttp3.ResponseBody;

public class NetworkErrorsUtils {

    @NonNull
    private static String getDetailedMessage(MpNetworkError error, boolean isNewApiCasing) {
        String message;
        ResponseBody errorFromResponse = error.responseBody;
        if (errorFromResponse == null) {
            return getFallbackErrorMessage();
        }

        // The flag picks the body layout; both parsers return null on failure, and that null
        // becomes the fallback below.
        if (isNewApiCasing) {
            message = parseNewApiErrorContent(errorFromResponse);
        } else {
            message = parseErrorContent(errorFromResponse);
        }
        return message == null ? getFallbackErrorMessage() : message;
    }

    @NonNull
    public static String getErrorMessage(MpNetworkError error) {
        return getDetailedMessage(error, false);
    }

    @NonNull
    private static String getFallbackErrorMessage() {
        return MpApplication.getAppContext().getString(R.string.errorTryAgainLater);
    }

    private static NewApiError getFallbackNewApiError() {
        return new NewApiError("", getFallbackErrorMessage());
    }

    public static NewApiError getNewApiError(MpNetworkError error) {
        return parseNewApiError(error);
    }

    @NonNull
    private static String getNewApiErrorCode(NewApiError error) {
        String errorCode;
        // The literal text "null" in any case counts as a missing code, so a body whose code is
        // "NULL" yields an empty code.
        if (TextUtils.isEmpty(error.code) || error.code.equalsIgnoreCase("null")) {
            errorCode = "";
        } else {
            errorCode = error.code;
        }
        return errorCode;
    }

    @NonNull
    public static String getNewApiErrorMessage(MpNetworkError error) {
        return getDetailedMessage(error, true);
    }

    @Nullable
    private static String parseErrorContent(ResponseBody errorResponse) {
        String errorDetail;
        ApiError apiError;
        try {
            // A fresh default ObjectMapper is used here, and it does not ignore unknown
            // properties, so an extra field in the body makes this method return null.
            apiError = new ObjectMapper().readValue(errorResponse.byteStream(), ApiError.class);
            if (apiError == null) {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }

        // Only the first entry's message is used; if that message is null, getDetailedMessage
        // substitutes the fallback string.
        List<ApiError.Error> errors = apiError.baseError == null ? null : apiError.baseError.errors;
        if ((errors == null) || (errors.size() == 0)) {
            errorDetail = null;
        } else {
            errorDetail = errors.get(0).message;
        }
        return errorDetail;
    }

    @NonNull
    private static NewApiError parseNewApiError(MpNetworkError error) {
        NewApiError newApiError;
        ResponseBody errorResponse = error.responseBody;
        if (errorResponse == null) {
            return getFallbackNewApiError();
        }

        try {
            newApiError= Mapper.getSnakeCased().readValue(errorResponse.byteStream(), NewApiError.class);
        } catch (Exception ex) {
            return getFallbackNewApiError();
        }

        if (newApiError != null) {
            // The result is rebuilt with a normalized code and message, so callers never see
            // "null" text or a blank message.
            return new NewApiError(getNewApiErrorCode(newApiError), getNewApiErrorMessage(newApiError));
        } else {
            return getFallbackNewApiError();
        }
    }

    private static String parseNewApiErrorContent(ResponseBody errorResponse) {
        NewApiError newApiError;
        try {
            newApiError = Mapper.getSnakeCased().readValue(errorResponse.byteStream(), NewApiError.class);
            if (newApiError == null) {
                return null;
            }
        } catch (Exception ex) {
            return null;
        }
        return getNewApiErrorMessage(newApiError);
    }

    @NonNull
    private static String getNewApiErrorMessage(NewApiError error) {
        String errorMessage;
        // Example: with message "null" and errorDescription "Invalid token", this returns "Invalid
        // token"; if both are empty or "null", it returns the fallback string.
        if (!TextUtils.isEmpty(error.message) && !error.message.equalsIgnoreCase("null")) {
            errorMessage = error.message;
        } else if (!TextUtils.isEmpty(error.errorDescription) && !error.errorDescription.equalsIgnoreCase("null")) {
            errorMessage = error.errorDescription;
        } else {
            errorMessage = getFallbackErrorMessage();
        }
        return errorMessage;
    }
}
