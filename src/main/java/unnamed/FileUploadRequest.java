/*
 * Sends a file's bytes as the body of a Volley PUT request and reports the HTTP outcome through a
 * single completion callback. Volley asks getHeaders and getBody for the outgoing request. It then
 * passes the reply to parseNetworkResponse, which sorts it into success or error by status. Parsed
 * successes reach deliverResponse, which calls the callback with null or a VolleyError.
 */
package unnamed;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zalviria.sdk.UploadCompletionHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import kotlin.Unit;

public final class FileUploadRequest extends Request<HttpResponse> {
    public final File file;
    public final ApiClient logger;
    public final Map<String, String> headers;
    public final UnaryFunction2<VolleyError, Unit> callback;

    public FileUploadRequest(String url, Map headers, File file, ApiClient logger, UploadCompletionHandler callback, Response.ErrorListener errorListener) {
        // Method code 2 is Volley's PUT; network failures and parse errors go to errorListener,
        // not to callback.
        super(2, url, errorListener);
        this.headers = headers;
        this.file = file;
        this.logger = logger;
        this.callback = callback;
    }

    // Status codes of 300 and above are treated as failures.
    @Override
    @NotNull
    public final Response<HttpResponse> parseNetworkResponse(@Nullable HttpResponse response) {
        Integer statusCode = response != null ? response.statusCode : null;
        // A null response or missing status throws here, rather than becoming an error response.
        Intrinsics.checkNotNull(statusCode);
        // Example: 204 succeeds, with cache headers parsed from the response; 404 becomes an error
        // wrapping the same response.
        Response<HttpResponse> result = Integer.compare((int) statusCode, 300) >= 0 ? Response.error(new VolleyError(response)) : Response.success(response, HeaderParser.parseCacheHeaders(response));

        return result;
    }

    @Override
    public final void deliverResponse(HttpResponse response) {
        Integer statusCode = response != null ? response.statusCode : null;
        Intrinsics.checkNotNull(statusCode);
        // Null tells the callback the upload succeeded, as for 200; 300 or above passes a
        // VolleyError wrapping the response.
        if (Integer.compare((int) statusCode, 300) >= 0) {
            this.callback.invoke(new VolleyError(response));
        } else {
            this.callback.invoke(null);
        }

    }

    @Override
    @NotNull
    public final byte[] getBody() {
        File source = this.file;
        // The whole file is read into one array sized from its length. On any exception the error
        // is reported and rethrown, so the request fails instead of sending the unfilled array.
        int size = (int) source.length();
        byte[] bytes = new byte[size];

        try {
            BufferedInputStream buf = new BufferedInputStream(new FileInputStream(source));
            buf.read(bytes, 0, bytes.length);
            buf.close();
        } catch (Exception e) {
            e.printStackTrace();
            String errorDetails = Log.getStackTraceString(e);

            Intrinsics.checkNotNullExpressionValue(errorDetails, "getStackTraceString(e)");
            // The stack trace is appended to the message so the report carries the cause before
            // the exception is rethrown.
            this.logger.errorReporter.report("APIClient", "L15E013", "Error: file data is nil " + errorDetails);
            throw new RuntimeException(e);
        }

        return bytes;
    }

    @Override
    @NotNull
    public final Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = this.headers;
        // Without stored headers Volley's defaults are used; otherwise a mutable copy is returned,
        // so edits by the caller leave the stored map unchanged.
        if (headers == null) {
            Map<String, String> defaultHeaders = super.getHeaders();
            Intrinsics.checkNotNullExpressionValue(defaultHeaders, "super.getHeaders()");
            return defaultHeaders;
        } else {
            return CollectionMapsKt.toMutableMap(headers);
        }
    }
}
