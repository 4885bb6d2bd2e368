/*
 * A storage step that checks whether the device has the free space its JSON config requires.
 * setCallback, readJson and setListener supply the dialog, config and view, and start then runs
 * checkStorage. With enough space the step becomes cancelable and its retry state is cleared.
 * Otherwise a warning is logged and, when the dialog is showing, pause shows a warning card.
 * Confirming on the card swaps in a loading page with both buttons disabled and posts
 * pendingRunnable on the main thread one second later.
 */
package unnamed;

import javax.inject.Inject;
import javax.inject.Provider;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class StorageStepController implements ServiceComponent {
    @Inject
    public ResourceManager storageNavigator;
    @Inject
    public StorageChecker storageChecker;
    public DialogHost navigator;
    public NavigationBarLayout view;
    public StoragePageView adapter;
    @Inject
    public DeviceUtils storageStepCallbacks;
    public StorageWarningConfig storageContent;
    @Inject
    public Provider<RemoteLogger> errorReporter;
    /**
     * Created lazily on the main looper by onConfirm, and reset to null once enough space is
     * found.
     */
    public Handler handler = null;
    public StoragePendingRunnable pendingRunnable = null;
    public final ActionsCallback actionsCallback = new ActionsCallback() {
        @Override
        public final void onCancel() {
            // Leaves the dialog non-cancelable, so it cannot be dismissed while space is still
            // short.
            navigator.setCancelable(false);
        }

        @Override
        public final void onConfirm() {
            StorageStepController controller = StorageStepController.this;

            controller.adapter = new StoragePageView(controller.navigator.getActivity());
            controller.view.setNavigationTitle(controller.storageContent.title);
            controller.view.setContentView(controller.adapter, true);
            controller.view.setLoadingState(false, true);
            controller.view.setActionButtonText(controller.storageContent.actionButton);
            controller.view.setSecondaryButtonText(controller.storageContent.secondaryButton);
            controller.view.setActionsVisible(true, true);
            // Both buttons stay disabled while the delayed runnable is pending.
            controller.view.setActionButtonEnabled(false);
            controller.view.setSecondaryButtonEnabled(false);

            // The handler and runnable are created once and reused on later confirms until
            // checkStorage clears them.
            if (controller.handler == null) {
                controller.handler = new Handler(Looper.getMainLooper());
            }
            if (controller.pendingRunnable == null) {
                controller.pendingRunnable = new StoragePendingRunnable(controller);
            }

            // Runs on the main thread after 1000 ms, when the page shown above is already in
            // place.
            controller.handler.postDelayed(controller.pendingRunnable, 1000L);
        }
    };

    @Override
    public final String getName() {
        return "storage";
    }

    @Override
    public final void setCallback(DialogHost callback) {
        navigator = callback;
    }

    @Override
    public final void readJson(JSONObject json) {
        storageContent = new StorageWarningConfig(json);
    }

    @Override
    public final void setListener(NavigationBarLayout listener) {
        view = listener;
    }

    @Override
    public final void start() {
        checkStorage();
    }

    @Override
    public final void pause() {
        view.setNavigationTitle(storageContent.title);
        // A new warning card is built on every pause from the config, the study config and the
        // step callbacks.
        view.setContentView(new ItemCardLayout(navigator.getActivity(), storageContent, new CardTheme(storageNavigator.studyConfig), storageStepCallbacks), true);
        view.setLoadingState(false, true);
        view.setActionButtonText(storageContent.actionButton);
        view.setSecondaryButtonText(storageContent.secondaryButton);
        view.setActionsVisible(true, true);
        view.setActionButtonEnabled(true);
        view.setSecondaryButtonEnabled(true);
        // Buttons are enabled and wired to actionsCallback, so the user can confirm or cancel from
        // the warning.
        view.setActionsCallback(actionsCallback);
    }

    @Override
    public final void cancel() {
    }

    public final void checkStorage() {
        // Enough space ends the step: the dialog becomes cancelable, and the page, handler and
        // runnable are dropped so a later confirm creates new ones.
        if (storageChecker.hasEnoughSpace(storageContent.requiredSpace)) {
            navigator.setCancelable(true);
            adapter = null;
            handler = null;
            pendingRunnable = null;
        } else {
            errorReporter.get().logWarning(getName(), "L12E009", "User does not have enough space. A minimum of " + Integer.toString(storageContent.requiredSpace) + " is needed");
            // The warning card is shown only when the dialog is visible and a view has been
            // attached. Otherwise only the log entry is written.
            if (navigator.isShowing()) {
                if (view != null) {
                    pause();
                }
            }
        }
    }
}
