/*
 * Supplies a new StudyQuestionnaireHandler on each get call. It fetches a members injector from
 * the stored provider, builds the handler, fills its injected members, and passes it through a
 * not-null check before returning it as Object.
 */
package unnamed;

public final class InjectorFactory implements Factory {
    public final InjectorModule module;

    public final Provider<MembersInjector<StudyQuestionnaireHandler>> injectorProvider;

    public InjectorFactory(InjectorModule injectorModule, Provider<MembersInjector<StudyQuestionnaireHandler>> provider) {
        this.module = injectorModule;
        this.injectorProvider = provider;
    }

    @Override
    public final Object get() {
        MembersInjector<StudyQuestionnaireHandler> injector = this.injectorProvider.get();
        // the module's provides-method, inlined: create the handler and inject its members
        StudyQuestionnaireHandler handler = new StudyQuestionnaireHandler();
        injector.injectMembers(handler);
        // The check cannot fail here, because handler was just constructed with new.
        return (StudyQuestionnaireHandler) Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    }
}
