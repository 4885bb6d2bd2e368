/*
 * Fills the fields of a CheckListManager from fifteen javax.inject providers passed to the
 * constructor. Each call to injectMembers asks every provider for one value, in a fixed order, and
 * assigns fourteen of those values to fields on the target. The providers sit in public final
 * fields that are never replaced, so one injector can serve many targets, and each target gets
 * whatever its providers return at the moment of the call.
 */
package unnamed;

import com.zalviria.sdk.StateMachine;
import javax.inject.Provider;

public final class ComponentMembersInjector implements MembersInjector {

    /**
     * Three providers are declared above the constructor and the rest below it. Declaration order
     * has no effect, since the constructor sets all fifteen exactly once.
     */
    public final Provider<ResourceManager> resourceManagerProvider;

    public final Provider<DeviceUtils> deviceUtilsProvider;

    public final Provider<RemoteLogger> remoteLoggerProvider;

    /**
     * The constructor only stores the providers and calls none of them, so building an injector
     * creates none of the injected objects; they are first requested in injectMembers.
     */
    public ComponentMembersInjector(
            Provider<StudyUtils> studyUtilsProvider, Provider<CheckOkItem> checkOkItemProvider, Provider<StudyPermissionsStep> studyPermissionsStepProvider, Provider<ScreenShareFeature> screenShareFeatureProvider, Provider<CheckTutorialItem> checkTutorialItemProvider, Provider<AudioMeterScreen> audioMeterScreenProvider, Provider<StorageStepController> storageStepControllerProvider, Provider<DrawOverAppsStep> drawOverAppsStepProvider, Provider<InstallAppFeature> installAppFeatureProvider, Provider<DeviceUtils> deviceUtilsProvider, Provider<PermissionHelper> permissionHelperProvider, Provider<RemoteLogger> remoteLoggerProvider, Provider<StateMachine> stateMachineProvider, Provider<ResourceManager> resourceManagerProvider, Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider) {
        this.studyUtilsProvider = studyUtilsProvider;
        this.checkOkItemProvider = checkOkItemProvider;
        this.studyPermissionsStepProvider = studyPermissionsStepProvider;
        this.screenShareFeatureProvider = screenShareFeatureProvider;
        this.checkTutorialItemProvider = checkTutorialItemProvider;
        this.audioMeterScreenProvider = audioMeterScreenProvider;
        this.storageStepControllerProvider = storageStepControllerProvider;
        this.drawOverAppsStepProvider = drawOverAppsStepProvider;
        this.installAppFeatureProvider = installAppFeatureProvider;
        this.deviceUtilsProvider = deviceUtilsProvider;
        this.permissionHelperProvider = permissionHelperProvider;
        this.remoteLoggerProvider = remoteLoggerProvider;
        this.stateMachineProvider = stateMachineProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.virtualDisplayHandlerProvider = virtualDisplayHandlerProvider;
    }

    public final Provider<StudyUtils> studyUtilsProvider;

    public final Provider<CheckOkItem> checkOkItemProvider;

    public final Provider<StudyPermissionsStep> studyPermissionsStepProvider;

    public final Provider<ScreenShareFeature> screenShareFeatureProvider;

    public final Provider<CheckTutorialItem> checkTutorialItemProvider;

    public final Provider<AudioMeterScreen> audioMeterScreenProvider;

    public final Provider<StorageStepController> storageStepControllerProvider;

    public final Provider<DrawOverAppsStep> drawOverAppsStepProvider;

    public final Provider<InstallAppFeature> installAppFeatureProvider;

    public final Provider<PermissionHelper> permissionHelperProvider;

    public final Provider<StateMachine> stateMachineProvider;

    public final Provider<VirtualDisplayHandler> virtualDisplayHandlerProvider;

    @Override
    public final void injectMembers(Object target) {
        // The target must be a CheckListManager; any other object fails this cast with a
        // ClassCastException before any field is set.
        CheckListManager instance = (CheckListManager) target;
        // The study utils value is requested but not stored.
        StudyUtils studyUtils = studyUtilsProvider.get();
        // Fields are assigned in the same order the providers are queried. If a provider throws,
        // the fields above it are already set and the fields below it keep their earlier values.
        instance.setupCheck = checkOkItemProvider.get();
        instance.videoCheck = studyPermissionsStepProvider.get();
        instance.networkCheck = screenShareFeatureProvider.get();
        instance.browserCheck = checkTutorialItemProvider.get();
        instance.mediaCheck = audioMeterScreenProvider.get();
        instance.audioCheck = storageStepControllerProvider.get();
        instance.deviceCheck = drawOverAppsStepProvider.get();
        instance.positionCheck = installAppFeatureProvider.get();
        // Each field takes the provider at its position in this list, for example screenCheck
        // takes the DeviceUtils value and permissionsUtils takes the PermissionHelper value. A
        // change to either class must keep these pairs in step.
        instance.screenCheck = deviceUtilsProvider.get();
        instance.permissionsUtils = permissionHelperProvider.get();
        instance.log = remoteLoggerProvider.get();
        instance.stateMachine = stateMachineProvider.get();
        instance.resourceManager = resourceManagerProvider.get();
        instance.virtualDisplayHandler = virtualDisplayHandlerProvider.get();
    }
}
