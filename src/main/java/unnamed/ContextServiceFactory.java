package unnamed;

import android.content.Context;

/**
 * Factory for [ComponentContainer]
 */
public final class ContextServiceFactory implements Factory {
    /**
     * The single shared instance; the private constructor keeps it the only one.
     */
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    private ContextServiceFactory() {
    }

    @Override
    public final Object create(CreationContext creationContext) {
        // Takes the Context held by the creation context and wraps it in a new ComponentContainer.
        return new ComponentContainer(creationContext.get(Context.class));
    }
}
