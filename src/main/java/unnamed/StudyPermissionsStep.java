/*
 * Runs a permission step for a study. It reads the microphone and camera permission states through
 * permissionChecker, maps them to currentState, and fills actionView with a matching title,
 * buttons and content view. readJson must run before start, setCallback supplies the dialog host
 * that start reads, and setListener supplies actionView, which start checks for null. start sets
 * state 2, refreshes it through updateState, then either calls handlePermissionResult(true) or
 * lays out the screen through pause. cancel re-reads the states and lays the screen out again, and
 * because createPermissionView picks its content from currentState, pause sets the state before it
 * builds the view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.json.JSONObject;

import javax.inject.Provider;

public final class StudyPermissionsStep implements ServiceComponent {

    @TestOnly
    public ResourceManager studyContext;

    @TestOnly
    public PermissionHelper permissionChecker;

    public StudyPermissionConfig config;

    public NavigationBarLayout actionView;

    public DialogHost permissionCallback;

    /**
     * Built from studyContext.studyConfig in start and handed to every content view that
     * createPermissionView builds.
     */
    public CardTheme permissionStatus;

    @TestOnly
    public DeviceUtils rationaleConfig;

    // 2 while the step starts, 3 or 4 while a permission screen is shown, 1 otherwise
    public int currentState;

    @TestOnly
    public Provider<RemoteLogger> loggerProvider;

    /**
     * Whether the dialog is showing decides the path. If it is not showing, start logs success and
     * makes the dialog cancelable. If it is showing, start lays out the screen, but only when
     * actionView is set, because the layout branches of pause write to it.
     */
    @Override
    public final void start() {
        this.permissionStatus = new CardTheme(this.studyContext.studyConfig);

        // Marks the start so that updateState keeps 2 unless a permission is already at state 2 or
        // 3.
        this.currentState = 2;

        this.updateState();

        if (!this.permissionCallback.isShowing()) {
            this.handlePermissionResult(true);
        } else if (this.actionView != null) {
            this.pause();
        }
    }

    /**
     * Logs L02E016 or L02E017 according to result, and makes the dialog cancelable only when
     * result is true, so false leaves it uncancelable.
     */
    public final void handlePermissionResult(boolean result) {
        this.loggerProvider.get().logInfo(
                "UZCheckPermissions",
                result ? "L02E016" : "L02E017",
                result ? "Permissions were granted" : "Either camera or micro permissions were not granted");

        var dialogHost = this.permissionCallback;
        dialogHost.setCancelable(result);
    }

    /**
     * State 3 from either permission outranks state 2, so audio 3 with camera 2 gives currentState
     * 3. State 2 from either permission gives 4, so with audio disabled (1) and camera 2 the
     * result is 4. Otherwise currentState becomes 1, unless it is 2, in which case it stays 2.
     */
    public final void updateState() {
        // A disabled permission counts as state 1
        var audioState = this.config.audioEnabled
                ? this.permissionChecker.getMicrophonePermissionState()
                : 1;

        var videoState = this.config.videoEnabled
                ? this.permissionChecker.getCameraPermissionState()
                : 1;

        if (audioState == 3 || videoState == 3) {
            this.currentState = 3;
        }
        else if (audioState == 2 || videoState == 2) {
            this.currentState = 4;
        }
        else if (this.currentState != 2) {
            this.currentState = 1;
        }
    }

    /**
     * Chooses one of three layouts in this order: hasRequiredPermissions first, then any enabled
     * permission at state 3, then any at state 2; if none of these holds, nothing changes.
     */
    @Override
    public final void pause() {
        var isMicrophoneAccepted =
                this.config.audioEnabled
                    && this.permissionChecker.getMicrophonePermissionState() == 3;

        var isCameraAccepted =
                this.config.videoEnabled
                        && this.permissionChecker.getCameraPermissionState() == 3;

        var isMicrophoneDenied =
                this.config.audioEnabled
                        && this.permissionChecker.getMicrophonePermissionState() == 2;

        var isCameraDenied =
                this.config.videoEnabled
                        && this.permissionChecker.getCameraPermissionState() == 2;

        if (this.permissionChecker.hasRequiredPermissions(config.audioEnabled, config.videoEnabled)) {
            // The welcome layout appears only while the step is still in state 2 and the dialog is
            // showing; otherwise the dialog is just made cancelable.
            if (this.currentState == 2 && this.permissionCallback.isShowing()) {
                this.actionView.setActionButtonText(config.welcomeActionButton);
                this.actionView.setNavigationTitle(config.welcomeTitle);
                this.actionView.setLoadingState(true, true);
                this.actionView.setActionsVisible(true, true);
                this.actionView.setActionsCallback(new PermissionActionsCallback(this));
                this.actionView.setActionButtonEnabled(true);

                // currentState is 2 here, so createPermissionView returns the FrameLayout-wrapped
                // PermissionInfoView.
                this.actionView.setContentView(createPermissionView(), true);

                this.loggerProvider.get().logInfo(
                        "UZCheckPermissions",
                        "L02E014",
                        String.format("All permissions needed were already granted in a previous study - micro: %s camera: %s", this.config.audioEnabled, this.config.videoEnabled));
            }
            else {
                this.permissionCallback.setCancelable(true);
            }
        }
        else if (isMicrophoneAccepted || isCameraAccepted) {
            // Set before createPermissionView, which reads it to build the SelectionTileView for
            // state 3.
            this.currentState = 3;

            var fragment = (ViewGroup) createPermissionView();
            this.actionView.setActionButtonEnabled(true);
            this.actionView.setContentView(fragment, true);
            this.actionView.setActionsCallback(new PermissionActionsCallback(this));
            this.actionView.setLoadingState(false, true);
            this.actionView.setActionButtonEnabled(true);
            this.actionView.setSecondaryButtonEnabled(true);
            this.actionView.setActionsVisible(true, true);
            this.actionView.setSecondaryButtonVisible(true);

            this.actionView.setNavigationTitle(config.permissionsTitle);
            this.actionView.setActionButtonText(config.permissionsActionButton);
            this.actionView.setSecondaryButtonText(config.permissionsSecondaryButton);
        }
        else {
            if (isMicrophoneDenied || isCameraDenied) {
                // Likewise set first, so that the TitleSubtitleView for state 4 is the view that
                // gets built.
                this.currentState = 4;

                var fragment = (ViewGroup) createPermissionView();
                this.actionView.setActionButtonEnabled(true);
                this.actionView.setContentView(fragment, true);
                this.actionView.setActionsCallback(new PermissionActionsCallback(this));
                this.actionView.setLoadingState(false, true);
                this.actionView.setActionButtonEnabled(true);
                this.actionView.setSecondaryButtonEnabled(true);
                this.actionView.setActionsVisible(true, true);
                this.actionView.setSecondaryButtonVisible(true);
                // These repeat the isMicrophoneDenied and isCameraDenied tests, so with both at
                // state 2 errorBothTitle is used, and with only one, that permission's own error
                // title is used.
                boolean shouldDisplayMicrophoneDeniedInfo = this.config.audioEnabled && permissionChecker.getMicrophonePermissionState() == 2;
                boolean shouldDisplayCameraDeniedInfo = this.config.videoEnabled && permissionChecker.getCameraPermissionState() == 2;
                if (shouldDisplayMicrophoneDeniedInfo && shouldDisplayCameraDeniedInfo) {
                    actionView.setNavigationTitle(config.errorBothTitle);
                } else if (shouldDisplayMicrophoneDeniedInfo) {
                    actionView.setNavigationTitle(config.errorAudioTitle);
                } else if (shouldDisplayCameraDeniedInfo) {
                    actionView.setNavigationTitle(config.errorVideoTitle);
                }

                this.actionView.setActionButtonText(config.errorActionButton);
                this.actionView.setSecondaryButtonText(config.errorSecondaryButton);

                this.loggerProvider.get().logInfo(
                        "UZCheckPermissions",
                        "L02E015",
                        String.format(
                                "The user was asked to grant permissions - micro: %s camera: %s",
                                shouldDisplayMicrophoneDeniedInfo,
                                shouldDisplayCameraDeniedInfo));
            }
        }
    }

    /**
     * In state 3 each enabled permission at state 3 is flagged, and in state 4 each enabled
     * permission at state 2; the flags go to a view built on the dialog host's activity. Any other
     * state wraps a PermissionInfoView, built on actionView's context, in a FrameLayout that spans
     * the full width and wraps its height.
     */
    public final View createPermissionView() {
        View view;
        if (this.currentState == 3) {
            var showMicroResult =
                    this.config.audioEnabled
                            && permissionChecker.getMicrophonePermissionState() == 3;

            var showCameraResult =
                    this.config.videoEnabled
                            && permissionChecker.getCameraPermissionState() == 3;

            view = new SelectionTileView(
                    this.permissionCallback.getActivity(),
                    this.config,
                    this.permissionStatus,
                    this.rationaleConfig,
                    showMicroResult,
                    showCameraResult);
        } else if (this.currentState == 4) {
            var showMicroRationale =
                    this.config.audioEnabled
                            && permissionChecker.getMicrophonePermissionState() == 2;

            var showCameraRationale =
                    this.config.videoEnabled
                            && permissionChecker.getCameraPermissionState() == 2;

            view = new TitleSubtitleView(
                    this.permissionCallback.getActivity(),
                    this.config,
                    this.permissionStatus,
                    showMicroRationale,
                    showCameraRationale);
        } else {
            var permissionInfoView = new PermissionInfoView(
                    this.actionView.getContext(),
                    this.permissionStatus,
                    this.config);
            var frameLayout = new FrameLayout(this.actionView.getContext());

            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            frameLayout.addView(permissionInfoView);

            view = frameLayout;
        }

        return view;
    }

    @Override
    public final void setCallback(DialogHost callback) {
        this.permissionCallback = callback;
    }

    @Override
    public final void setListener(NavigationBarLayout listener) {
        this.actionView = listener;
    }

    @Override
    public final void readJson(JSONObject configJson) {
        // Must run before start, because updateState and pause read config.
        this.config = new StudyPermissionConfig(configJson);
    }

    @Override
    public final void cancel() {
        // Re-reads the permissions first so pause picks the layout from the current state.
        this.updateState();
        this.pause();
    }

    @Override
    public final String getName() {
        return "permissions";
    }
}
