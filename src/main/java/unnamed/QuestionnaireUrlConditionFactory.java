/*
 * Creates a new QuestionnaireUrlCondition on each get call, fills its members with the injector
 * taken from the provider, and returns it after a non-null check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionnaireUrlConditionFactory implements ValueFactory {
    public final InjectorModule module;
    public final Provider<MembersInjector<QuestionnaireUrlCondition>> injectorProvider;

    public QuestionnaireUrlConditionFactory(InjectorModule module, Provider<MembersInjector<QuestionnaireUrlCondition>> injectorProvider) {
        this.module = module;
        this.injectorProvider = injectorProvider;
    }

    @Override
    public final Object get() {
        InjectorModule module = this.module;
        MembersInjector<QuestionnaireUrlCondition> injector = this.injectorProvider.get();
        // getClass is called only to throw NullPointerException if module is null; its result is
        // unused.
        module.getClass();
        Intrinsics.checkNotNullParameter(injector, "injector");
        QuestionnaireUrlCondition instance = new QuestionnaireUrlCondition();
        injector.injectMembers(instance);
        // The instance here is never null, so this check always passes.
        return InjectionPreconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }
}
