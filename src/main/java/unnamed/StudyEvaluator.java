/*
 * Holds the state a study check needs, set through public fields, and decides readiness by device
 * type. isReady requires studyManager to be set, and also resourceManager when the device type is
 * 3.
 */
package unnamed;

import nl.brisabex.android.config.RemoteConfig;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class StudyEvaluator {
    public int versionCode;
    public boolean enabled = true;
    public int sessionCount;

    @Nullable
    public RemoteConfig remoteConfig;
    @TestOnly
    public RecordingController studyManager;
    @NonNull
    public final EventData eventData = new EventData(0);
    @TestOnly
    public ParsingDependencies taskInfoModelMapper;
    @TestOnly
    public ResourceManager resourceManager;

    public final boolean isReady() {
        RecordingController studyManager = this.studyManager;
        if (studyManager == null) {
            // The lateinit guard throws here, so the null assignment below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("studyManager");
            studyManager = null;
        }
        // For other device types, the evaluator is ready only when the video's "action" is "r".
        // A null video gives false.
        if (studyManager.deviceType != 3) {
            JSONObject object = this.eventData.video;
            // optString yields an empty string when "action" is absent, so a video without that
            // key counts as not ready.
            return Intrinsics.areEqual(object != null ? object.optString("action", "") : null, "r");
        }
        ResourceManager resourceManager = this.resourceManager;
        if (resourceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceManager");
            resourceManager = null;
        }
        // For device type 3, ready means the configured absolute path has at least one character.
        return resourceManager.config.absolutePath.length() > 0;
    }
}
