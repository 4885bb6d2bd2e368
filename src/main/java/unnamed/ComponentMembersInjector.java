package unnamed;

import com.zalviria.sdk.fg;

/**
 * Fills the fields of a CheckListManager from the providers, with one get() per field on every
 * injectMembers call.
 */
public final class ComponentMembersInjector implements MembersInjector {

    public final Provider3<ResourceManager> resourceManagerProvider;

    public final Provider3<DeviceUtils> deviceUtilsProvider;

    public final Provider3<RemoteLogger> remoteLoggerProvider;

    /**
     * Parameters are positional, and their order differs from the field declarations.
     * deviceUtilsProvider, remoteLoggerProvider and resourceManagerProvider sit among the others
     * rather than first.
     */
    public ComponentMembersInjector(
            Provider3<StudyUtils> studyUtilsProvider, Provider3<CheckOkItem> checkOkItemProvider, Provider3<StudyPermissionsStep> studyPermissionsStepProvider, Provider3<ScreenShareFeature> screenShareFeatureProvider, Provider3<CheckTutorialItem> checkTutorialItemProvider, Provider3<AudioMeterScreen> audioMeterScreenProvider, Provider3<StorageStepController> storageStepControllerProvider, Provider3<DrawOverAppsStep> drawOverAppsStepProvider, Provider3<InstallAppFeature> installAppFeatureProvider, Provider3<DeviceUtils> deviceUtilsProvider, Provider3<PermissionHelper> permissionHelperProvider, Provider3<RemoteLogger> remoteLoggerProvider, Provider3<fg> stateMachineProvider, Provider3<ResourceManager> resourceManagerProvider, Provider3<VirtualDisplayHandler> virtualDisplayHandlerProvider) {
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

    public final Provider3<StudyUtils> studyUtilsProvider;

    public final Provider3<CheckOkItem> checkOkItemProvider;

    public final Provider3<StudyPermissionsStep> studyPermissionsStepProvider;

    public final Provider3<ScreenShareFeature> screenShareFeatureProvider;

    public final Provider3<CheckTutorialItem> checkTutorialItemProvider;

    public final Provider3<AudioMeterScreen> audioMeterScreenProvider;

    public final Provider3<StorageStepController> storageStepControllerProvider;

    public final Provider3<DrawOverAppsStep> drawOverAppsStepProvider;

    public final Provider3<InstallAppFeature> installAppFeatureProvider;

    public final Provider3<PermissionHelper> permissionHelperProvider;

    public final Provider3<fg> stateMachineProvider;

    public final Provider3<VirtualDisplayHandler> virtualDisplayHandlerProvider;

    @Override
    public final void injectMembers(Object target) {
        // Any target other than a CheckListManager throws ClassCastException before any field is
        // set.
        CheckListManager instance = (CheckListManager) target;
        // The study utils value is requested but not stored.
        StudyUtils studyUtils = studyUtilsProvider.get();
        // Each field takes the provider named on its own line, whatever the field name suggests.
        // Keep these pairings as written when editing.
        instance.setupCheck = checkOkItemProvider.get();
        instance.videoCheck = studyPermissionsStepProvider.get();
        instance.networkCheck = screenShareFeatureProvider.get();
        instance.browserCheck = checkTutorialItemProvider.get();
        instance.mediaCheck = audioMeterScreenProvider.get();
        instance.audioCheck = storageStepControllerProvider.get();
        instance.deviceCheck = drawOverAppsStepProvider.get();
        instance.positionCheck = installAppFeatureProvider.get();
        instance.screenCheck = deviceUtilsProvider.get();
        instance.permissionsUtils = permissionHelperProvider.get();
        instance.log = remoteLoggerProvider.get();
        instance.stateMachine = stateMachineProvider.get();
        instance.resourceManager = resourceManagerProvider.get();
        // Fields are set in this order. If a get() throws, the earlier fields stay assigned and
        // the later ones are left untouched.
        instance.virtualDisplayHandler = virtualDisplayHandlerProvider.get();
    }
}
