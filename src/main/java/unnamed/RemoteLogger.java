/*
 * Sends tagged, coded log messages to Logcat and, as JSON entries, to a remote batch queue. Each
 * level method has its own console gate and remote gate and calls sendRemoteLog when the remote
 * gate passes. sendRemoteLog fills a fresh LogEntry, counts each error code in skippedCounts and,
 * after five occurrences, drops further entries for that code. reportSkippedLogs sends one warning
 * that lists the heavily repeated codes and then resets the counts, which starts a new five-entry
 * allowance per code. Full entries are queued on the EventBatcher, which is flushed as soon as the
 * queue reaches its batch size.
 */
package unnamed;

import javax.inject.Provider;
import android.content.pm.PackageManager;
import android.util.Log;

import com.zalviria.sdk.log.LOG_LEVEL;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteLogger implements EventBatcher.FlushListener {
    @InjectField
    public Provider<LogEntry> logEntryProvider;

    @InjectField
    public Provider<JsonPostTask> sessionInfoProvider;

    @InjectField
    public EventBatcher logBatcher;

    @InjectField
    public UZQueueManager appInfo;

    // error code -> number of times it was logged since the last report
    public final HashMap skippedCounts = new HashMap();

    /**
     * A time-seeded random int that is fixed for the life of this instance and sent as
     * sessionNumber in every entry; it may be negative.
     */
    public final int sessionSeed = new Random(System.currentTimeMillis()).nextInt();

    /**
     * Console output starts off, because every console gate below rejects SILENT explicitly;
     * nothing reaches Logcat until this is changed.
     */
    public LOG_LEVEL consoleLevel = LOG_LEVEL.SILENT;

    /**
     * A level is sent remotely when this value's number is at most that level's number; the value
     * is final, so the remote gate never changes.
     */
    public final LOG_LEVEL remoteLevel = LOG_LEVEL.INFO;

    /**
     * Lists every code counted more than 5 times, e.g. "L01E001 (7 times),L02E002 (6 times)", then
     * resets all counts. The clear runs after the warning, so the warning's own L09E009 count is
     * wiped as well.
     */
    public final void reportSkippedLogs() {
        if (this.skippedCounts.size() > 0) {
            String logs = "";
            String str = "";
            Set<String> keys = this.skippedCounts.keySet();

            for(String key : keys) {
                Integer skipCount = (Integer)this.skippedCounts.get(key);
                // The threshold matches the cap in sendRemoteLog: a count above 5 means at least
                // one entry for that code was dropped.
                if (skipCount > 5) {
                    logs = logs + key + " (" + skipCount.toString() + " times),";
                }
            }

            // Each entry ends with a comma, so the last character is cut off. With no code above
            // 5, nothing is reported.
            if (logs.length() > 1) {
                str = logs.substring(0, logs.length() - 1);
                this.logWarning("UZLog", "L09E009", "Some logs were skipped: " + str);
            }

            // Counts that were not listed are cleared too, so every code starts again at zero.
            this.skippedCounts.clear();
        }
    }

    public final void logDebug(String tag, String message) {
            // Debug messages stay on the console only and are never sent remotely; the tag is used
            // without a null check.
            if (this.consoleLevel.getNumVal() <= LOG_LEVEL.DEVELOPER.getNumVal()) {
                // SILENT is excluded explicitly, whatever its number.
                if (this.consoleLevel == LOG_LEVEL.SILENT) {
                    return;
                }
                if (tag.equalsIgnoreCase("")) {
                    Log.d("UZLog", message);
                } else {
                    Log.d(tag, message);
                }
            }

    }

    public final void logError(String tag, String code, String message) {
            String logTag = "";
            // A null tag becomes "UZLog" for both outputs, but an empty tag is mapped only for the
            // console, so the remote message then reads ": message".
            if (tag == null) {
                logTag = "UZLog";
            } else {
                logTag = tag;
            }

            if (this.consoleLevel.getNumVal() <= com.zalviria.sdk.log.LOG_LEVEL.ERROR.getNumVal()
                    && this.consoleLevel != com.zalviria.sdk.log.LOG_LEVEL.SILENT) {
                if (logTag.equalsIgnoreCase("")) {
                    Log.e("UZLog", code + " - " + message);
                } else {
                    Log.e(logTag, code + " - " + message);
                }
            }

            // Remote sending depends only on remoteLevel, so an error is still queued while the
            // console is SILENT.
            if (this.remoteLevel.getNumVal() <= com.zalviria.sdk.log.LOG_LEVEL.ERROR.getNumVal()) {
                this.sendRemoteLog(com.zalviria.sdk.log.LOG_LEVEL.ERROR, logTag, code, message);
            }

    }

    public final void sendRemoteLog(LOG_LEVEL level, String tag, String errorCode, String message) {
        String aux = "";
            LogEntry logEntry = this.logEntryProvider.get();
            if (logEntry == null) {
                return;
            }

            String sesId = String.valueOf(this.sessionSeed);
            int logLevel = level.getNumVal();
            String msg = tag + ": " + message;
            logEntry.errorCode = errorCode;
            // The timestamp has day/month/year and 24-hour time to milliseconds, always in GMT
            // whatever the device time zone.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("gmt"));
            logEntry.logDate = simpleDateFormat.format(new Date());
            logEntry.client = logEntry.studyUtils.getClient();
            // Any exception from the key lookup or the parse leaves 0. For example, a key ending
            // "_42" yields "_42", then "42", then 42.
            int participant = 0;
            try {
                // the participant number is the trailing "_<digits>" part of the key
                participant = Integer.parseInt(StudyUtils.findFirstMatch("_([0-9]+)$", logEntry.studyUtils.session.getParticipantKey()).replaceAll("_", ""));
            } catch (Exception ignored) {
            }
            logEntry.participant = participant;
            logEntry.study = logEntry.studyUtils.getStudy();
            logEntry.task = logEntry.taskInfo.taskDetails.taskName;
            logEntry.clientName = logEntry.appInfoProvider.getAppName();
            String version;
            try {
                // The app's versionName is used, or "" when the package lookup fails.
                version = logEntry.appInfoProvider.context.getPackageManager().getPackageInfo(logEntry.appInfoProvider.context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                version = "";
            }
            logEntry.version = version;
            logEntry.logLevel = logLevel;
            logEntry.message = msg;
            logEntry.sessionNumber = sesId;
            logEntry.videoQuestionCode = logEntry.videoQuestion.questionInfo.videoCode;
            logEntry.studyType = StudyTypeResolver.resolveStudyType(logEntry.studyInfo.studyType);
            logEntry.connection = logEntry.connectionInfoProvider.getConnection();
            logEntry.codelessStudy = logEntry.studyInfo.isCodeless();
            // aux stays "" if the lookup fails, so service is never null from this step.
            try {
                aux = logEntry.appInfoProvider.context.getPackageManager().getPackageInfo(logEntry.appInfoProvider.context.getPackageName(), 0).applicationInfo.packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            logEntry.service = aux;
            // These four codes skip counting and the cap, so every occurrence is sent and none
            // appears in the skipped report.
            String[] codesNotSkip = new String[]{"L00E024", "L01E003", "L01E008", "L01E010"};
            List<String> list = Arrays.asList(codesNotSkip);
            if (!list.contains(errorCode)) {
                Integer count = (Integer) this.skippedCounts.get(errorCode);
                if (count == null) {
                    count = 0;
                }
                // The count goes up before the cap check and keeps rising past 5, so the report
                // shows the true total, such as 7 for seven calls, of which only 5 were sent.
                count++;
                this.skippedCounts.put(errorCode, count);

                // only the first 5 occurrences of a code are sent
                if (count > 5) {
                    return;
                }
            }

            // The JSON is built only after the cap check passes, so dropped entries cost no
            // serialisation.
            EventBatcher batcher = this.logBatcher;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("errorCode", logEntry.errorCode);
                jsonObject.put("logDate", logEntry.logDate);
                jsonObject.put("client", logEntry.client);
                jsonObject.put("study", logEntry.study);
                jsonObject.put("task", logEntry.task);
                jsonObject.put("videoQuestionCode", logEntry.videoQuestionCode);
                jsonObject.put("participant", logEntry.participant);
                jsonObject.put("studyType", logEntry.studyType);
                jsonObject.put("clientName", logEntry.clientName);
                jsonObject.put("version", logEntry.version);
                jsonObject.put("agent", logEntry.agent);
                jsonObject.put("logLevel", logEntry.logLevel);
                jsonObject.put("message", logEntry.message);
                jsonObject.put("sessionNumber", logEntry.sessionNumber);
                jsonObject.put("zalviRiaSdkVersion", "23.4.4.357");
                jsonObject.put("deviceName", logEntry.deviceName);
                jsonObject.put("deviceMan", logEntry.deviceMan);
                jsonObject.put("connection", logEntry.connection);
                jsonObject.put("env", logEntry.env);
                jsonObject.put("isCodelessStudy", logEntry.codelessStudy);
                jsonObject.put("ddsource", "android");
                jsonObject.put("hostname", logEntry.clientName);
                jsonObject.put("service", logEntry.service);
                jsonObject.put("status", logEntry.getStatus());
                jsonObject.put("ddtags", "env:" + logEntry.env);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            batcher.pendingEvents.add(jsonObject);
            // The flush fires when the queue size equals batchSize; with a batch size of 10, the
            // tenth queued entry triggers it.
            if (batcher.pendingEvents.size() == batcher.batchSize) {
                batcher.flush();
            }

    }

    /**
     * This follows logError's steps with the INFO gates and Log.i.
     */
    public final void logInfo(String tag, String code, String message) {
            String logTag = "";
            if (tag == null) {
                logTag = "UZLog";
            } else {
                logTag = tag;
            }

            if (this.consoleLevel.getNumVal() <= LOG_LEVEL.INFO.getNumVal()
                    && this.consoleLevel != LOG_LEVEL.SILENT) {
                if (logTag.equalsIgnoreCase("")) {
                    Log.i("UZLog", code + " - " + message);
                } else {
                    Log.i(logTag, code + " - " + message);
                }
            }

            if (this.remoteLevel.getNumVal() <= LOG_LEVEL.INFO.getNumVal()) {
                this.sendRemoteLog(LOG_LEVEL.INFO, logTag, code, message);
            }

    }

    /**
     * This follows logError's steps with the VERBOSE gates; whether it is sent depends on
     * VERBOSE's number compared with the fixed remoteLevel.
     */
    public final void logVerbose(String tag, String code, String message) {
            String logTag = "";
            if (tag == null) {
                logTag = "UZLog";
            } else {
                logTag = tag;
            }

            if (this.consoleLevel.getNumVal() <= LOG_LEVEL.VERBOSE.getNumVal()
                    && this.consoleLevel != LOG_LEVEL.SILENT) {
                if (logTag.equalsIgnoreCase("")) {
                    Log.v("UZLog", code + " - " + message);
                } else {
                    Log.v(logTag, code + " - " + message);
                }
            }

            if (this.remoteLevel.getNumVal() <= LOG_LEVEL.VERBOSE.getNumVal()) {
                this.sendRemoteLog(LOG_LEVEL.VERBOSE, logTag, code, message);
            }

    }

    /**
     * Unlike the other coded methods, the tag is used as given with no null substitution;
     * reportSkippedLogs always passes "UZLog".
     */
    public final void logWarning(String tag, String code, String message) {
            if (this.consoleLevel.getNumVal() <= LOG_LEVEL.WARNING.getNumVal()
                    && this.consoleLevel != LOG_LEVEL.SILENT) {
                if (tag.equalsIgnoreCase("")) {
                    Log.w("UZLog", code + " - " + message);
                } else {
                    Log.w(tag, code + " - " + message);
                }
            }

            if (this.remoteLevel.getNumVal() <= LOG_LEVEL.WARNING.getNumVal()) {
                this.sendRemoteLog(LOG_LEVEL.WARNING, tag, code, message);
            }

    }
}
