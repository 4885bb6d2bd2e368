package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the task's
 * URL checker, which the task start state configures with the task's video settings
 * ({@code StartTaskState}: {@code configure(eventData.video)}) and the task controller asks about each page
 * ({@code isBlocked(url)}, for the recorder and the audio). Its callers name neither the settings' key that
 * lists blocked pages nor how a page is matched, so it keeps the settings and blocks no page.
 */
public class BlockUrlCheckManager {

    @Nullable
    public JSONObject settings;

    public void configure(@Nullable JSONObject video) {
        settings = video;
    }

    public boolean isBlocked(@Nullable String url) {
        return false;
    }
}
