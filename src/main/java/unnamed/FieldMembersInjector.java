package unnamed;

/**
 * Fills the three fields of a StudyEvaluator from their providers.
 */
public final class FieldMembersInjector implements MembersInjector {
    public final Provider3<InjectionTarget> injectionTargetProvider;
    public final Provider3<ParsingDependencies> parsingDependenciesProvider;
    public final Provider3<RecordingController> recordingControllerProvider;
    public final Provider3<ResourceManager> resourceManagerProvider;

    public FieldMembersInjector(Config2 config, Provider3 injectionTarget, Provider3 parsingDependencies, ProviderFactory recordingController, Provider3 resourceManager) {
        this.injectionTargetProvider = injectionTarget;
        this.parsingDependenciesProvider = parsingDependencies;
        this.recordingControllerProvider = recordingController;
        this.resourceManagerProvider = resourceManager;
    }

    @Override
    public final void injectMembers(Object obj) {
        StudyEvaluator instance = (StudyEvaluator)obj;
        // A null argument throws here, before any provider is asked for a value.
        instance.getClass();
        Provider3<InjectionTarget> targetProvider = this.injectionTargetProvider;
        targetProvider.get();

        // Providers are queried in this order, once per call.
        instance.studyConfig = parsingDependenciesProvider.get();
        instance.studyManager = recordingControllerProvider.get();
        instance.resourceManager = resourceManagerProvider.get();
    }
}
