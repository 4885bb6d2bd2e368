/*
 * Field injector for StudyClient. injectMembers sets the client's studyEvaluator and
 * recordingController, calling get on each provider at injection time.
 */
package unnamed;

public final class StudyClientMembersInjector implements MembersInjector {
    public final Provider<StudyEvaluator> studyEvaluatorProvider;
    public final Provider<RecordingController> recordingControllerProvider;

    public StudyClientMembersInjector(Provider provider, DependencyProvider dependencyProvider) {
        this.studyEvaluatorProvider = provider;
        this.recordingControllerProvider = dependencyProvider;
    }

    @Override
    public final void injectMembers(Object o) {
        // Any object that is not a StudyClient fails here with ClassCastException.
        StudyClient instance = (StudyClient) o;
        instance.studyEvaluator = this.studyEvaluatorProvider.get();
        instance.recordingController = this.recordingControllerProvider.get();
    }
}
