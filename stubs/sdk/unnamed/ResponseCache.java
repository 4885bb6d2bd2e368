package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the study
 * configurations (initial.json) that the validation manager downloaded, kept by their URL in the SDK's
 * preferences so that a later start reads them without a download.
 */
public class ResponseCache {
    public Context context;

    public void save(String url, String body) {
        context.getSharedPreferences("PREF_UZ_RESPONSES", Context.MODE_PRIVATE).edit().putString(url, body).apply();
    }

    @Nullable
    public String load(String url) {
        return context.getSharedPreferences("PREF_UZ_RESPONSES", Context.MODE_PRIVATE).getString(url, null);
    }
}
