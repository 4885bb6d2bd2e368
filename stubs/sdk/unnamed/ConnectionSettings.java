package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): where the SDK's
 * log entries are posted, and the study's UI, click-stream and participant API URLs that its loaded
 * resources give (settings; nothing here names an address), its data center and the API version of its
 * study links.
 */
public class ConnectionSettings {
    public String url;
    public String uiUrl;
    public String csEventUrl;
    public String csUrls;
    public final PapiSettings papiSettings = new PapiSettings();
    public final DataCenterConfig dataCenterConfig = new DataCenterConfig();
    public final SdkOptions sdkOptions = new SdkOptions();

    /** A study's parameters must not be empty. */
    public static boolean areParametersValid(String parameter) {
        return parameter != null && !parameter.isEmpty();
    }

    public void setCsUrls(String csUrls) {
        this.csUrls = csUrls;
    }

    /** Whether the study links take version 3 of the SDK's API (else 2). */
    public static class SdkOptions {
        public boolean v3;

        public boolean isV3() {
            return v3;
        }
    }

    /** Where the study's participant API is reached. */
    public static class PapiSettings {
        public String papiUrl;
    }

    // The path under the study server (DataCenterConfig.serverUrl) where the device details are
    // posted (SystemInformationPacket).
    public String path = "/init/systemInformation.ashx";
}
