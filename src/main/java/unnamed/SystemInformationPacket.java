/*
 * Queued operation that gathers device and app details into request parameters and posts them to a
 * configured server. execute fills adRequestParams from the injected providers and builds the URL
 * from the current connection settings. It then sends a form-encoded POST with a timeout chosen by
 * attempt number and reports the result to packetListener. On failure it asks for a retry and
 * increments attemptCount; on success it sets sent, after which later execute calls return at
 * once. Every injected field must be set before execute runs.
 */
package unnamed;

import javax.inject.Provider;
import android.content.pm.PackageManager;

import java.net.URI;
import java.util.HashMap;

public final class SystemInformationPacket
        implements Operation {

    @TestOnly
    public AdRequestParams adRequestParams;

    @TestOnly
    public DeviceUtils deviceCapabilities;

    @TestOnly
    public RecordingController clock;

    @TestOnly
    public AppInfoProvider appInfoProvider;

    @TestOnly
    public ConnectivityUtils sessionIdProvider;

    @TestOnly
    public UZQueueManager packetListener;

    @TestOnly
    public HttpClient httpTransport;

    @TestOnly
    public Provider<ConnectionSettings> connectionSettingsProvider;

    public long timestamp = 0;
    public int attemptCount = 1; // starts on *FIRST* attempt, then retries.
    public boolean sent = false;

    @Override
    public final void setTimestamp(long s) {
        timestamp = s;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }

    @Override
    public final String getDescription() {
        return "SystemInformationPacket (attempt #" + attemptCount + ")";
    }

    @Override
    public final void execute() {
        // If a retry is still scheduled after a success, this check keeps the packet from being
        // built or posted again.
        if (sent) {
            return;
        }
        adRequestParams.userCode = clock.getSessionKey();
        android.graphics.Rect rect = this.deviceCapabilities.getScreenBounds();
        adRequestParams.screenResolution = rect.width() + "x" + rect.height();
        adRequestParams.mobileOs = "android " + android.os.Build.VERSION.RELEASE;
        adRequestParams.device = this.deviceCapabilities.isTablet() ? "android tablet" : "android mobile";
        String appId = this.appInfoProvider.getAppId();
        String versionName;
        try {
            // If the package info is not found, versionName is empty and appVersion becomes the
            // app ID followed by a bare colon; the send still goes ahead.
            versionName = appInfoProvider.context.getPackageManager().getPackageInfo(appInfoProvider.context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        adRequestParams.appVersion = appId + ":" + versionName;
        adRequestParams.carrierName = this.sessionIdProvider.getCarrierName();
        adRequestParams.sdkVersion = "23.4.4.357";

        try {
            // Settings are fetched on every attempt, so a change between retries affects the URL
            // of the next POST.
            ConnectionSettings currentSettings = connectionSettingsProvider.get();

            URI uri = new URI(currentSettings.dataCenterConfig.serverUrl + currentSettings.path);
            final String postBody = adRequestParams.toQueryString();

            // The timeout is chosen from attemptCount, which is 1 on the first call and rises
            // after each failure.
            int timeoutMsec = HttpClient.timeoutForAttempt(attemptCount);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-type", "application/x-www-form-urlencoded");
            HttpClient.HttpResponse2 response = httpTransport.send(uri, "POST", headers, postBody.getBytes(), timeoutMsec);
            // A non-success response passes its body as the retry reason. attemptCount is raised
            // only after scheduleRetry returns.
            if (!response.success) {
                String e = response.getBody();
                packetListener.scheduleRetry(this, e);
                attemptCount++;
            } else {
                packetListener.onRequestSuccess(this);
                sent = true;
            }
        } catch (Exception e) {
            packetListener.scheduleRetry(this, e.toString());
            attemptCount++;
        }
    }
}
