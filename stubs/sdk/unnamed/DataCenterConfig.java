package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the data
 * center that the SDK's study requests go to. {@code baseUrls} maps each data center's code ("1", "2", ...)
 * to its base URL (settings; nothing here names an address); {@code serverUrl} is the study server that a
 * loaded configuration names.
 */
public class DataCenterConfig {
    public String dataCenter = "1";
    public String serverUrl;
    public final Map<String, String> baseUrls = new HashMap<>();
    public Provider<RemoteLogger> eventLoggerProvider;

    /** The base URL of data center {@code code} (the first one's for an unknown code), "" when none is set. */
    public String resolveBaseUrl(String code) {
        String url = baseUrls.get(code);
        if (url == null) {
            url = baseUrls.get("1");
        }
        return url == null ? "" : url;
    }
}
