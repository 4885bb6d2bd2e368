/*
 * Holds tracking fields and renders them in toString as a query string with keys in the fixed
 * order p, u, s, sdkv, iview.
 */
package unnamed;

public final class TrackingParams {
    public String userId;
    public String platform;
    public String source;
    public String sdkVersion;
    public String inView;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("p=");
        // Values are appended as is, without URL-encoding, and a null field appears as the text
        // null.
        sb.append(this.platform);
        sb.append("&u=");
        sb.append(this.userId);
        sb.append("&s=");
        sb.append(this.source);
        sb.append("&sdkv=");
        sb.append(this.sdkVersion);
        sb.append("&iview=");
        sb.append(this.inView);
        return sb.toString();
    }
}
