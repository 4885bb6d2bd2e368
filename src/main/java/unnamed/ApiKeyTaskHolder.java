/*
 * Pairs an ApiKey with a TaskCompletionSource that the constructor creates, so each holder owns
 * its own completion source, and whoever holds the holder can complete that source's task.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiKeyTaskHolder {

    private final ApiKey apiKey;
    private final TaskCompletionSource taskCompletionSource;

    public final ApiKey getApiKey() {
        return apiKey;
    }

    public final TaskCompletionSource getTaskCompletionSource() {
        return taskCompletionSource;
    }

    public ApiKeyTaskHolder(ApiKey apiKey) {
        this.apiKey = apiKey;
        this.taskCompletionSource = new TaskCompletionSource();
    }
}
