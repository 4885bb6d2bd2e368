package unnamed;

import android.content.Context;

/**
 * Sets SessionRecordManager fields from providers. Every injection calls get() once per provider,
 * so provider scoping decides which instances are shared.
 */
public final class JpiMembersInjector implements FieldsInjector {
  public final Provider3<SessionReplayRecorder> recorderProvider;

  public final Provider3<DeviceUtils> deviceUtilsProvider;

  public final Provider3<RemoteLogger> loggerProvider;

  public final Provider3<Context> contextProvider;

  public final Provider3<ConnectionSettings> settingsProvider;

  public final Provider3<ActivityTracker2> activityTrackerProvider;

  public JpiMembersInjector(Provider3<SessionReplayRecorder> recorderProvider,
      Provider3<DeviceUtils> deviceUtilsProvider, Provider3<RemoteLogger> loggerProvider,
      Provider3<Context> contextProvider, Provider3<ConnectionSettings> settingsProvider,
      Provider3<ActivityTracker2> activityTrackerProvider) {
    this.recorderProvider = recorderProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.activityTrackerProvider = activityTrackerProvider;
  }

  /**
   * target must be a SessionRecordManager, or the cast throws ClassCastException before any field
   * is set.
   */
  @Override
  public final void injectMembers(Object target) {
    SessionRecordManager instance = (SessionRecordManager) target;
    instance.videoManager = recorderProvider.get();
    instance.capabilities = deviceUtilsProvider.get();
    instance.logger = loggerProvider.get();
    instance.context = contextProvider.get();
    instance.config = settingsProvider.get();
    instance.appSession = activityTrackerProvider.get();
  }
}
