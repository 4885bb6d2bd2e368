/*
 * Builds ol9 instances on demand: get() reads a Context and a qa3 from the two pec fields on every
 * call and passes them to newInstance, which calls the ol9 constructor. create is a static
 * shortcut for the constructor.
 */
package unnamed;

import android.content.Context;

public final class ContextualInstanceFactory implements o85<ol9> {
    private final pec<Context> applicationContextProvider;

    private final pec<qa3> creationContextFactoryProvider;

    @Override
    public ol9 get() {
        return newInstance(applicationContextProvider.get(), creationContextFactoryProvider.get());
    }

    public ContextualInstanceFactory(
            pec<Context> applicationContextProvider,
            pec<qa3> creationContextFactoryProvider
    ) {
        this.applicationContextProvider = applicationContextProvider;
        this.creationContextFactoryProvider = creationContextFactoryProvider;
    }

    public static ContextualInstanceFactory create(
            pec<Context> applicationContextProvider,
            pec<qa3> creationContextFactoryProvider
    ) {
        return new ContextualInstanceFactory(
                applicationContextProvider,
                creationContextFactoryProvider
        );
    }

    /**
     * Takes the second argument as Object and casts it to qa3, so any other type throws
     * ClassCastException.
     */
    public static ol9 newInstance(
            Context applicationContext,
            Object creationContextFactory
    ) {
        return new ol9(applicationContext, (qa3) creationContextFactory);
    }
}
