/*
 * Shows upload progress inside a navigation bar and turns the bar's buttons into state-machine
 * events. setState stores an UploadState at once and posts applyState to the UI thread to redraw
 * the title, buttons and content view; SUCCESS also schedules notifyUploadComplete two seconds
 * later on the main looper. Progress enters through onProgressChanged, the end of the queue
 * through onQueueIdle, and the bar's animation callback through onAnimationComplete, which sets
 * SUCCESS. onConfirm and onCancel act by the current state. Reading an unset collaborator such as
 * stateMachine or log throws UninitializedPropertyAccessException.
 */
package com.zalviria.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import unnamed.ActionFactory;
import unnamed.ActionsCallback;
import unnamed.AnimationCallback;
import unnamed.CardTheme;
import unnamed.CookieStore;
import unnamed.DeviceUtils;
import unnamed.ZalviRiaIdentifierData;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NavigationBarLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PageTracker;
import unnamed.ProgressBarLayout;
import javax.inject.Provider;
import unnamed.UZQueueManager;
import unnamed.RemoteLogger;
import unnamed.ResourceManager;
import unnamed.TemplateTextView;
import unnamed.TestOnly;
import unnamed.ProgressListener;
import unnamed.UploadStatusTextMapper;

public final class UploadBarManager implements ProgressListener, ActionsCallback, AnimationCallback {
    /**
     * When this is null, setState skips all view updates. Building a new view requires it, because
     * checkNotNull throws otherwise.
     */
    @Nullable
    public Activity activity;
    /**
     * Every use is null-checked, so without a navigation bar applyState still creates and updates
     * the content views but never installs them.
     */
    @Nullable
    public NavigationBarLayout navigationBar;
    /**
     * Built lazily by createViewIfNeeded. ABORT and LOST_DATA set it to null when they first build
     * the text view, so a later UPLOADING, SUCCESS or ERROR builds a fresh bar.
     */
    @Nullable
    public ProgressBarLayout uploadBar;
    /**
     * Text view for ABORT and LOST_DATA. At most one of this and uploadBar is non-null, because
     * building either one clears the other.
     */
    @Nullable
    public TemplateTextView statusText;
    /**
     * Written on the caller's thread before the UI update is posted, so onConfirm, onCancel and
     * onProgressChanged see the new state even before the views change.
     */
    @Nullable
    public UploadState state;
    /**
     * Theme passed to every view this class builds. It must be set before the first state that
     * needs a new view, or the build throws.
     */
    public CardTheme templateStyleModel;
    /**
     * Source of every title, text and progress value the states show, and of the quit action's
     * fields. It is also handed to each new ProgressBarLayout.
     */
    @NonNull
    public PageTracker labels;
    /**
     * Holds the highest progress reported. Only onProgressChanged raises it, and it is never lowered.
     */
    public float progress;
    @TestOnly
    public UploadStatusTextMapper dialogs;
    @TestOnly
    public DeviceUtils taskScheduler;
    @TestOnly
    public ActionFactory actionFactory;
    @TestOnly
    public StateMachine stateMachine;
    @TestOnly
    public Context appContext;
    @TestOnly
    public UZQueueManager clock;
    @TestOnly
    public ResourceManager eventLogger;
    @TestOnly
    public RemoteLogger log;
    @TestOnly
    public Provider<PresentationManager> presentationManager;

    /**
     * Only UPLOADING lets onProgressChanged move the bar. ERROR, ABORT and LOST_DATA give the
     * confirm button its meaning in onConfirm.
     */
    public enum UploadState {
        UPLOADING,
        ERROR,
        SUCCESS,
        ABORT,
        LOST_DATA
    }

    public UploadBarManager() {
        this.labels = new PageTracker(0);
    }

    @Override
    public final void onProgressChanged(float f) {
        // A report is dropped unless it beats the stored peak while uploading. For example, after
        // 0.4 a later 0.3 is ignored, and 0.5 is stored and posted with animation. Because the
        // peak is never reset, after an ERROR retry the bar moves only once a report exceeds the
        // earlier peak.
        if (f > this.progress && this.state == UploadState.UPLOADING) {
            this.progress = f;
            ProgressBarLayout progressBarLayout = this.uploadBar;
            if (progressBarLayout != null) {
                progressBarLayout.postProgress(f, true);
            }
        }
    }

    /**
     * z is the animate flag handed to the views. The view update is skipped entirely when activity
     * is null, but the SUCCESS timer is scheduled either way.
     */
    public final void setState(UploadState uploadState, boolean z) {
        this.state = uploadState;
        Activity activity = this.activity;
        if (activity != null) {
            activity.runOnUiThread(() -> UploadBarManager.applyState(this, uploadState, z));
        }
        // Each SUCCESS call posts its own timer, so setting SUCCESS twice sends UploadComplete
        // twice.
        if (uploadState == UploadState.SUCCESS) {
            scheduleSuccessDismiss();
        }
    }

    /**
     * Renders one state on the UI thread. It sets the navigation bar's title, buttons and loading
     * state, then the content view: a ProgressBarLayout for UPLOADING, SUCCESS and ERROR, and a
     * TemplateTextView for ABORT and LOST_DATA. A null state changes nothing but the final
     * invalidate.
     */
    public static final void applyState(UploadBarManager uploadBarManager, UploadState uploadState, boolean z) {
        Intrinsics.checkNotNullParameter(uploadBarManager, "this$0");
        if (uploadState != null) {
            switch (uploadState) {
                case UPLOADING:
                    NavigationBarLayout navigationBarLayout = uploadBarManager.navigationBar;
                    if (navigationBarLayout != null) {
                        navigationBarLayout.setActionsVisible(false, z);
                    }
                    NavigationBarLayout navigationBarLayout2 = uploadBarManager.navigationBar;
                    if (navigationBarLayout2 != null) {
                        navigationBarLayout2.setNavigationTitle(uploadBarManager.labels.uploadingTitle);
                    }
                    // The bar is installed as content only when it was just built. An existing bar
                    // stays in place and is only updated by the calls below.
                    if (uploadBarManager.createViewIfNeeded()) {
                        NavigationBarLayout navigationBarLayout3 = uploadBarManager.navigationBar;
                        if (navigationBarLayout3 != null) {
                            navigationBarLayout3.setContentView(uploadBarManager.uploadBar, z);
                        }
                    }
                    ProgressBarLayout progressBarLayout = uploadBarManager.uploadBar;
                    if (progressBarLayout != null) {
                        // Title auto-update is on only while uploading. SUCCESS and ERROR turn it
                        // off before setting their own primary text.
                        progressBarLayout.setAutoUpdateTitle(true);
                    }
                    ProgressBarLayout progressBarLayout2 = uploadBarManager.uploadBar;
                    if (progressBarLayout2 != null) {
                        // The bar is set to the labels' uploading value, while the text shows the
                        // peak stored by onProgressChanged.
                        progressBarLayout2.postProgress(uploadBarManager.labels.uploadingProgress, z);
                    }
                    ProgressBarLayout progressBarLayout3 = uploadBarManager.uploadBar;
                    if (progressBarLayout3 != null) {
                        progressBarLayout3.setProgressText(uploadBarManager.progress);
                    }
                    ProgressBarLayout progressBarLayout4 = uploadBarManager.uploadBar;
                    if (progressBarLayout4 != null) {
                        progressBarLayout4.setSecondaryText(uploadBarManager.labels.uploadingSecondaryText);
                    }
                    break;
                case SUCCESS:
                    NavigationBarLayout navigationBarLayout4 = uploadBarManager.navigationBar;
                    if (navigationBarLayout4 != null) {
                        // SUCCESS forces animation on for hiding the actions and posting the
                        // success value, whatever z is, and ends with a bounce animation.
                        navigationBarLayout4.setActionsVisible(false, true);
                    }
                    NavigationBarLayout navigationBarLayout5 = uploadBarManager.navigationBar;
                    if (navigationBarLayout5 != null) {
                        navigationBarLayout5.setNavigationTitle(uploadBarManager.labels.successTitle);
                    }
                    if (uploadBarManager.createViewIfNeeded()) {
                        NavigationBarLayout navigationBarLayout6 = uploadBarManager.navigationBar;
                        if (navigationBarLayout6 != null) {
                            navigationBarLayout6.setContentView(uploadBarManager.uploadBar, z);
                        }
                    }
                    ProgressBarLayout progressBarLayout5 = uploadBarManager.uploadBar;
                    if (progressBarLayout5 != null) {
                        progressBarLayout5.setAutoUpdateTitle(false);
                    }
                    ProgressBarLayout progressBarLayout6 = uploadBarManager.uploadBar;
                    if (progressBarLayout6 != null) {
                        progressBarLayout6.postProgress(uploadBarManager.labels.successProgress, true);
                    }
                    ProgressBarLayout progressBarLayout7 = uploadBarManager.uploadBar;
                    if (progressBarLayout7 != null) {
                        progressBarLayout7.setPrimaryText(uploadBarManager.labels.successPrimaryText);
                    }
                    ProgressBarLayout progressBarLayout8 = uploadBarManager.uploadBar;
                    if (progressBarLayout8 != null) {
                        // Clears any secondary text left over from the uploading or error state.
                        progressBarLayout8.setSecondaryText("");
                    }
                    ProgressBarLayout progressBarLayout9 = uploadBarManager.uploadBar;
                    if (progressBarLayout9 != null) {
                        progressBarLayout9.playBounceAnimation();
                    }
                    break;
                case ERROR:
                    NavigationBarLayout navigationBarLayout7 = uploadBarManager.navigationBar;
                    if (navigationBarLayout7 != null) {
                        // ERROR stops the loading state and shows the actions with the error
                        // texts. There, a confirm retries through onConfirm and a cancel builds
                        // the quit action in onCancel.
                        navigationBarLayout7.setLoadingState(false, false);
                    }
                    NavigationBarLayout navigationBarLayout8 = uploadBarManager.navigationBar;
                    if (navigationBarLayout8 != null) {
                        navigationBarLayout8.setActionButtonText(uploadBarManager.labels.errorActionButtonText);
                    }
                    NavigationBarLayout navigationBarLayout9 = uploadBarManager.navigationBar;
                    if (navigationBarLayout9 != null) {
                        navigationBarLayout9.setSecondaryButtonText(uploadBarManager.labels.errorSecondaryButtonText);
                    }
                    NavigationBarLayout navigationBarLayout10 = uploadBarManager.navigationBar;
                    if (navigationBarLayout10 != null) {
                        navigationBarLayout10.setActionsVisible(true, true);
                    }
                    NavigationBarLayout navigationBarLayout11 = uploadBarManager.navigationBar;
                    if (navigationBarLayout11 != null) {
                        navigationBarLayout11.setNavigationTitle(uploadBarManager.labels.errorTitle);
                    }
                    if (uploadBarManager.createViewIfNeeded()) {
                        NavigationBarLayout navigationBarLayout12 = uploadBarManager.navigationBar;
                        if (navigationBarLayout12 != null) {
                            navigationBarLayout12.setContentView(uploadBarManager.uploadBar, z);
                        }
                    }
                    ProgressBarLayout progressBarLayout10 = uploadBarManager.uploadBar;
                    if (progressBarLayout10 != null) {
                        progressBarLayout10.setAutoUpdateTitle(false);
                    }
                    ProgressBarLayout progressBarLayout11 = uploadBarManager.uploadBar;
                    if (progressBarLayout11 != null) {
                        progressBarLayout11.postProgress(uploadBarManager.labels.errorProgress, z);
                    }
                    ProgressBarLayout progressBarLayout12 = uploadBarManager.uploadBar;
                    if (progressBarLayout12 != null) {
                        progressBarLayout12.setPrimaryText(uploadBarManager.labels.errorPrimaryText);
                    }
                    ProgressBarLayout progressBarLayout13 = uploadBarManager.uploadBar;
                    if (progressBarLayout13 != null) {
                        progressBarLayout13.setSecondaryText(uploadBarManager.labels.errorSecondaryText);
                    }
                    break;
                case ABORT:
                    // ABORT and LOST_DATA set only the action button text and turn the loading
                    // state on, unlike ERROR.
                    NavigationBarLayout navigationBarLayout13 = uploadBarManager.navigationBar;
                    if (navigationBarLayout13 != null) {
                        navigationBarLayout13.setNavigationTitle(uploadBarManager.labels.abortTitle);
                    }
                    NavigationBarLayout navigationBarLayout14 = uploadBarManager.navigationBar;
                    if (navigationBarLayout14 != null) {
                        navigationBarLayout14.setActionButtonText(uploadBarManager.labels.abortActionButtonText);
                    }
                    NavigationBarLayout navigationBarLayout15 = uploadBarManager.navigationBar;
                    if (navigationBarLayout15 != null) {
                        navigationBarLayout15.setLoadingState(true, true);
                    }
                    NavigationBarLayout navigationBarLayout16 = uploadBarManager.navigationBar;
                    if (navigationBarLayout16 != null) {
                        navigationBarLayout16.setActionsVisible(true, true);
                    }
                    // The progress bar is replaced by a text view only when none exists. If one is
                    // already shown, as for LOST_DATA after ABORT, it is reused and only its text
                    // changes below.
                    if (uploadBarManager.statusText == null) {
                        uploadBarManager.uploadBar = null;
                        Activity activity = uploadBarManager.activity;
                        Intrinsics.checkNotNull(activity);
                        CardTheme cardTheme = uploadBarManager.templateStyleModel;
                        if (cardTheme == null) {
                            // Throws when templateStyleModel is unset, so the null assignment
                            // after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("templateStyleModel");
                            cardTheme = null;
                        }
                        TemplateTextView templateTextView = new TemplateTextView(activity, cardTheme);
                        uploadBarManager.statusText = templateTextView;
                        NavigationBarLayout navigationBarLayout17 = uploadBarManager.navigationBar;
                        if (navigationBarLayout17 != null) {
                            navigationBarLayout17.setContentView(templateTextView, z);
                        }
                    }
                    TextView templateTextView2 = uploadBarManager.statusText;
                    if (templateTextView2 != null) {
                        templateTextView2.setText(uploadBarManager.labels.abortText);
                    }
                    break;
                case LOST_DATA:
                    NavigationBarLayout navigationBarLayout18 = uploadBarManager.navigationBar;
                    if (navigationBarLayout18 != null) {
                        navigationBarLayout18.setNavigationTitle(uploadBarManager.labels.lostDataTitle);
                    }
                    NavigationBarLayout navigationBarLayout19 = uploadBarManager.navigationBar;
                    if (navigationBarLayout19 != null) {
                        navigationBarLayout19.setActionButtonText(uploadBarManager.labels.lostDataActionButtonText);
                    }
                    NavigationBarLayout navigationBarLayout20 = uploadBarManager.navigationBar;
                    if (navigationBarLayout20 != null) {
                        navigationBarLayout20.setLoadingState(true, true);
                    }
                    NavigationBarLayout navigationBarLayout21 = uploadBarManager.navigationBar;
                    if (navigationBarLayout21 != null) {
                        navigationBarLayout21.setActionsVisible(true, true);
                    }
                    // Same swap to a text view as ABORT, with the lost-data labels.
                    if (uploadBarManager.statusText == null) {
                        uploadBarManager.uploadBar = null;
                        Activity activity2 = uploadBarManager.activity;
                        Intrinsics.checkNotNull(activity2);
                        CardTheme cardTheme2 = uploadBarManager.templateStyleModel;
                        if (cardTheme2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("templateStyleModel");
                            cardTheme2 = null;
                        }
                        TemplateTextView templateTextView3 = new TemplateTextView(activity2, cardTheme2);
                        uploadBarManager.statusText = templateTextView3;
                        NavigationBarLayout navigationBarLayout22 = uploadBarManager.navigationBar;
                        if (navigationBarLayout22 != null) {
                            navigationBarLayout22.setContentView(templateTextView3, z);
                        }
                    }
                    TextView templateTextView4 = uploadBarManager.statusText;
                    if (templateTextView4 != null) {
                        templateTextView4.setText(uploadBarManager.labels.lostDataText);
                    }
                    break;
                default:
                    break;
            }
        }
        // Runs for every state, including null, so the navigation bar redraws after the changes
        // above.
        View view = uploadBarManager.navigationBar;
        if (view != null) {
            view.invalidate();
        }
    }

    @Override
    public final void onCancel() {
        // Cancel means something only in ERROR. It builds an UploadBarQuit action, fills it with
        // the quit alert fields from labels and dispatches it. The state itself is left as ERROR.
        if (this.state == UploadState.ERROR) {
            ActionFactory actionFactory = this.actionFactory;
            StateMachine stateMachine = null;
            if (actionFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("actionFactory");
                actionFactory = null;
            }
            // The cast requires the factory to return a ZalviRiaIdentifierData for UploadBarQuit;
            // anything else throws ClassCastException.
            ZalviRiaIdentifierData quitAction = (ZalviRiaIdentifierData) actionFactory.create(StudyEvent.UploadBarQuit);
            quitAction.label = this.labels.quitAlertLabel;
            quitAction.description = this.labels.quitAlertDescription;
            quitAction.url = this.labels.quitAlertUrl;
            quitAction.locale = this.labels.quitAlertLocale;
            StateMachine stateMachine2 = this.stateMachine;
            if (stateMachine2 != null) {
                stateMachine = stateMachine2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            }
            stateMachine.dispatchAction(quitAction);
        }
    }

    /**
     * Runs from the timer set by scheduleSuccessDismiss and sends UploadComplete without checking
     * the state at that moment.
     */
    public static final void notifyUploadComplete(UploadBarManager uploadBarManager) {
        Intrinsics.checkNotNullParameter(uploadBarManager, "this$0");
        StateMachine stateMachine = uploadBarManager.stateMachine;
        if (stateMachine == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
            stateMachine = null;
        }
        stateMachine.sendActionIdentifier(StudyEvent.UploadComplete);
    }

    @Override
    public final void onQueueIdle(boolean z) {
        RemoteLogger remoteLogger = null;
        // True means the queue finished with errors. Only in UPLOADING is that logged as a warning
        // and turned into an animated move to ERROR; in other states nothing happens.
        if (z) {
            if (this.state == UploadState.UPLOADING) {
                RemoteLogger remoteLogger2 = this.log;
                if (remoteLogger2 != null) {
                    remoteLogger = remoteLogger2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("log");
                }
                remoteLogger.logWarning("UZUploadBarManager", "L01E010", "Upload finished with errors");
                setState(UploadState.ERROR, true);
                return;
            }
            return;
        }
        Context context = this.appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            context = null;
        }
        // On the error-free path, the stored start marker is reset to 0 in every state, but the
        // log entry is written only while UPLOADING. The state is not changed here; SUCCESS
        // arrives through onAnimationComplete.
        CookieStore.put(context, "UZProgressBarStartedUploading", (Long) 0L);
        if (this.state == UploadState.UPLOADING) {
            RemoteLogger remoteLogger3 = this.log;
            if (remoteLogger3 != null) {
                remoteLogger = remoteLogger3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("log");
            }
            remoteLogger.logInfo("UZUploadBarManager", "L01E009", "Upload finished without errors");
        }
    }

    @Override
    public final void onConfirm() {
        // Confirm acts by state: ERROR retries, ABORT sends the quit confirmation, and LOST_DATA
        // dismisses through the presentation manager. UPLOADING, SUCCESS and null do nothing.
        StateMachine stateMachine = null;
        Provider<PresentationManager> provider = null;
        UploadState uploadState = this.state;
        if (uploadState != null) {
            switch (uploadState) {
                case ERROR:
                    // The state goes to UPLOADING before the retry event, so the bar switches back
                    // and onProgressChanged accepts reports again before the queue restarts.
                    setState(UploadState.UPLOADING, true);
                    StateMachine stateMachine2 = this.stateMachine;
                    if (stateMachine2 != null) {
                        stateMachine = stateMachine2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
                    }
                    stateMachine.sendActionIdentifier(StudyEvent.RetryAsyncQueue);
                    return;
                case ABORT:
                    StateMachine stateMachine3 = this.stateMachine;
                    if (stateMachine3 != null) {
                        stateMachine = stateMachine3;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stateMachine");
                    }
                    // The state stays ABORT; only the event is sent.
                    stateMachine.sendActionIdentifier(StudyEvent.UploadBarConfirmQuit);
                    return;
                case LOST_DATA:
                    Provider<PresentationManager> provider2 = this.presentationManager;
                    if (provider2 != null) {
                        provider = provider2;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("presentationManager");
                    }
                    // Obtains a PresentationManager from the provider and calls dismissOnce on
                    // what dismiss returns. The state stays LOST_DATA.
                    provider.get().dismiss().dismissOnce();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Registered on each new ProgressBarLayout in createViewIfNeeded. This is the only place shown
     * that sets SUCCESS, which in turn schedules UploadComplete, and it does so whatever the
     * current state is.
     */
    @Override
    public final void onAnimationComplete() {
        setState(UploadState.SUCCESS, true);
    }

    /**
     * Returns true only when it builds a new bar, which tells applyState to install it as content.
     * It returns false when a bar already exists. Building a bar clears statusText, so a later
     * ABORT or LOST_DATA makes a new text view.
     */
    public final boolean createViewIfNeeded() {
        if (this.uploadBar != null) {
            return false;
        }
        this.statusText = null;
        Activity activity = this.activity;
        // Building the bar requires an activity; checkNotNull throws when it is null.
        Intrinsics.checkNotNull(activity);
        CardTheme cardTheme = this.templateStyleModel;
        if (cardTheme == null) {
            Intrinsics.throwUninitializedPropertyAccessException("templateStyleModel");
            cardTheme = null;
        }
        ProgressBarLayout progressBarLayout = new ProgressBarLayout(activity, cardTheme, this.labels);
        progressBarLayout.setAnimationCallback(this);
        this.uploadBar = progressBarLayout;
        return true;
    }

    public final void scheduleSuccessDismiss() {
        // Posting to the main looper lets this be called from any thread. UploadComplete follows
        // 2000 ms later, and since the Handler is not kept, the post cannot be cancelled from this
        // class.
        new Handler(Looper.getMainLooper()).postDelayed(() -> UploadBarManager.notifyUploadComplete(this), 2000L);
    }
}
