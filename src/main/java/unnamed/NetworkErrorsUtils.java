/*
 * Turns a failed network response into an error object for the caller. Each public entry point
 * reads the response body as JSON into one of two error shapes. Missing fields, an absent body, or
 * any exception while parsing lead to a fallback that has an empty code and the shared fallback
 * message, so callers always get a non-null result.
 */
package unnamed;

import com.evtetec.android.core.networking.mpapi.NewApiError;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.evtetec.android.core.networking.MpNetworkError;

import java.util.List;

@SourceDebugExtension({ "SMAP\nNetworkErrorsUtils.kt\nKotlin\n*S Kotlin\n*F\n+ 1 NetworkErrorsUtils.kt\ncom/horizon/android/core/networking/NetworkErrorsUtils\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,124:1\n1#2:125\n*E\n" })
public final class NetworkErrorsUtils {

    @NotNull
    public static final NetworkErrorsUtils INSTANCE = new NetworkErrorsUtils();

    private NetworkErrorsUtils() {
    }

    // A value counts as empty if it is null, has zero length, or is the word "null" in any letter
    // case; for example, "NULL" is treated as empty.
    private final boolean emptyOrNullValue(String value) {
        return value == null || TextUtils.isEmpty(value) || StringsKt.equals(value, ("null"), true);
    }

    @JvmStatic
    @NotNull
    public static final ApiErrorResponse.ApiError getError(@NotNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return INSTANCE.parseError(error);
    }

    private final ApiErrorResponse.ApiError getFallbackApiError() {
        ApiErrorResponse.ApiError apiError = new ApiErrorResponse.ApiError();
        apiError.code = ("");
        apiError.message = ErrorMessages.getFallbackErrorMessage();
        return apiError;
    }

    private final NewApiError getFallbackNewApiError() {
        return new NewApiError("", ErrorMessages.getFallbackErrorMessage());
    }

    @JvmStatic
    @NotNull
    public static final NewApiError getNewApiError(@NotNull MpNetworkError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        return INSTANCE.parseNewApiError(error);
    }

    // An empty-like code is changed to "", so a body whose code is "null" gives an error with code
    // "".
    private final String getNewApiErrorCode(NewApiError newApiError) {
        String code = newApiError.code;
        String s = !emptyOrNullValue(code) ? code : null;
        return s == null ? "" : s;
    }

    // The message comes from the first usable source: message first, then errorDescription, then
    // the fallback text. A body with message "" and errorDescription "Bad input" gives "Bad
    // input".
    private final String getNewApiErrorMessage(NewApiError newApiError) {
        String errorDescription, message;
        if (!emptyOrNullValue(newApiError.message)) {
            message = newApiError.message;
            Intrinsics.checkNotNullExpressionValue(message, "message");
            return message;
        }
        if (!emptyOrNullValue(newApiError.errorDescription)) {
            errorDescription = newApiError.errorDescription;
            Intrinsics.checkNotNullExpressionValue(errorDescription, "errorDescription");
            return errorDescription;
        }
        return ErrorMessages.getFallbackErrorMessage();
    }

    // A new ObjectMapper is created on each call. The result is the first entry of
    // baseError.errors, and a null body, a null baseError, a null errors list or an empty list all
    // fall through to the fallback.
    private final ApiErrorResponse.ApiError parseError(MpNetworkError networkError) {
        try {
            okhttp3.ResponseBody responseBody = networkError.responseBody;
            ApiErrorResponse.ApiError apiError;
            ApiErrorResponse parsedResponse = responseBody != null ? (ApiErrorResponse) new ObjectMapper().readValue(responseBody.byteStream(), ApiErrorResponse.class) : null;
            if (parsedResponse != null) {
                ApiErrorResponse.ApiBaseError apiBaseError = parsedResponse.baseError;
                if (apiBaseError != null) {
                    List errors = apiBaseError.errors;
                    if (errors != null && (apiError = (ApiErrorResponse.ApiError) CollectionsKt___CollectionsKt.firstOrNull(errors)) != null) {
                        return apiError;
                    }
                }
            }
            return getFallbackApiError();
        } catch (Exception e) {
            return getFallbackApiError();
        }
    }

    // Unlike parseError, this path uses the mapper from JsonMappers.getSnakeCased() and builds a
    // new error whose code and message have already gone through the empty-value rules, so the
    // parsed object is never returned as it is.
    private final NewApiError parseNewApiError(MpNetworkError networkError) {
        try {
            okhttp3.ResponseBody responseBody = networkError.responseBody;
            NewApiError parsedResponse = responseBody != null ? (NewApiError) JsonMappers.getSnakeCased().readValue(responseBody.byteStream(), NewApiError.class) : null;
            return parsedResponse != null ? new NewApiError(getNewApiErrorCode(parsedResponse), getNewApiErrorMessage(parsedResponse)) : getFallbackNewApiError();
        } catch (Exception e) {
            return getFallbackNewApiError();
        }
    }
}
