/*
 * Fills three fields of a StudyEvaluator with values taken from javax.inject providers that are
 * held as public final fields. injectMembers casts its argument, fetches one value from each
 * provider and assigns the results in turn.
 */
package unnamed;

import javax.inject.Provider;

public final class FieldMembersInjector implements MembersInjector {
    public final Provider<InjectionTarget> injectionTargetProvider;
    public final Provider<ParsingDependencies> parsingDependenciesProvider;
    public final Provider<RecordingController> recordingControllerProvider;
    public final Provider<ResourceManager> resourceManagerProvider;

    public FieldMembersInjector(Config2 config, Provider injectionTarget, Provider parsingDependencies, ProviderFactory recordingController, Provider resourceManager) {
        this.injectionTargetProvider = injectionTarget;
        this.parsingDependenciesProvider = parsingDependencies;
        this.recordingControllerProvider = recordingController;
        this.resourceManagerProvider = resourceManager;
    }

    @Override
    public final void injectMembers(Object obj) {
        // A non-StudyEvaluator argument fails here with a ClassCastException before any field is
        // touched.
        StudyEvaluator instance = (StudyEvaluator)obj;
        // Calling getClass dereferences the instance, so a null argument throws
        // NullPointerException at this point.
        instance.getClass();
        Provider<InjectionTarget> targetProvider = this.injectionTargetProvider;
        targetProvider.get();

        // Field names do not match provider names: taskInfoModelMapper gets the parsing
        // dependencies, and studyManager gets the recording controller. Each get runs on every
        // injection.
        instance.taskInfoModelMapper = parsingDependenciesProvider.get();
        instance.studyManager = recordingControllerProvider.get();
        instance.resourceManager = resourceManagerProvider.get();
    }
}
