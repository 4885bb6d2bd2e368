/*
 * Mutable holder for a current key, a list of fade-in/fade-out items and an optional ScopeHolder,
 * exposed through plain getters and setters that perform no checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScopedItemHolder<T> {

    @Nullable
    private Object current = new Object();

    @NotNull
    private List<FadeInFadeOutAnimationItem<T>> items = new ArrayList();

    @Nullable
    private ScopeHolder scope;

    @Nullable
    public final Object getCurrent() {
        return this.current;
    }

    @NotNull
    public final List<FadeInFadeOutAnimationItem<T>> getItems() {
        // Returns the live list itself, not a copy, so changes a caller makes are seen by every
        // holder of it.
        return this.items;
    }

    @Nullable
    public final ScopeHolder getScope() {
        return this.scope;
    }

    public final void setCurrent(@Nullable Object obj) {
        this.current = obj;
    }

    public final void setItems(@NotNull List<FadeInFadeOutAnimationItem<T>> list) {
        this.items = list;
    }

    public final void setScope(@Nullable ScopeHolder scopeHolder) {
        this.scope = scopeHolder;
    }
}
