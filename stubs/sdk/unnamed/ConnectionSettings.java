package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): where the SDK's
 * log entries are posted, and the study's UI, click-stream and participant API URLs that its loaded
 * resources give (settings; nothing here names an address).
 */
public class ConnectionSettings {
    public String url;
    public String uiUrl;
    public String csEventUrl;
    public String csUrls;
    public final PapiSettings papiSettings = new PapiSettings();

    public void setCsUrls(String csUrls) {
        this.csUrls = csUrls;
    }

    /** Where the study's participant API is reached. */
    public static class PapiSettings {
        public String papiUrl;
    }

    // Knot R2-C: the path under the study server (DataCenterConfig.serverUrl) where the device details are
    // posted (SystemInformationPacket).
    public String path = "/init/systemInformation.ashx";
}
