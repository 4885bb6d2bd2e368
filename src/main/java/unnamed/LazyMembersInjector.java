/*
 * Fills the four dependency fields of an ActivityTracker, each from its own provider given at
 * construction.
 */
package unnamed;

public final class LazyMembersInjector implements MembersInjector {
  public final DependencyProvider<RecordingController> recordingControllerProvider;

  public final DependencyProvider<StudyQuestionnaireHandler> questionnaireHandlerProvider;

  public final DependencyProvider<TrackerComponent> componentProvider;

  public final DependencyProvider<TrackerService> serviceProvider;

  /**
   * Providers arrive as raw DependencyProvider and are stored in typed fields unchecked, so a
   * provider of the wrong type only shows up when its value is used.
   */
  public LazyMembersInjector(DependencyProvider recordingControllerProvider, DependencyProvider questionnaireHandlerProvider, DependencyProvider componentProvider, DependencyProvider serviceProvider) {
    this.recordingControllerProvider = recordingControllerProvider;
    this.questionnaireHandlerProvider = questionnaireHandlerProvider;
    this.componentProvider = componentProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final void injectMembers(Object obj) {
    // The argument must be an ActivityTracker; anything else throws ClassCastException before any
    // field is set.
    ActivityTracker activityTracker = (ActivityTracker) obj;
    // Each field gets a DoubleCheck.lazy wrapper around its provider, not a value fetched now.
    activityTracker.recordingController = DoubleCheck.lazy(this.recordingControllerProvider);
    activityTracker.questionnaireHandler = DoubleCheck.lazy(this.questionnaireHandlerProvider);
    activityTracker.trackerComponent = DoubleCheck.lazy(this.componentProvider);
    activityTracker.trackerService = DoubleCheck.lazy(this.serviceProvider);
  }
}
