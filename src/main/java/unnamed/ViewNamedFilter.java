/*
 * Filter that accepts or rejects a subject and may give it a nullable view name.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ViewNamedFilter<T> {
    boolean accept(T subject);

    @Nullable
    String getViewName(T subject);
}
