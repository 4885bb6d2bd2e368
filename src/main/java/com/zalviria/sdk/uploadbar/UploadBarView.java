/*
 * Shows an upload as a progress bar with a title above it and a message below it, all placed
 * inside a TemplateView that supplies the navigation title and buttons. setProgress animates the
 * bar and the percentage text, and reaching 100% turns the state into SUCCESS. SUCCESS then
 * bounces the bar and, unless autoDismissDelay is negative, finishes the activity and reports
 * onDismissed after that delay. setState maps each upload state to texts, colours, buttons and
 * which child views stay visible. actionsCallback turns button presses into controller calls or
 * activity finishes. The context must be an Activity, because setState, setProgress and several
 * callbacks cast it in order to run on the UI thread or finish.
 */
package com.zalviria.sdk.uploadbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalviria.sdk.template.ActionsCallback;
import com.zalviria.sdk.template.TemplateView;
import com.zalviria.sdk.uploadbar.components.BarView;
import com.zalviria.sdk.uploadbar.components.ExpandableView;
import com.zalviria.sdk.utils.DimensionConverter;
import com.zalviria.sdk.utils.ScreenInfo;

public class UploadBarView extends RelativeLayout {

    private final UploadBarController controller;
    /**
     * The state starts as UPLOADING and the constructor applies it without animation. setState
     * writes this field at once on the calling thread, while the views follow later on the UI
     * thread.
     */
    private UploadStateManager.UploadState state = UploadStateManager.UploadState.UPLOADING;
    private BarView progressBar;
    private TextView titleView;
    private TextView messageView;
    /**
     * Holds the fraction shown by the bar, from 0 to 1. It is updated on every animation frame, so
     * a new setProgress call starts from whatever value is currently drawn.
     */
    private float progressValue;
    private final DimensionConverter density;
    private final UploadBarSettings settings;
    private RelativeLayout.LayoutParams titleLayoutParams;
    private RelativeLayout contentLayout;
    private final ScreenInfo appInfo;

    /**
     * Delay in milliseconds before SUCCESS finishes the activity. Any negative value turns off the
     * automatic finish.
     */
    private int autoDismissDelay;

    /**
     * Ensures the success screen and its dismiss timer run only once. Both the end and the cancel
     * of a progress animation, and any later setProgress that stays at 100%, can request SUCCESS
     * again.
     */
    private boolean successShown;

    private TemplateView template;

    private ActionsCallback actionsCallback = new ActionsCallback() {
        @Override
        public void onPrimaryAction() {
            // In ERROR this retries. ABORT has no break, so it calls abort and then also finishes
            // the activity like LOST_DATA. UPLOADING and SUCCESS do nothing.
            UploadStateManager.UploadState state = getState(UploadBarView.this);
            switch (state) {
                case ERROR:
                    getController(UploadBarView.this).retry();
                    break;
                case ABORT:
                    getController(UploadBarView.this).abort();
                case LOST_DATA:
                    ((Activity) getContext()).finish();
                    break;
            }
        }

        @Override
        public void showErrorDialog() {
            // The dialog only appears in ERROR and cannot be cancelled by tapping outside or
            // pressing back. The confirm button dismisses through the controller, and the back
            // button only closes the dialog, leaving the error screen as it was.
            if(getState(UploadBarView.this) == UploadStateManager.UploadState.ERROR){
                new AlertDialog.Builder(getContext())
                    .setCancelable(false)
                    .setTitle(getSettings(UploadBarView.this).getCancelDialogTitle())
                    .setMessage(getSettings(UploadBarView.this).getCancelDialogMessage())
                    .setNegativeButton(getSettings(UploadBarView.this).getCancelDialogConfirmText(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            getController(UploadBarView.this).dismiss();
                        }
                    })
                    .setPositiveButton(getSettings(UploadBarView.this).getCancelDialogBackText(), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    })
                    .show();
            }

        }

        @Override
        public void onSecondaryAction() {
            // This path is also used for back presses. ERROR asks for confirmation first, ABORT
            // and LOST_DATA behave like the primary action, and the other states ignore it.
            UploadStateManager.UploadState state = getState(UploadBarView.this);
            switch (state) {
                case ERROR:
                    showErrorDialog();
                    break;
                case ABORT:
                case LOST_DATA:
                    onPrimaryAction();
                    break;
            }

        }
    };

    public UploadBarView(Context context, UploadBarController controller, UploadBarSettings settings, DimensionConverter density, ScreenInfo appInfo) {
        // With no template passed in, buildContent creates its own and adds it as a child.
        this(context, controller, settings, density, appInfo, null);
    }

    public UploadBarView(Context context, UploadBarController controller, UploadBarSettings settings, DimensionConverter density, ScreenInfo appInfo, TemplateView template) {
        // The fields must be set before buildContent, because the builders read density, settings
        // and appInfo. refreshLayout needs the template and contentLayout that buildContent
        // creates, so the order of these steps matters.
        super(context);
        this.controller = controller;
        this.progressValue = 0f;
        this.density = density;
        this.settings = settings;
        this.appInfo = appInfo;
        this.template = template;
        autoDismissDelay = 2000;

        buildContent();
        refreshLayout();

        setState(UploadStateManager.UploadState.UPLOADING, false);
    }

    private TextView createTitleView(View progressBar) {
        titleView = new TextView(getContext());

        titleLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // The title is anchored above the bar by the bar's id, so createProgressBar must run
        // first. The 32dp bottom margin sets the gap between title and bar.
        titleLayoutParams.addRule(RelativeLayout.ABOVE, progressBar.getId());
        titleLayoutParams.setMargins(density.dpToPx(8), 0, density.dpToPx(8), density.dpToPx(32));

        titleView.setLayoutParams(titleLayoutParams);
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(18);
        titleView.setTextColor(settings.getTextColor());
        // Fixed ids let the RelativeLayout rules refer to these views.
        titleView.setId(612);

        return titleView;
    }

    private TextView createMessageView(View progressBar) {
        messageView = new TextView(getContext());

        RelativeLayout.LayoutParams messageLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // This mirrors the title: the message is anchored below the bar with a 32dp gap.
        messageLayoutParams.addRule(RelativeLayout.BELOW, progressBar.getId());
        messageLayoutParams.setMargins(density.dpToPx(8), density.dpToPx(32), density.dpToPx(8), 0);

        messageView.setLayoutParams(messageLayoutParams);
        messageView.setGravity(Gravity.CENTER_HORIZONTAL);

        messageView.setTextSize(18);
        messageView.setTextColor(settings.getTextColor());
        messageView.setId(613);

        return messageView;
    }

    private View createProgressBar() {
        progressBar = new BarView(getContext(), settings.getBarColor(), settings.getStrokeColor());
        progressBar.setId(483920);

        // The bar is 20dp high and centred in the content layout, so the title and message arrange
        // themselves around it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                density.dpToPx(20)
        );

        params.setMargins(density.dpToPx(8), 0, density.dpToPx(8), 0);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        progressBar.setLayoutParams(params);
        return progressBar;
    }


    /**
     * On phones, portrait fills the screen and landscape uses a 380dp-wide column. Tablets keep
     * the 400dp by 400dp square set in createContentLayout.
     */
    public void refreshLayout() {
        template.updateLayout();
        if(!appInfo.isTablet()){
            updateLayoutParams();
        }
    }

    private void updateLayoutParams() {
        contentLayout.setLayoutParams(isPortrait() ? fullscreenLayoutParams() : dialogLayoutParams());
    }

    private RelativeLayout.LayoutParams fullscreenLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        return params;
    }

    private RelativeLayout.LayoutParams dialogLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(density.dpToPx(380), RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        return params;
    }

    private RelativeLayout.LayoutParams largeLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(density.dpToPx(400), density.dpToPx(400));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        return params;
    }


    public static UploadBarController getController(UploadBarView uploadBarView) {
        return uploadBarView.controller;
    }

    private void animateEntry() {
        // ObjectAnimator drives a "scale" property on BarView through its setter, going from 0.9
        // to 1.0 with a bounce over 700ms.
        ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(progressBar, "scale", 0.9f, 1.0f);

        bounceAnimator.setInterpolator(new BounceInterpolator());

        bounceAnimator.setDuration(700);

        // Define the listener for the animation
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        };
        bounceAnimator.addListener(listener);
        bounceAnimator.start();

        // The runnable is posted to the main looper, so it runs on the UI thread even if this is
        // called elsewhere. For example, with the default 2000ms the activity finishes about 1.3s
        // after the bounce ends.
        if(autoDismissDelay >= 0) new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                ((Activity) getContext()).finish();
                getController(UploadBarView.this).onDismissed();
            }
        }, autoDismissDelay);
    }


    private ViewGroup.LayoutParams createContainerParams() {
        return new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public boolean isLargeScreen() {
        return appInfo.isTablet();
    }

    public void setAutoDismissDelay(int newValue){
        autoDismissDelay = newValue;
    }

    /**
     * The progress value is a fraction from 0 to 1. The animation takes 15ms per percentage point
     * of change, so going from 0.2 to 0.5 gives round(30) = 30 and lasts 450ms, and going from 0
     * to 1 lasts 1500ms. A zero change gives a zero duration.
     */
    public void setProgress(final float progress) {

        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final float previousProgress = progressValue;

                ObjectAnimator progressAnimator = ObjectAnimator.ofFloat(progressBar, "progress", previousProgress, progress);
                progressAnimator.setInterpolator(new LinearInterpolator());
                long duration = Math.round(Math.abs(progress - previousProgress) * 100);
                progressAnimator.setDuration(15 * duration);

                progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        float currentValue = (float) valueAnimator.getAnimatedValue();
                        setProgressValue(UploadBarView.this, currentValue);

                        // Percentage text is only written while not yet complete and in UPLOADING
                        // or SUCCESS. This keeps error, abort and lost-data titles from being
                        // overwritten, and leaves the title for the success text once 100% is
                        // reached.
                        if (!isComplete(UploadBarView.this) && (getState(UploadBarView.this) == UploadStateManager.UploadState.UPLOADING || getState(UploadBarView.this) == UploadStateManager.UploadState.SUCCESS)) {
                            updateProgressText(UploadBarView.this, currentValue);
                        }
                    }
                });

                progressAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Completion is checked on both end and cancel, so a cancelled animation
                        // that already reached 100% still moves to SUCCESS.
                        if (isComplete(UploadBarView.this)) setState(UploadStateManager.UploadState.SUCCESS);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        if (isComplete(UploadBarView.this)) setState(UploadStateManager.UploadState.SUCCESS);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                progressAnimator.start();
            }
        });
    }

    private boolean isFullyProgressed() {
        // The check rounds to whole percent. For example, 0.995 becomes round(99.5) = 100 and
        // counts as complete, while 0.994 becomes 99 and does not.
        return Math.round(progressValue * 100) == 100;
    }

    private void setProgressText(float value) {
        String uploadedMessage = settings.formatProgress(value);
        titleView.setText(uploadedMessage);
    }

    public void setState(final UploadStateManager.UploadState newState) {
        setState(newState, true);
    }
    /**
     * Each branch inside the labelled block follows one of three paths. "break keepProgress" jumps
     * past the block to prepare and keep the bar and message. A plain break leaves the switch but
     * stays in the block, which hides the bar and message and centres the title. A return skips
     * both.
     */
    public void setState(final UploadStateManager.UploadState newState, final boolean animate) {
        this.state = newState;

        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ExpandableView progressExpandable = new ExpandableView(progressBar, animate);
                ExpandableView messageExpandable = new ExpandableView(messageView, animate);
                // States that keep the progress bar visible leave this block early
                keepProgress:
                {
                    switch (newState) {
                        case UPLOADING:
                            // Uploading hides the buttons, restores the normal bar colour from
                            // whatever colour it shows now, and rewrites the percentage text
                            // straight away.
                            template.setShowButtonContainer(false, true);
                            template.setNavigationTitle(settings.getUploadingTitle());
                            animateViewBarColor(UploadBarView.this, progressBar.getBarColor(), settings.getBarColor());
                            messageView.setText(settings.getUploadingMessage());
                            updateProgressText(UploadBarView.this, progressValue);

                            break keepProgress;
                        case SUCCESS:
                            template.setShowButtonContainer(false, true);
                            // Before progress reaches 100%, SUCCESS only hides the buttons and
                            // keeps the bar showing. The real success screen waits until
                            // setProgress completes.
                            if (isComplete(UploadBarView.this)) {
                                // A repeat call returns here before any expandable completes or
                                // the layout refreshes, which leaves the first success screen
                                // untouched.
                                if (successShown) return;
                                successShown = true;
                                template.setNavigationTitle(settings.getSuccessTitle());
                                animateViewBarColor(UploadBarView.this, progressBar.getBarColor(), settings.getSuccessBarColor());
                                titleView.setText(settings.getSuccessText());
                                messageView.setText("");

                                progressExpandable.prepare();
                                messageExpandable.show();
                                // This starts the bounce and, through animateEntry, schedules the
                                // automatic finish.
                                startEntryAnimation(UploadBarView.this);

                                progressExpandable.complete();
                                messageExpandable.complete();
                                refreshLayout();
                                return;
                            }
                            break keepProgress;
                        case ERROR:
                            // The error state shows two buttons, retry and cancel. Their actions
                            // go through onPrimaryAction (retry) and onSecondaryAction (confirm
                            // dialog).
                            template.setSingleButtonMode(false, false);
                            template.setActionButtonText(settings.getRetryButtonText());
                            template.setSecondaryButtonText(settings.getCancelButtonText());
                            template.setShowButtonContainer(true, true);
                            template.setNavigationTitle(settings.getErrorTitle());
                            animateViewBarColor(UploadBarView.this, progressBar.getBarColor(), settings.getErrorBarColor());
                            titleView.setText(settings.getErrorText());
                            messageView.setText(settings.getErrorMessage());
                            break keepProgress;
                        case ABORT:
                            // ABORT and LOST_DATA show one close button and a title only. Their
                            // plain break leads into the hiding step below.
                            template.setNavigationTitle(settings.getAbortTitle());
                            template.setActionButtonText(settings.getCloseButtonText());
                            template.setSingleButtonMode(true, true);
                            template.setShowButtonContainer(true, true);

                            titleView.setText(settings.getAbortText());
                            break;
                        case LOST_DATA:
                            template.setNavigationTitle(settings.getLostDataTitle());
                            template.setActionButtonText(settings.getCloseButtonText());
                            template.setSingleButtonMode(true, true);
                            template.setShowButtonContainer(true, true);

                            titleView.setText(settings.getLostDataText());
                            break;
                        default:
                            progressExpandable.complete();
                            messageExpandable.complete();
                            refreshLayout();
                            return;
                    }

                    messageExpandable.show();
                    progressExpandable.show();

                    // Hiding the bar with GONE removes it from the layout, while INVISIBLE on the
                    // message keeps its space. The title is then also given a rule to centre in
                    // the parent.
                    progressBar.setVisibility(View.GONE);
                    messageView.setVisibility(View.INVISIBLE);
                    titleLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                    progressExpandable.complete();
                    messageExpandable.complete();
                    refreshLayout();
                    return;
                }

                progressExpandable.prepare();
                messageExpandable.prepare();
                progressExpandable.complete();
                messageExpandable.complete();
                refreshLayout();
            }
        });
    }

    /**
     * A template passed in is used as it is and is not added as a child here. Either way it
     * receives actionsCallback, so its buttons reach the switch logic above.
     */
    private void buildContent() {
        if (template == null) {
            template = new TemplateView(getContext(), settings.getTemplateSettings(), density, appInfo);
            addView(template, createContainerParams());
        }
        template.setActionsCallback(actionsCallback);

        // The create methods also store each view in its field. These locals hold the same objects
        // and are only used to add them to the layout.
        View progressBar = createProgressBar();
        TextView titleView = createTitleView(progressBar);
        TextView messageView = createMessageView(progressBar);

        contentLayout = createContentLayout();
        contentLayout.addView(progressBar);
        contentLayout.addView(titleView);
        contentLayout.addView(messageView);
        template.setViewContent(contentLayout, false);
    }

    private RelativeLayout createContentLayout(){
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setId(483921);
        // The first size comes from the screen type. refreshLayout may later replace it on phones
        // depending on orientation.
        layout.setLayoutParams(isLargeScreen() ? largeLayoutParams() : fullscreenLayoutParams());
        return layout;
    }

    private void animateBarColor(int startColor, int endColor) {
        // The colour fades over 300ms through ArgbEvaluator. Callers pass the bar's current colour
        // as the start, so a change in the middle of a fade begins from the colour on screen.
        final ValueAnimator colorValueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        colorValueAnimator.setDuration(300);
        colorValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progressBar.setBarColor((int) valueAnimator.getAnimatedValue());
            }
        });
        colorValueAnimator.start();
    }

    /**
     * This is the entry point for the activity's back press, and it always takes the
     * secondary-action path.
     */
    public void triggerActionCallback() {
        actionsCallback.onSecondaryAction();
    }



    /**
     * These static accessors let the anonymous callbacks and other classes in the package read and
     * set the view's private state by passing the instance in.
     */
    public static BarView getProgressBar(UploadBarView uploadBarView) {
        return uploadBarView.progressBar;
    }

    public static UploadBarSettings getSettings(UploadBarView uploadBarView) {
        return uploadBarView.settings;
    }

    public static void animateViewBarColor(UploadBarView uploadBarView, int beginColor, int endColor) {
        uploadBarView.animateBarColor(beginColor, endColor);
    }

    public static void updateProgressText(UploadBarView uploadBarView, float value) {
        uploadBarView.setProgressText(value);
    }

    public static UploadStateManager.UploadState getState(UploadBarView uploadBarView) {
        return uploadBarView.state;
    }

    /**
     * This sets the drawn fraction without animating and returns the same value.
     */
    public static float setProgressValue(UploadBarView uploadBarView, float progress) {
        uploadBarView.progressValue = progress;
        return progress;
    }

    public static float getProgressValue(UploadBarView uploadBarView) {
        return uploadBarView.progressValue;
    }

    public static boolean isComplete(UploadBarView uploadBarView) {
        return uploadBarView.isFullyProgressed();
    }

    public static void startEntryAnimation(UploadBarView uploadBarView) {
        uploadBarView.animateEntry();
    }

    public static TemplateView getTemplate(UploadBarView uploadBarView) {
        return uploadBarView.template;
    }

    public static TextView getTitleView(UploadBarView uploadBarView) {
        return uploadBarView.titleView;
    }

    public static TextView getMessageView(UploadBarView uploadBarView) {
        return uploadBarView.messageView;
    }

    public static RelativeLayout.LayoutParams getTitleLayoutParams(UploadBarView uploadBarView){
        return uploadBarView.titleLayoutParams;
    }
}
