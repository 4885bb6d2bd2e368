package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the buttons of
 * the checklist's permission pages ({@code StudyPermissionsStep}). The main one passes the check when the
 * study's permissions are held and else asks for them; the secondary one gives up (the checklist is cancelled).
 * Waits here because {@code StudyPermissionsStep} is out of the build with the machine.
 */
public class PermissionActionsCallback implements ActionsCallback {
    private final StudyPermissionsStep step;

    public PermissionActionsCallback(StudyPermissionsStep step) {
        this.step = step;
    }

    @Override
    public void onConfirm() {
        StudyPermissionConfig config = step.config;
        if (step.permissionChecker.hasRequiredPermissions(config.audioEnabled, config.videoEnabled)) {
            step.handlePermissionResult(true);
        } else {
            step.permissionCallback.setVisibility(config.audioEnabled, config.videoEnabled);
        }
    }

    @Override
    public void onCancel() {
        step.handlePermissionResult(false);
    }
}
