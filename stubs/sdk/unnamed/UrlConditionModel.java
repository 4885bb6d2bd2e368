package unnamed;

import androidx.annotation.Nullable;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): one
 * URL condition of a task's intercepts, as the task controller notifies it.
 */
public class UrlConditionModel {

    @Nullable
    public final Object condition;

    public UrlConditionModel(@Nullable Object condition) {
        this.condition = condition;
    }
}
