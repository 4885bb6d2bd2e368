/*
 * Forwards the result of a logged request to the stored uploader, passing true, the response code,
 * the error, the request bytes and the stored tag. The response body and headers are dropped.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzni;

import java.util.List;
import java.util.Map;

public final class UploadResponseCallback implements RequestLogListener {
    private final String tag;
    private final zzni uploader;

    public UploadResponseCallback(zzni uploader, String tag) {
        this.tag = tag;
        this.uploader = uploader;
    }

    @Override
    public final void onLogEvent(String responseBody, int responseCode, Throwable error, byte[] requestBody, Map<String, List<String>> map) {
        this.uploader.zza(true, responseCode, error, requestBody, this.tag);
    }
}
