/*
 * Handles the app-close step of a study flow. On entering, it dismisses the current presentation
 * once and then opens targetUrl through the AppInfoProvider. On an action whose type ordinal is
 * 40, it asks the state machine's coordinator to finish the study with false. Both injected fields
 * must be set before onEnter runs; otherwise a Kotlin uninitialized-property exception is thrown.
 */
package unnamed;

import com.zalviria.sdk.StudyControllerBase;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppCloseActionHandler extends ActionHandler2 {

    @NonNull
    public String targetUrl = "";


    @TestOnly
    public AppClosedDetector appClosedDetector;

    @TestOnly
    public AppInfoProvider applicationUtils;




    @Override
    public final void onAction(@NonNull ActionEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");

        // Only the event type with ordinal 40 is handled here.
        switch (action.type.ordinal()) {
            case 40:
                // The coordinator can be null; in that case the action is ignored and nothing is
                // finished.
                StudyControllerBase controller = getStateMachine().getCoordinatorFactory().getCoordinator();
                if (controller != null) {
                    controller.finishStudy(false);
                    return;
                }
                return;
            default:
        }
    }

    @Override
    public final void onEnter(@Nullable AppCloseEvent action) {
        // The dismissal happens before the field checks, so it has already run even if a later
        // check throws.
        getPresentationManager().dismiss().dismissOnce();
        AppClosedDetector appClosedDetector = this.appClosedDetector;
        if (appClosedDetector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appClosedDetector");
            appClosedDetector = null;
        }
        // Only the detector's presence is enforced here; no behaviour of it is used.
        appClosedDetector.getClass();

        AppInfoProvider applicationUtils = this.applicationUtils;
        if (applicationUtils == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationUtils");
            applicationUtils = null;
        }
        applicationUtils.openUrl(this.targetUrl);
    }
}
