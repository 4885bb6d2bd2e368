/*
 * Loads a study's initial.json, follows data-center redirects, checks the study's intercepts and
 * reports the outcome to a StudyListener. fetchInitialJson builds the URL from the current data
 * center and study uid. It then replays a cached body in the background, downloads the file, or
 * fails when a cookie is already stored. handleResponse either switches data center and fetches
 * again with a higher attempt count, or parses the study into the shared config and tracker,
 * caches the body and runs applyIntercepts. The collaborator fields are dereferenced without null
 * checks, so they must be assigned before fetchInitialJson is called.
 */
package unnamed;

import androidx.annotation.Nullable;
import android.content.Context;
import android.os.AsyncTask;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UzValidManager {

    @Nullable
    public ConnectionSettings config;

    @Nullable
    public CookieFilter cookieManager;
    @Nullable
    public ResponseCache responseCache;
    @Nullable
    public HttpClient downloader;

    @Nullable
    public List<StudyIntercept> intercepts;
    public StudyListener listener;
    @Nullable
    public RemoteLogger logger;
    @Nullable
    public RecordingController tracker;

    @Nullable
    public RemoteConfig2 studyData;

    /**
     * Last failure reason; notifyResult passes it to onStudyFailed, using empty text when it is
     * null.
     */
    public String errorMessage;
    public String initialUrl;

    /**
     * True while an invitation-link study runs. It blocks cookie saving and SDK URL rebuilding,
     * and it aborts downloaded tag responses.
     */
    public boolean invitationActive = false;
    public boolean studyFlag;
    public boolean tagResponseAllowed = true;

    /**
     * A null body does nothing. Only the first element of a JSON array is read, and a "dc" key
     * means a redirect rather than study data.
     */
    public static void handleResponse(UzValidManager uzValidManager, String response, int attempt, String url) {
        if (response != null) {
            JSONObject json = null;
            try {
                // A body that is not a JSON array, or an empty array, leaves json null and is
                // reported as a failure.
                json = new JSONArray(response).getJSONObject(0);
            } catch (JSONException e) {
            }
            if (json == null) {
                uzValidManager.errorMessage = "Json is empty";
                uzValidManager.notifyResult(false);
            } else if (json.has("dc")) {
                String newDc;
                try {
                    newDc = json.getString("dc");
                } catch (Exception ex) {
                    uzValidManager.logger.logDebug("UZValidManager", "Exception: " + ex.getMessage());
                    // If "dc" cannot be read as a string, data center "1" is used.
                    newDc = "1";
                }

                DataCenterConfig dataCenterConfig = uzValidManager.config.dataCenterConfig;
                dataCenterConfig.dataCenter = newDc;

                try {
                    // Parse or lookup failures here, such as a non-numeric value or "0", are
                    // printed and ignored, so the steps below still run.
                    Integer dc = Integer.parseInt(newDc) < 3 ? Integer.parseInt(newDc) - 1 : 0;
                    dc = DataCenterRegions.values(2)[dc];
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                dataCenterConfig.eventLoggerProvider.get().logInfo("UZDataCenters", "L09E006", "Changing datacenter to: ".concat(newDc));

                dataCenterConfig.resolveBaseUrl(newDc);

                // The fetch repeats with attempt plus one, so fetchInitialJson's limit of three
                // attempts stops endless redirects.
                int tryCount = attempt + 1;

                uzValidManager.fetchInitialJson(tryCount);
            } else {
                uzValidManager.studyData.parseJson(json);
                uzValidManager.tracker.setDeviceType(
                        uzValidManager.studyData.deviceType
                );
                uzValidManager.config.url = uzValidManager.studyData.intakeUrl;
                uzValidManager.config.dataCenterConfig.serverUrl = uzValidManager.studyData.server;
                uzValidManager.tracker.projectId = uzValidManager.studyData.projectId;
                // Only study bodies are cached, keyed by the request URL, so a later fetch of that
                // URL can replay the body without downloading it.
                uzValidManager.responseCache.save(url, response);
                uzValidManager.applyIntercepts();
            }
        }
    }

    /**
     * Runs the checks only when the parsed study is both loaded and enabled. Intercepts are
     * checked in list order, and the first invalid one ends the loop, supplies the error message
     * and may store a cookie.
     */
    public final void applyIntercepts() {
        boolean allInterceptsPassed = false;
        if (studyData.loaded && studyData.enabled) {
            try {
                allInterceptsPassed = true;
                for (StudyIntercept intercept : intercepts) {
                    if (!intercept.isValid()) {
                        errorMessage = intercept.getErrorMessage();
                        // A cookie is stored only outside an active invitation. Its name is
                        // UZ_COOKIE_ followed by the study uid, or by empty text when the uid is
                        // null.
                        if (intercept.shouldSaveCookie() && !invitationActive) {
                            CookieFilter cookieFilter = this.cookieManager;
                            RemoteConfig2 remoteConfig = cookieFilter.remoteConfig;
                            String cookieName = null;
                            if (remoteConfig != null) {
                                String cookieId = remoteConfig.studyUid;
                                String cname = "UZ_COOKIE_";
                                if (cookieId == null) {
                                    cookieId = "";
                                }
                                cookieName = cname.concat(cookieId);
                            }
                            if (remoteConfig.cacheHours > 0) {
                                long currentTime = Clock2.now();
                                // cacheHours is turned into seconds and added to Clock2.now(); for
                                // example, 24 hours adds 86400.
                                long cacheTime = remoteConfig.cacheHours * 60 * 60;
                                long cookieTimeout = currentTime + cacheTime;
                                Context context = cookieFilter.context;
                                cookieFilter.remoteLogger.logDebug("UZCookieSaveHours", "cookie: " + cookieName);
                                CookieStore.put(context, cookieName, cookieTimeout);
                            }
                        }
                        allInterceptsPassed = false;
                        break;
                    }
                    logger.logDebug("UZValidManager", intercept.getName() + " OK.");
                }
            } catch (Exception e) {
                // Any exception while checking counts as failure rather than propagating.
                allInterceptsPassed = false;
                logger.logDebug("UZValidManager", "Exception on InterceptJson::init" + e);
            }
        } else {
            // Only the message is set here; allInterceptsPassed stays false, so the listener is
            // told of a failure.
            errorMessage = "Study is not enabled or something went wrong while parsing initial.json";
        }
        notifyResult(allInterceptsPassed);
    }

    public final void notifyResult(boolean success) {
        if (success) {
            // During an invitation the existing SDK URL is kept; otherwise it is rebuilt with a
            // freshly generated session id.
            if (!invitationActive) {
                RemoteConfig2 remoteConfig = studyData;
                ConnectionSettings connectionSettings = config;
                String sessionId = tracker.generateSessionId();
                String uzCode = studyData.startCode;
                // Produces server/sdk/startCode/sessionId/version/1, where version is 3 for V3 SDK
                // options and 2 otherwise.
                String concat = new StringBuilder().append(connectionSettings.dataCenterConfig.serverUrl).append("/sdk/").append(uzCode).append("/").append(sessionId).append("/").append(connectionSettings.sdkOptions.isV3() ? "3" : "2").append("/1").toString();
                remoteConfig.sdkUrl = concat;
            }
            listener.onStudyLoaded(studyData, studyFlag);
        } else {
            StudyListener studyListener = listener;
            String str = errorMessage;
            if (str == null) {
                str = "";
            }
            studyListener.onStudyFailed(str);
        }
    }

    public final void fetchInitialJson(int attempt) {
        ConnectionSettings connectionSettings = config;
        String studyUid = studyData.studyUid;

        if (studyUid == null) {
            studyUid = "";
        }

        // A null uid becomes empty text before validation, and invalid parameters throw instead of
        // notifying the listener.
        if (!ConnectionSettings.areParametersValid(studyUid)) {
            throw new IllegalArgumentException("Parameters cannot be empty");
        }
        DataCenterConfig dataCenterConfig = connectionSettings.dataCenterConfig;
        // initialUrl is updated before the attempt check, so it reflects the latest data center
        // even when the fetch gives up.
        initialUrl = dataCenterConfig.resolveBaseUrl(dataCenterConfig.dataCenter) + "voc/app/" + studyUid + "/initial.json";
        // After three attempts the fetch stops and the listener is told it failed.
        if (attempt >= 3) {
            errorMessage = "Too many datacenter redirects";
            notifyResult(false);
            return;
        }

        URI uri = null;
        try {
            uri = new URI(this.initialUrl);
        } catch (URISyntaxException ex) {
            logger.logDebug("UZValidManager", "Exception on InterceptJson::getUrl" + ex);
        }

        // A malformed URL is only logged, and the method returns without telling the listener.
        if (uri == null) {
            return;
        }

        final URI finalUri = uri;
        // The study is fetched only when no cookie is stored; a stored cookie ends in the failure
        // below.
        if (cookieManager.isCookieAbsent()) {
            String cached = responseCache.load(finalUri.toString());
            // A non-empty cached body is replayed on an AsyncTask with attempt 0, with no network
            // request.
            if (cached != null && cached.length() > 0) {
                final String cached2 = cached;
                new AsyncTask() {
                    @Override
                    public final Object doInBackground(Object[] objArr) {
                        UzValidManager.handleResponse(UzValidManager.this, cached2, 0, finalUri.toString());
                        return null;
                    }
                }.execute(new Void[0]);
                return;
            }
            downloader.send(finalUri, new HttpClient.ResultCallback() {
                @Override
                public final void onSuccess(HttpClient.HttpResponse2 result) {
                    // A downloaded body is dropped when tag responses are allowed and an
                    // invitation study is active, and the listener receives a failure instead.
                    if (tagResponseAllowed && invitationActive) {
                        errorMessage = "Study from tag response aborted by invitationlink study started";
                        notifyResult(false);
                        return;
                    }
                    handleResponse(UzValidManager.this, result.body, attempt, finalUri.toString());
                }

                @Override
                public final void onError(int code, Exception exception) {
                    // Every download error, whatever its code, ends in the same failure message.
                    errorMessage = "Error downloading valid.json";
                    notifyResult(false);
                }
            }, false);
            return;
        }
        errorMessage = "Cookie already set.";
        logger.logDebug("UZValidManager", "Cookie already set.");
        notifyResult(false);
    }
}
