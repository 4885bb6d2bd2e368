package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): where the SDK's
 * log entries are posted (a setting; nothing here names an address).
 */
public class ConnectionSettings {
    public String url;
}
