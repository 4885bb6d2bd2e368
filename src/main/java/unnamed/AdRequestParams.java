/*
 * Builds a URL query string from seven public device and app fields, then adds the SDK's custom
 * variables as URL-encoded JSON when any are set.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import com.zalviria.sdk.facade.ZalviriaSDK;

public final class AdRequestParams {
    public String userCode;
    public String screenResolution;
    public String mobileOs;
    public String device;
    public String appVersion;
    public String carrierName;
    public String sdkVersion;

    public final String toQueryString() {
        StringBuilder sb = new StringBuilder(256);
        // Field values are appended as they are, not URL-encoded, and a null field becomes the
        // text "null" through StringBuilder.
        sb.append("uc=");
        sb.append(this.userCode);
        sb.append("&sr=");
        sb.append(this.screenResolution);
        sb.append("&mos=");
        sb.append(this.mobileOs);
        sb.append("&dev=");
        sb.append(this.device);
        sb.append("&appv=");
        sb.append(this.appVersion);
        sb.append("&cn=");
        sb.append(this.carrierName);
        sb.append("&sdkv=");
        sb.append(this.sdkVersion);
        JSONObject customVars = ZalviriaSDK.customVars();
        // The customVars parameter is left out when the object is null or has no keys.
        if (customVars != null && customVars.length() > 0) {
            String string = customVars.toString();
            try {
                // If UTF-8 were unsupported, the catch keeps the unencoded JSON text, so the
                // parameter is still appended.
                string = URLEncoder.encode(customVars.toString(), "UTF-8");
            } catch (UnsupportedEncodingException unused) {
            }
            sb.append("&customVars=" + string);
        }
        return sb.toString();
    }
}
