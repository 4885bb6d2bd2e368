/*
 * Supplies the Context kept in a ContextHolder's context field.
 */
package unnamed;

import android.content.Context;

/**
 * Provides the {@link Context} held by a {@link ContextHolder}.
 */
public final class ContextProvider implements TypedProvider<Context> {

    public final ContextHolder module;

    public ContextProvider(ContextHolder module) {
        this.module = module;
    }

    @Override
    public final Context get() {
        // The message passed to Preconditions.checkNotNull is for the case where module.context is
        // null.
        return (Context) Preconditions.checkNotNull(
                module.context, "Cannot return null from a non-@Nullable @Provides method");
    }
}
