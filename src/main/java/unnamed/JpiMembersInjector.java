/*
 * Fills six fields of a SessionRecordManager, each from its own injected provider. The constructor
 * only stores the providers. Every injectMembers call asks each provider for a value again, so
 * whether instances are shared depends on how each provider is scoped.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class JpiMembersInjector implements FieldsInjector {
  public final Provider<SessionReplayRecorder> recorderProvider;

  public final Provider<DeviceUtils> deviceUtilsProvider;

  public final Provider<RemoteLogger> loggerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ConnectionSettings> settingsProvider;

  public final Provider<ActivityTracker2> activityTrackerProvider;

  public JpiMembersInjector(Provider<SessionReplayRecorder> recorderProvider,
      Provider<DeviceUtils> deviceUtilsProvider, Provider<RemoteLogger> loggerProvider,
      Provider<Context> contextProvider, Provider<ConnectionSettings> settingsProvider,
      Provider<ActivityTracker2> activityTrackerProvider) {
    this.recorderProvider = recorderProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.activityTrackerProvider = activityTrackerProvider;
  }

  @Override
  public final void injectMembers(Object target) {
    // The target must be a SessionRecordManager. Anything else throws ClassCastException here,
    // before any field is set.
    SessionRecordManager instance = (SessionRecordManager) target;
    // Field names do not match provider names: the recorder goes to videoManager, device utils to
    // capabilities, settings to config and the activity tracker to appSession.
    instance.videoManager = recorderProvider.get();
    instance.capabilities = deviceUtilsProvider.get();
    instance.logger = loggerProvider.get();
    instance.context = contextProvider.get();
    instance.config = settingsProvider.get();
    instance.appSession = activityTrackerProvider.get();
  }
}
