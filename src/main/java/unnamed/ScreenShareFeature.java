/*
 * Screen-share step of a component flow. The host supplies a dialog callback, a navigation layout
 * and JSON texts through the setters; start then builds a session theme from remote config and
 * either reports permission at once or resets a stopping share handler and fills the layout
 * through pause. pause either makes the dialog cancellable or shows the texts, a content view and
 * an actions callback. setCallback, readJson and the @TestOnly fields must be set before start,
 * and the layout is only touched once setListener has run.
 */
package unnamed;

import javax.inject.Provider;
import org.json.JSONObject;

public final class ScreenShareFeature implements ServiceComponent {

    public InfoTexts config;
    public DialogHost callback;
    public NavigationBarLayout view;
    public CardTheme session;

    @TestOnly
    public ResourceManager remoteConfig;

    @TestOnly
    public DeviceUtils tracker;

    @TestOnly
    public Provider<RemoteLogger> loggerProvider;

    @TestOnly
    public VirtualDisplayHandler shareHandler;

    @Override
    public final void setCallback(DialogHost callback2) {
        this.callback = callback2;
    }

    @Override
    public final void readJson(JSONObject jSONObject) {
        this.config = new InfoTexts(jSONObject);
    }

    @Override
    public final void setListener(NavigationBarLayout navigationBarLayout) {
        this.view = navigationBarLayout;
    }

    public void reportScreenPermission(boolean z) {
        StringBuilder sb = new StringBuilder();
        sb.append("Screen permissions was ");
        sb.append(z ? "" : "not ");
        sb.append("granted");
        // The message reads "Screen permissions was granted" or "Screen permissions was not
        // granted", and the event code differs by outcome too.
        loggerProvider.get().logInfo("UZCheckScreenShare", z ? "L02E019" : "L02E020", sb.toString());
        // Cancelability follows the outcome, so the dialog becomes cancellable only when
        // permission was granted.
        this.callback.setCancelable(z);
    }

    @Override
    public final void cancel() {
        // Reports only while the handler is stopping; otherwise cancel has no effect.
        if (shareHandler.isStopping()) {
            reportScreenPermission(true);
        }
    }

    @Override
    public final void pause() {
        // With capture disabled or the handler stopping, no content is shown and the dialog is
        // simply made cancellable.
        if (!remoteConfig.studyConfig.screenCaptureEnabled || shareHandler.isStopping()) {
            this.callback.setCancelable(true);
            return;
        }
        this.view.setNavigationTitle(this.config.title);
        this.view.setActionButtonText(this.config.primaryButton);
        this.view.setActionButtonEnabled(true);
        InfoTexts config = this.config;
        CardTheme iUZOpenSettingsClient = this.session;
        // session is created in start, so calling pause before start hands a null theme to the
        // content view.
        this.view.setContentView(new ItemTileView(this.callback.getActivity(), config, iUZOpenSettingsClient, tracker), true);
        this.view.setActionsCallback(new ScreenShareActionsCallback(this));
        this.view.setLoadingState(false, true);
        this.view.setActionButtonEnabled(true);
        this.view.setActionsVisible(true, true);
        this.view.setSecondaryButtonVisible(false);
        this.view.setSecondaryButtonEnabled(false);
    }

    @Override
    public final String getName() {
        return "screenshare";
    }

    @Override
    public final void start() {
        // Rebuilt on every start from the current study config.
        this.session = new CardTheme(this.remoteConfig.studyConfig);
        // If the dialog is not showing, permission is reported as granted and neither the handler
        // nor the layout is touched.
        if (!this.callback.isShowing()) {
            reportScreenPermission(true);
            return;
        }
        if (this.remoteConfig.studyConfig.screenCaptureEnabled) {
            VirtualDisplayHandler virtualDisplayHandler = this.shareHandler;
            // Only a stopping handler is reset: both flags are cleared, then empty message 6 is
            // sent while holding the handler's lock.
            if (virtualDisplayHandler.isStopping()) {
                virtualDisplayHandler.setCapturing(false);
                virtualDisplayHandler.setStopping(false);
                synchronized (virtualDisplayHandler) {
                    virtualDisplayHandler.sendEmptyMessage(6);
                }
            }
        }
        // Without a listener there is no layout to fill, so start ends after the handler reset.
        if (this.view != null) {
            pause();
        }
    }
}
