/*
 * ScreenRecorder collects the identifiers of one recording (client, study, user, task id and type,
 * session id) into two parameter maps and a per-session output directory. The constructor builds
 * the task map with buildTaskParams and the video map with buildVideoParams, then hands the video
 * map, the queue manager, api client, logger and connectivity helper to a new MergeS3Operation
 * kept in recorder. createOutputDirectory nests the session directory under the client/study/user
 * path from getOutputPath. The user value in both maps and in the path comes from parseUserId, so
 * a participant key with no numeric suffix gives user 0 everywhere.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Map;

import kotlin.Pair;

import com.zalviria.sdk.MergeS3Operation;

public final class ScreenRecorder {
    @NonNull
    public final UZQueueManager queueManager;
    @NonNull
    public final ApiClient apiClient;
    @NonNull
    public final StudyUtils studyUtils;
    public final int taskId;
    @NonNull
    public final String taskType;
    @NonNull
    public final String sessionId;
    @NonNull
    public final ConnectivityUtils connectivityUtils;
    @NonNull
    public final RemoteLogger log;
    @NonNull
    public final Map<String, Object> params;
    @NonNull
    public final MergeS3Operation recorder;

    public ScreenRecorder(@NonNull UZQueueManager queueManager, @NonNull ApiClient apiClient, @NonNull StudyUtils studyUtils, int taskId, @NonNull String taskType, @NonNull String sessionId, @NonNull ConnectivityUtils connectivityUtils, @NonNull RemoteLogger log, boolean enableTranscript, @Nullable String language) {
        Intrinsics.checkNotNullParameter(queueManager, "queueManager");
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(studyUtils, "studyUtils");
        Intrinsics.checkNotNullParameter(taskType, "taskType");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(connectivityUtils, "connectivityUtils");
        Intrinsics.checkNotNullParameter(log, "log");
        this.queueManager = queueManager;
        this.apiClient = apiClient;
        this.studyUtils = studyUtils;
        this.taskId = taskId;
        this.taskType = taskType;
        this.sessionId = sessionId;
        this.connectivityUtils = connectivityUtils;
        this.log = log;
        // Unlike the video map, this map stores the task id under the task type string itself,
        // plus the session id.
        this.params =
                RecorderParams
                        .buildTaskParams(this.studyUtils, this.taskType, this.taskId, this.sessionId);
        // The video map is not kept as a field; only the recorder receives it.
        Map<String, Object> videoParams =
                RecorderParams
                        .buildVideoParams(this.studyUtils, this.taskType, this.taskId, enableTranscript, language);
        this.recorder =
                new MergeS3Operation(queueManager, this.apiClient, videoParams, this.log, connectivityUtils);
    }

    @NonNull
    public File createOutputDirectory(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String path =
                RecorderParams.getOutputPath(context, this.studyUtils);
        String separator = File.separator;
        // With taskId 42, taskType "task" and sessionId "s1", the final path is the base path
        // followed by /42-task/s1.
        path = path + separator + this.taskId + "-" + this.taskType;
        separator = File.separator;
        String sessionPath = path + separator + this.sessionId;
        File outputDir = new File(sessionPath);
        // mkdirs also returns false when the directory already exists, so isDirectory separates
        // that case from a real failure. A failure is only logged and the File is still returned,
        // so callers may get a directory that does not exist.
        if (!outputDir.mkdirs() && !outputDir.isDirectory()) {
            this.log.logError("ScreenRecorderManager", "L14E056", "Recorder - can't create root directory");
        }

        return outputDir;
    }

    /**
     * Stateless static helpers, callable without a ScreenRecorder instance.
     */
    public static final  class RecorderParams {

        @NonNull
        public static Map<String, Object> buildVideoParams(@NonNull StudyUtils studyUtils, @NonNull String taskType, int taskId, boolean enableTranscript, @Nullable String language) {
            Intrinsics.checkNotNullParameter(studyUtils, "studyUtils");
            Intrinsics.checkNotNullParameter(taskType, "taskType");
            Pair clientPair = TuplesKt.to("client", studyUtils.getClient());
            Pair[] pairs = new Pair[]{clientPair, TuplesKt.to("study", studyUtils.getStudy()), TuplesKt.to("user", parseUserId(studyUtils))};
            Map videoParams = (Map)MapsKt.mutableMapOf(pairs);
            // Only "task" and "videoQuestion" add task-specific keys; any other task type leaves
            // just client, study and user.
            if (Intrinsics.areEqual(taskType, "task")) {
                videoParams.put("task", taskId);
            } else if (Intrinsics.areEqual(taskType, "videoQuestion")) {
                // The task id is wrapped in a one-element Integer array, and the language key is
                // added only when a language is given.
                videoParams.put("contents", new Integer[]{taskId});
                videoParams.put("videoQuestion", true);
                videoParams.put("enableTranscript", enableTranscript);
                if (language != null) {
                    videoParams.put("language", language);
                }
            }

            return videoParams;
        }

        @NonNull
        public static Map<String, Object> buildTaskParams(@NonNull StudyUtils studyUtils, @NonNull String taskType, int taskId, @NonNull String sessionId) {
            Intrinsics.checkNotNullParameter(studyUtils, "studyUtils");
            Intrinsics.checkNotNullParameter(taskType, "taskType");
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            Pair clientPair = TuplesKt.to("client", studyUtils.getClient());
            // If taskType equals one of the other keys, such as "client", the later pair replaces
            // the earlier value because map keys are unique.
            Pair[] pairs = new Pair[]{clientPair, TuplesKt.to("study", studyUtils.getStudy()), TuplesKt.to("user", parseUserId(studyUtils)), TuplesKt.to(taskType, taskId), TuplesKt.to("taskSessionId", sessionId)};
            return MapsKt.mapOf(pairs);
        }

        @NonNull
        public static String getOutputPath(@NonNull Context context, @NonNull StudyUtils studyUtils) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(studyUtils, "studyUtils");
            // getExternalFilesDir returns null when shared storage is unavailable, and the app's
            // internal files directory is used instead.
            File outputDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);

            String basePath = outputDir != null ? outputDir.getPath() : context.getFilesDir().getPath();
            StringBuilder builder = new StringBuilder();
            builder = builder.append(basePath);
            String separator = File.separator;
            builder = builder.append(separator).append(studyUtils.getClient())
                    .append(separator).append(studyUtils.getStudy())
                    .append(separator);
            builder = builder.append(parseUserId(studyUtils));
            return builder.toString();
        }

        // Numeric user id from the trailing "_<digits>" of the user key; 0 when it is missing or not a number.
        private static int parseUserId(StudyUtils studyUtils) {
            int userId = 0;
            try {
                // If the match is "_123", stripping underscores gives "123", which parses to 123.
                // Any exception from matching or parsing, including digits beyond the int range,
                // keeps the default of 0.
                userId = Integer.parseInt(StudyUtils.findFirstMatch("_([0-9]+)$", studyUtils.session.getParticipantKey()).replaceAll("_", ""));
            } catch (Exception e) {
            }
            return userId;
        }
    }
}
