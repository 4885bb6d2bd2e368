/*
 * Holds remote configuration values read from a JSON object, with parseJson filling the public
 * fields and loaded recording whether a complete read succeeded. Integer flags count as enabled
 * only when equal to 1, and required keys are read with strict getters. Three string arrays become
 * sets of allowed operating systems, devices and Android versions. Callers should check loaded
 * before trusting the fields, because a failed read can leave some fields already overwritten.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig2 {

    public boolean hwiEnabled;
    public int minHeight;
    public int minWidth;
    public HashSet androidVersions;
    public boolean loaded;
    public boolean cpcEnabled;
    public int cpExpiry;
    public boolean cpsEnabled;
    public int expireTime;
    public int cacheHours;
    public long delay;
    public String startCode;
    public boolean interceptEnabled;
    public String extraInfo;
    public HashSet supportedDevices;
    public String extraData;
    public boolean enabled;
    public String intakeUrl;
    public int timeoutEach;
    public int timeoutOne;
    public String server;
    public String restrictIp;
    public String allowIp;
    public HashSet supportedOs;
    public String videoManagerEndpoint;
    public String countryCode;
    public long lastDownloadTime;
    public String testStudyId;
    public String configSource;

    public String environmentPrefix;
    public String studyUid;
    public String sdkUrl;
    public String deviceType;
    public String projectId;


    /**
     * Normalises a null prefix to an empty string, so callers can concatenate it without a null
     * check.
     */
    public final String getEnvironmentPrefix() {
        String str = this.environmentPrefix;
        return (str == null || str.isEmpty()) ? "" : environmentPrefix;
    }

    public final void parseJson(JSONObject json) {
        // Cleared first so that a failed or skipped parse never keeps the flag from an earlier
        // successful load.
        this.loaded = false;
        // A null or key-less object skips parsing entirely, leaving every field as it was and
        // loaded false.
        if (json != null && json.keys().hasNext()) {
            try {
                this.expireTime = json.getInt("exp_time");
                this.countryCode = json.optString("cn", "");
                // Any value other than 1, such as 0 or 2, yields false.
                this.cpcEnabled = json.getInt("cpc") == 1;
                // Optional key: when it is absent or not numeric, the expiry falls back to 1835.
                this.cpExpiry = json.optInt("cp_exp", 1835);
                this.cpsEnabled = json.getInt("cps") == 1;
                this.cacheHours = json.getInt("csh");
                this.timeoutEach = json.getInt("ti_each");
                this.timeoutOne = json.getInt("ti_one");
                this.restrictIp = json.getString("rest_ip");
                this.allowIp = json.getString("allow_ip");
                this.startCode = json.getString("start_code");
                this.enabled = json.getInt("e") == 1;
                this.hwiEnabled = json.getInt("hwi") == 1;
                this.lastDownloadTime = json.getLong("ld");
                this.configSource = json.getString("cs");
                this.testStudyId = json.getString("tstudy");
                this.delay = json.getLong("delay");
                // If the key is absent, loading aborts.
                this.studyUid = json.getString("suid");
                // After a successful read of suid, projectId always mirrors studyUid.
                this.projectId = this.studyUid;
                this.deviceType = json.optString("st", "");
                this.server = json.getString("srv");

                this.intakeUrl = "https://http-intake.logs.datadoghq.eu/api/v2/logs";
                this.videoManagerEndpoint = json.optString("videoManagerEndPoint");
                this.environmentPrefix = json.optString("environmentPrefix", "");

                if (this.intakeUrl == null || intakeUrl.isEmpty()) {
                    this.intakeUrl = "https://video.survey-host.example/reporting/index.php";
                }

                HashSet supportedOperatingSystems = new HashSet();
                JSONArray osArray = json.getJSONArray("e_os");
                for (int i = 0; i < osArray.length(); ++i) {
                    try {
                        // An element that getString rejects is skipped on its own instead of
                        // aborting the whole parse, and duplicate entries collapse in the set.
                        String os = osArray.getString(i);
                        supportedOperatingSystems.add(os);
                    } catch (JSONException e) {
                    }
                }
                this.supportedOs = supportedOperatingSystems;

                HashSet supportedDevices = new HashSet();
                JSONArray devicesArray = json.getJSONArray("v_dev");
                for (int j = 0; j < devicesArray.length(); ++j) {
                    try {
                        String device = devicesArray.getString(j);
                        supportedDevices.add(device);
                    } catch (JSONException e) {
                    }
                }
                this.supportedDevices = supportedDevices;

                HashSet androidVersions = new HashSet();
                JSONArray versionsArray = json.getJSONArray("v_android");
                for (int k = 0; k < versionsArray.length(); ++k) {
                    try {
                        String version = versionsArray.getString(k);
                        androidVersions.add(version);
                    } catch (JSONException e) {
                    }
                }
                this.androidVersions = androidVersions;

                // Missing or non-integer size limits abort the parse here, after the sets above
                // have already replaced the previous ones.
                this.minHeight = json.getInt("min_h");
                this.minWidth = json.getInt("min_w");
                JSONObject interceptJson = json.getJSONObject("intercept");
                this.interceptEnabled = interceptJson.getInt("s") == 1;
                // The value is discarded, but the call still requires an integer "e" inside
                // intercept, otherwise the parse aborts.
                interceptJson.getInt("e");
                HashSet interceptCodes = new HashSet();
                JSONArray interceptCodesArray = interceptJson.getJSONArray("c");
                for (int l = 0; l < interceptCodesArray.length(); ++l) {
                    try {
                        interceptCodes.add(interceptCodesArray.getString(l));
                    } catch (JSONException e) {
                    }
                }
                // Set only after every strict read above has succeeded. Any exception, from a
                // missing key to a wrong type, is swallowed and leaves loaded false.
                this.loaded = true;
            } catch (Exception e) {
            }
        }
    }
}
