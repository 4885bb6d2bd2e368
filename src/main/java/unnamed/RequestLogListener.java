/*
 * Single-method callback receiving one log event: a string, an int, a throwable, raw bytes and a
 * multi-valued string map.
 */
package unnamed;

import java.util.List;
import java.util.Map;

@DownloadApiMarker
public interface RequestLogListener {
    void onLogEvent(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map);
}
