/*
 * Fills four fields of a StudyPermissionsStep from the four providers passed to the constructor
 * and held in public fields. permissionChecker, studyContext and rationaleConfig each receive a
 * value fetched from their provider when injectMembers runs. loggerProvider receives a wrapper
 * built from the remote logger provider instead.
 */
package unnamed;

import javax.inject.Provider;

public final class SgiMembersInjector implements MembersInjector {
    public final Provider<ThemeLandingInjectable> permissionCheckerProvider;
    public final Provider<ResourceManager> studyContextProvider;
    public final Provider<DeviceUtils> rationaleConfigProvider;
    public final Provider<RemoteLogger> remoteLoggerProvider;

    public SgiMembersInjector(Provider<ThemeLandingInjectable> permissionCheckerProvider, Provider<ResourceManager> studyContextProvider, Provider<DeviceUtils> rationaleConfigProvider, Provider<RemoteLogger> remoteLoggerProvider) {
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.studyContextProvider = studyContextProvider;
        this.rationaleConfigProvider = rationaleConfigProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
    }

    @Override
    public final void injectMembers(Object target) {
        // The cast throws ClassCastException unless target is a StudyPermissionsStep.
        StudyPermissionsStep studyPermissionsStep = (StudyPermissionsStep) target;
        studyPermissionsStep.permissionChecker = this.permissionCheckerProvider.get();
        studyPermissionsStep.studyContext = this.studyContextProvider.get();
        studyPermissionsStep.rationaleConfig = this.rationaleConfigProvider.get();
        // Unlike the three fields above, this field gets the result of LazyFactory.lazy rather
        // than a value from get.
        studyPermissionsStep.loggerProvider = LazyFactory.lazy(this.remoteLoggerProvider);
    }
}
