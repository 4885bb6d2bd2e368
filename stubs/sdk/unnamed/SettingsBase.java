package unnamed;

/**
 * Stand-in for the audience-measurement SDK's common settings (the audience settings are vendored
 * in src/main/java, this class is not): the buffer size, the buffering timeout in seconds and the
 * hit collector host, an http(s) URL without a path.
 */
public abstract class SettingsBase {

    protected int bufferSize;
    protected int bufferingTimeout;
    private volatile String hitCollectorHost;

    public int getBufferSize() {
        return bufferSize;
    }

    public int getBufferingTimeout() {
        return bufferingTimeout;
    }

    public String getHitCollectorHost() {
        return hitCollectorHost;
    }

    public void setHitCollectorHost(String value) throws IllegalArgumentException {
        if (value == null || !(value.startsWith("http://") || value.startsWith("https://"))) {
            throw new IllegalArgumentException("Hit collector host must be an http(s) URL: " + value);
        }
        hitCollectorHost = value;
    }
}
