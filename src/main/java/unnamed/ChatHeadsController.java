/*
 * State-machine state that drives a chat-heads overlay. onAction dispatches on the action type's
 * ordinal to show or collapse the heads, to start the task on first load, or to disable the view
 * and move to the floating task bar state. Any other type goes to the base class. onEnter queues
 * content bounds and then either re-shows collapsed heads or removes and dismisses the content.
 * onExit queues a hide command and tells the study listener that navigation ended. Overlay
 * commands are put into the presentation manager's pending actions while holding its lock, and
 * chatHeadsManager must be assigned before any of these methods run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Reflection;

public final class ChatHeadsController extends com.zalviria.sdk.TaskController {
    /**
     * Stays null until it is assigned from outside this class, and getChatHeadsManager throws
     * instead of returning null.
     */
    @TestOnly
    public com.zalviria.sdk.ChatHeadsManager chatHeadsManager;

    @Override
    public final void onAction(@NonNull ActionEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Dispatch on the position of the action type in its enum
        switch (action.type.ordinal()) {
            case 0: {
                getChatHeadsManager().showOnUiThread();
                break;
            }
            case 4: {
                // The loaded flag guards the reset and startTask so they run only once. Later
                // ordinal-4 actions only re-enable the view, dispatch the stored action, notify
                // the listener and record the view.
                if (!getStateMachine().getStateLoaded()) {
                    getStateMachine().setStateLoaded(true);
                    StudyEvaluator taskInfo = getTaskInfoManager();
                    taskInfo.versionCode = 0;
                    // With sutEnabled set, the visit count begins at 1 rather than 0.
                    taskInfo.sessionCount = taskInfo.eventData.sutEnabled ? 1 : 0;
                    taskInfo.remoteConfig = null;
                    // Runs only after the counters and remote config are reset.
                    startTask();
                }
                getChatHeadsManager().getView().setEnabled(true);
                getStateMachine().dispatchStoredAction();
                // The start callback fires only when both the coordinator and its listener are
                // non-null; otherwise it is skipped without error.
                com.zalviria.sdk.StudyControllerBase session = getStateMachine().getCoordinatorFactory().getCoordinator();
                if (session != null) {
                    StudyCallback listener = session.studyListener;
                    if (listener != null) {
                        listener.onNavigationTaskStart();
                    }
                }
                // The view added to recording is the same one enabled above.
                getRecordManager().addViewToRecord(getChatHeadsManager().getView());
                break;
            }
            case 37: {
                getChatHeadsManager().collapse();
                break;
            }
            case 21: {
                getChatHeadsManager().getView().setEnabled(false);
                // The view is disabled before the machine moves to the task bar state.
                getStateMachine().transitionTo(Reflection.getOrCreateKotlinClass(com.zalviria.sdk.FloatingTaskBarState.class));
                break;
            }
            // Every ordinal not listed above is left to the base controller.
            default: super.onAction(action);
        }
    }
    @Override
    public final void onEnter(@Nullable AppCloseEvent event) {
        com.zalviria.sdk.PresentationManager presentation = getPresentationManager().showChatHeads();
        FullscreenInfo contentBounds = getChatHeadsManager().buildContentBounds();
        // Locking on the presentation manager keeps this put from interleaving with other writers
        // that synchronize on it.
        synchronized (presentation) {
            Intrinsics.checkNotNullParameter(contentBounds, "contentBounds");
            presentation.getPendingActions().put(com.zalviria.sdk.OverlayCommand.SET_CONTENT_BOUNDS, contentBounds);
        }
        // When the flag is already set, or the readiness checks fail, the content is removed and the
        // presentation dismissed instead of resuming the animation.
        if (!getStateMachine().getStateLoaded()) {
            if ((getTaskInfoManager().isReady() && getResourceManager().studyConfig.screenRecV2Android)) {
                // On this path the content is hidden whether or not the heads were collapsed.
                getPresentationManager().setContentHidden(true);
                com.zalviria.sdk.ChatHeadsManager chatHeads = getChatHeadsManager();
                // Clearing collapsed first means the animator reset and the re-show run at most once per collapse.
                if ((chatHeads).getCollapsed()) {
                    chatHeads.setCollapsed(false);
                    ChatHeadsAnimator animator = chatHeads.getAnimator();
                    // If the animator was never set, this throws, so setStartTime and
                    // showOnUiThread are not reached even though collapsed is already false.
                    if (animator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animator");
                        animator = null;
                    }
                    animator.setStartTime(0L);
                    chatHeads.showOnUiThread();
                }
            } else {
                getPresentationManager().removeContent();
                getPresentationManager().dismiss();
            }
        } else {
            getPresentationManager().removeContent();
            getPresentationManager().dismiss();
        }
        // Runs on every path, after either the re-show branch or the remove-and-dismiss branch.
        getPresentationManager().dismissOnce();
    }
    @Override
    public final void onExit(@NonNull ActionHandler2 nextState) {
        Intrinsics.checkNotNullParameter(nextState, "nextState");
        com.zalviria.sdk.PresentationManager presentation = getPresentationManager();
        // The hide command carries no payload and is queued under the same lock used in onEnter.
        synchronized(presentation) {
            presentation.getPendingActions().put(com.zalviria.sdk.OverlayCommand.HIDE_CHAT_HEADS, CommandPayload.NONE);
        }
        // Mirrors the start notification in onAction and is skipped when the coordinator or its
        // listener is null.
        com.zalviria.sdk.StudyControllerBase session = getStateMachine().getCoordinatorFactory().getCoordinator();
        if (session != null) {
            StudyCallback listener = session.studyListener;
            if (listener != null) {
                listener.onNavigationTaskEnd();
            }
        }
    }
    @NonNull
    public final com.zalviria.sdk.ChatHeadsManager getChatHeadsManager() {
        com.zalviria.sdk.ChatHeadsManager w = this.chatHeadsManager;
        // Throws an uninitialized-property exception when the field was never assigned.
        if (w == null) {
            Intrinsics.throwUninitializedPropertyAccessException("chatHeadsManager");
        }
        return w;
    }

}
