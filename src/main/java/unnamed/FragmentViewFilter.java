/*
 * Accepts every fragment and gives no view name for any of them, and all instances of the same
 * class compare equal.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

/**
 * Fragments implementation of a {@link ViewNamedFilter}.
 *
 * @see ViewNamedFilter
 */
public class FragmentViewFilter implements ViewNamedFilter<Fragment> {
    @Override
    public boolean accept(@NotNull Fragment component) {
        return true;
    }

    @Nullable
    @Override
    public String getViewName(@NotNull Fragment component) {
        return null;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // Equality depends only on the exact runtime class, so null and instances of subclasses
        // give false.
        if (!getClass().equals(obj != null ? obj.getClass() : null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing the class keeps hashCode consistent with equals.
        return getClass().hashCode();
    }
}
