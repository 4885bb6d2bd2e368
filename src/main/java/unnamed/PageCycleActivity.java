/*
 * Shows seventeen fixed screens, plus a blank fallback, inside one NavigationBarLayout, and the
 * volume keys step between them. onCreate builds the dependency component, injects sessionManager
 * and upload by hand, and creates the shared theme, navigation layout, tracker and progress
 * layout. It then calls refreshPage for index 0. refreshPage reads pageIndex and reconfigures the
 * same wizardView each time. Most pages get fresh content views, but the progress pages reuse the
 * single summaryView. onKeyDown changes pageIndex and calls refreshPage again, so pageIndex alone
 * decides which screen appears.
 */
package unnamed;

import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

public class PageCycleActivity extends Activity {
    /**
     * Page that refreshPage shows. The volume keys move it by one with no bounds, and any value
     * outside 0 to 16 yields the blank fallback page.
     */
    public int pageIndex;
    /**
     * Assigned in onCreate from a DeviceUtils that is built with the component's context and
     * passed through its members injector. wizardView and several pages use it.
     */
    @Injected
    public DeviceUtils sessionManager;
    /**
     * Supplies the texts and levels for pages 8 to 11. It is populated in onCreate before
     * summaryView is constructed with it.
     */
    public PageTracker tracker;
    public NavigationBarLayout wizardView;
    /**
     * One instance shared by pages 8, 9 and 10. Each branch changes only some of its settings, so
     * the rest persist from whichever of these pages was shown before.
     */
    public ProgressBarLayout summaryView;
    /**
     * Built and injected in onCreate, where it populates tracker.
     */
    @Injected
    public UploadStatusTextMapper upload;
    /**
     * Theme handed to wizardView and to every content view. It must exist before either is built,
     * which onCreate ensures.
     */
    public CardTheme presenter;

    /**
     * Rebuilds the screen for pageIndex by setting wizardView's title, content, loading state,
     * button texts, visibility and enabled flags. wizardView keeps earlier settings, so anything a
     * branch skips carries over. For example, page 11 never touches the secondary button text or
     * enabled state.
     */
    public final void refreshPage() {
        int i = this.pageIndex;
        if (i == 0) {
            // Pages 0 to 7 and 12 to 15 create a new config object and content view on every
            // visit, so nothing from an earlier visit to that page survives.
            StudyCompletion data = new StudyCompletion(null);
            IntroPageView introController = new IntroPageView(this, data, this.presenter);
            this.wizardView.setNavigationTitle(data.title);
            this.wizardView.setContentView(introController, true);
            this.wizardView.setLoadingState(true, true);
            this.wizardView.setActionButtonText(data.actionButton);
            this.wizardView.setSecondaryButtonText("");
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 1) {
            StudyPermissionConfig data2 = new StudyPermissionConfig(null);
            // Pages 1, 2 and 3 share config and view type and differ only in the two trailing
            // flags: true/true, false/true and true/false.
            SelectionTileView controller = new SelectionTileView(this, data2, this.presenter, this.sessionManager, true, true);
            this.wizardView.setNavigationTitle(data2.permissionsTitle);
            this.wizardView.setContentView(controller, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionButtonText(data2.permissionsActionButton);
            this.wizardView.setSecondaryButtonText(data2.permissionsSecondaryButton);
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 2) {
            StudyPermissionConfig data3 = new StudyPermissionConfig(null);
            SelectionTileView controller2 = new SelectionTileView(this, data3, this.presenter, this.sessionManager, false, true);
            this.wizardView.setNavigationTitle(data3.permissionsTitle);
            this.wizardView.setContentView(controller2, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionButtonText(data3.permissionsActionButton);
            this.wizardView.setSecondaryButtonText(data3.permissionsSecondaryButton);
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 3) {
            StudyPermissionConfig data4 = new StudyPermissionConfig(null);
            SelectionTileView controller3 = new SelectionTileView(this, data4, this.presenter, this.sessionManager, true, false);
            this.wizardView.setNavigationTitle(data4.permissionsTitle);
            this.wizardView.setContentView(controller3, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionButtonText(data4.permissionsActionButton);
            this.wizardView.setSecondaryButtonText(data4.permissionsSecondaryButton);
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 4) {
            StudyPermissionConfig data5 = new StudyPermissionConfig(null);
            // Pages 4 to 6 repeat the same flag pattern with TitleSubtitleView. Page 6 takes its
            // navigation title from errorPrimaryDescription rather than from a title field.
            TitleSubtitleView controller4 = new TitleSubtitleView(this, data5, this.presenter, true, true);
            this.wizardView.setNavigationTitle(data5.errorBothTitle);
            this.wizardView.setContentView(controller4, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionButtonText(data5.errorActionButton);
            this.wizardView.setSecondaryButtonText(data5.errorSecondaryButton);
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 5) {
            StudyPermissionConfig data6 = new StudyPermissionConfig(null);
            TitleSubtitleView controller5 = new TitleSubtitleView(this, data6, this.presenter, false, true);
            this.wizardView.setNavigationTitle(data6.errorVideoTitle);
            this.wizardView.setContentView(controller5, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionButtonText(data6.errorActionButton);
            this.wizardView.setSecondaryButtonText(data6.errorSecondaryButton);
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 6) {
            StudyPermissionConfig data7 = new StudyPermissionConfig(null);
            TitleSubtitleView controller6 = new TitleSubtitleView(this, data7, this.presenter, true, false);
            this.wizardView.setNavigationTitle(data7.errorPrimaryDescription);
            this.wizardView.setContentView(controller6, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionButtonText(data7.errorActionButton);
            this.wizardView.setSecondaryButtonText(data7.errorSecondaryButton);
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 7) {
            StudyPermissionConfig data8 = new StudyPermissionConfig(null);
            PermissionInfoView controller7 = new PermissionInfoView(this, this.presenter, data8);
            this.wizardView.setNavigationTitle(data8.welcomeTitle);
            this.wizardView.setContentView(controller7, true);
            this.wizardView.setLoadingState(true, true);
            this.wizardView.setActionButtonText(data8.welcomeActionButton);
            this.wizardView.setSecondaryButtonText("");
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 8) {
            // Pages 8 to 10 drive the shared summaryView through uploading, failed and complete
            // states. Page 8 posts 0.4 and hides the actions, leaving the primary text and button
            // settings as the previous page left them.
            this.summaryView.setProgressLevel(this.tracker.uploadingLevel, true);
            this.summaryView.postProgress(0.4f, true);
            this.summaryView.setAutoUpdateTitle(true);
            this.summaryView.setSecondaryText(this.tracker.uploadingText);
            this.wizardView.setNavigationTitle(this.tracker.uploadTitle);
            this.wizardView.setContentView(this.summaryView, true);
            this.wizardView.setActionsVisible(false, true);
        } else if (i == 9) {
            // Unlike pages 8 and 10, page 9 makes no postProgress call. It re-enables and shows
            // both action buttons with the tracker's failure texts.
            this.summaryView.setProgressLevel(this.tracker.failedLevel, true);
            this.summaryView.setAutoUpdateTitle(false);
            this.summaryView.setPrimaryText(this.tracker.failedPrimaryText);
            this.summaryView.setSecondaryText(this.tracker.failedSecondaryText);
            this.wizardView.setNavigationTitle(this.tracker.uploadTitle);
            this.wizardView.setContentView(this.summaryView, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setActionButtonText(this.tracker.failedActionButton);
            this.wizardView.setSecondaryButtonEnabled(true);
            this.wizardView.setSecondaryButtonText(this.tracker.failedSecondaryButton);
            this.wizardView.setActionsVisible(true, true);
        } else if (i == 10) {
            this.summaryView.setProgressLevel(this.tracker.completeLevel, true);
            // Page 10 posts full progress of 1.0 and blanks the secondary text, so the uploading
            // or failure text from page 8 or 9 does not linger.
            this.summaryView.postProgress(1.0f, false);
            this.summaryView.playBounceAnimation();
            this.summaryView.setAutoUpdateTitle(false);
            this.summaryView.setPrimaryText(this.tracker.completePrimaryText);
            this.summaryView.setSecondaryText("");
            this.wizardView.setNavigationTitle(this.tracker.completeTitle);
            this.wizardView.setContentView(this.summaryView, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionsVisible(false, true);
        } else if (i == 11) {
            TemplateTextView text = new TemplateTextView(this, this.presenter);
            text.setText(this.tracker.infoText);
            // The only setContentView call here whose second argument is false.
            this.wizardView.setContentView(text, false);
            this.wizardView.setNavigationTitle(this.tracker.infoTitle);
            this.wizardView.setActionButtonText(this.tracker.infoActionButton);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setLoadingState(true, true);
            this.wizardView.setActionsVisible(true, true);
        } else if (i == 12) {
            FeedbackVideoConfig data9 = new FeedbackVideoConfig(null);
            // ConsentView holds this callback and may call it after refreshPage returns. It
            // therefore reads wizardView when called and skips setFullscreen if the field is null.
            ConsentView controller8 = new ConsentView(this, data9, this.presenter, null, new BooleanCallback() {
                @Override // unnamed.BooleanCallback
                public final void onResult(boolean z) {
                    if (PageCycleActivity.this.wizardView != null) {
                        PageCycleActivity.this.wizardView.setFullscreen(z, true);
                    }
                }
            });
            this.wizardView.setNavigationTitle(data9.title);
            this.wizardView.setContentView(controller8, true);
            this.wizardView.setLoadingState(true, true);
            this.wizardView.setActionButtonText(data9.primaryButton);
            this.wizardView.setSecondaryButtonText("");
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(false);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 13) {
            AudioCheckConfig model = new AudioCheckConfig(null);
            PlaceholderLayout controller9 = new PlaceholderLayout(this, model, this.presenter, this.sessionManager);
            // Sets the content's player to full volume. The Double-to-float conversion yields
            // exactly 1.0f.
            controller9.player.setVolume(Double.valueOf(1.0d).floatValue());
            this.wizardView.setNavigationTitle(model.audioTitle);
            this.wizardView.setContentView(controller9, true);
            this.wizardView.setLoadingState(true, true);
            this.wizardView.setActionButtonText(model.errorPrimaryText);
            this.wizardView.setSecondaryButtonText("");
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 14) {
            AudioCheckConfig model2 = new AudioCheckConfig(null);
            CardLayout controller10 = new CardLayout(this, model2, this.presenter, this.sessionManager);
            this.wizardView.setNavigationTitle(model2.errorTitle);
            this.wizardView.setContentView(controller10, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionButtonText(model2.errorPrimaryButton);
            this.wizardView.setSecondaryButtonText(model2.errorSecondaryButton);
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 15) {
            StorageWarningConfig model3 = new StorageWarningConfig(null);
            ItemCardLayout controller11 = new ItemCardLayout(this, model3, this.presenter, this.sessionManager);
            this.wizardView.setNavigationTitle(model3.title);
            this.wizardView.setContentView(controller11, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionButtonText(model3.actionButton);
            this.wizardView.setSecondaryButtonText(model3.secondaryButton);
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        } else if (i == 16) {
            ColorParser.parse("rgb(203,51,0)");
            // Page 16 uses literal strings instead of a config object and leaves both action
            // buttons disabled.
            StoragePageView view = new StoragePageView(this);
            this.wizardView.setNavigationTitle("Storage");
            this.wizardView.setContentView(view, true);
            this.wizardView.setLoadingState(false, true);
            this.wizardView.setActionButtonText("Retry");
            this.wizardView.setSecondaryButtonText("Abandon study");
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(false);
            this.wizardView.setSecondaryButtonEnabled(false);
        } else {
            // Any index outside 0 to 16 lands here, for example -1 after volume down on page 0. It
            // shows an empty View with a blank title and blank button texts.
            this.wizardView.setNavigationTitle("");
            View control = new View(this);
            this.wizardView.setContentView(control, true);
            this.wizardView.setLoadingState(true, true);
            this.wizardView.setActionButtonText("");
            this.wizardView.setSecondaryButtonText("");
            this.wizardView.setActionsVisible(true, true);
            this.wizardView.setActionButtonEnabled(true);
            this.wizardView.setSecondaryButtonEnabled(true);
        }
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        // Closes the activity directly rather than stepping back to an earlier page.
        finish();
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The null check keeps updateLayout from being called before wizardView exists.
        if (this.wizardView != null) {
            // runOnUiThread runs the task at once when already on the UI thread, which is where
            // this callback arrives, and otherwise posts it.
            runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    PageCycleActivity.this.wizardView.updateLayout();
                }
            });
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Build the component and resolve the injected fields from it
        AppComponent.Builder builder = new AppComponent.Builder().setContextHolder(new ContextHolder(getApplication()));
        // checkNotNull throws NullPointerException on null. The fresh instances passed here are
        // never null.
        builder.reservedMarker = Preconditions.checkNotNull(new ReservedMarker());
        builder.appModule = Preconditions.checkNotNull(new AppModule());
        builder.serviceModule = Preconditions.checkNotNull(new ServiceModule());
        AppComponent c = builder.build();
        // The component yields a members injector rather than a finished DeviceUtils. The object
        // is therefore constructed here with the component's context and then has its members
        // injected.
        MembersInjector<DeviceUtils> lazyContext = (MembersInjector<DeviceUtils>) c.availableSessions.get();
        // Throws NullPointerException with this message if the component's context is null.
        Context deviceSpace = Preconditions.checkNotNull(c.uploadStatusInjector.context, "Cannot return null from a non-@Nullable @Provides method");
        Intrinsics.checkNotNullParameter(lazyContext, "injector");
        Intrinsics.checkNotNullParameter(deviceSpace, "context");
        DeviceUtils deviceUtils = new DeviceUtils(deviceSpace);
        lazyContext.injectMembers(deviceUtils);
        this.sessionManager = Preconditions.checkNotNull(deviceUtils, "Cannot return null from a non-@Nullable @Provides method");
        MembersInjector<UploadStatusTextMapper> tracker = (MembersInjector<UploadStatusTextMapper>) c.sessionProvider.get();
        Intrinsics.checkNotNullParameter(tracker, "injector");
        // Same construct-then-inject pattern as DeviceUtils, using the mapper's no-argument
        // constructor.
        UploadStatusTextMapper mapper = new UploadStatusTextMapper();
        tracker.injectMembers(mapper);
        this.upload = Preconditions.checkNotNull(mapper, "Cannot return null from a non-@Nullable @Provides method");
        c.ackManager.get();
        // The order below matters. presenter must exist before wizardView, and tracker must be
        // populated before summaryView receives it, because refreshPage reads all of them.
        this.pageIndex = 0;
        this.presenter = new CardTheme(null);
        this.wizardView = new NavigationBarLayout(this, this.presenter, this.sessionManager);
        this.tracker = new PageTracker();
        // Runs before summaryView is constructed with tracker, so the progress layout starts from
        // a populated tracker.
        this.upload.populateModel(this.tracker);
        this.summaryView = new ProgressBarLayout(this, this.presenter, this.tracker);
        // -1 is MATCH_PARENT for both width and height, so wizardView fills the window.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(-1, -1);
        addContentView(this.wizardView, params);
        // Renders page 0 only once every field refreshPage reads has been assigned.
        refreshPage();
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, "You can change views using the volume buttons", 0).show();
    }

    // Volume up (24) and volume down (25) step through the pages
    @Override // android.app.Activity
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == 24) {
            // No upper bound applies. From 16, two presses give 18, which shows the blank page,
            // and two volume-down presses are needed to get back to 16.
            this.pageIndex++;
            refreshPage();
            return true;
        } else if (keyCode != 25) {
            // Every key except the two volume keys gets the Activity's default handling.
            return super.onKeyDown(keyCode, event);
        } else {
            this.pageIndex--;
            refreshPage();
            return true;
        }
    }
}
