package unnamed;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the screen share
 * step's button asks the user to allow the screen capture; the answer returns to the SDK's screen
 * (ZalviriaActivity.onActivityResult), which hands it to the virtual display and ends the step.
 */
public final class ScreenShareActionsCallback implements ActionsCallback {
    public final ScreenShareFeature feature;

    public ScreenShareActionsCallback(ScreenShareFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onConfirm() {
        VirtualDisplayHandler.requestScreenCapture(feature.callback.getActivity());
    }
}
