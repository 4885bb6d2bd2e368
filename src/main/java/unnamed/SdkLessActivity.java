/*
 * An Activity that hosts views for an OverlayManager taken in onCreate from SdkLessHolder's
 * component. While started, it registers itself as the manager's host, reports start and stop to
 * the manager's overlayState callback, and attaches any pendingView the manager holds. Views go
 * into one RelativeLayout container, stacked by addView or replacing all children by showView.
 * Qualifying activity results are passed to the same callback, and the back button is ignored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import java.util.LinkedHashMap;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkLessActivity extends Activity {
    @Inject
    public OverlayManager sdkLessPresentationManager;

    public SdkLessActivity() {
        new LinkedHashMap<>();
    }

    /**
     * Views are stacked over existing children, each filling the container.
     */
    public final void addView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RelativeLayout) findViewById(SdkLessResourceIds.ViewIds.sdkless_activity)).addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Only request code 1001 with RESULT_OK and a non-null intent is forwarded.
        // Everything else is dropped.
        if (requestCode != 1001 || resultCode != Activity.RESULT_OK || intent == null) {
            return;
        }
        // Every use of the manager throws UninitializedPropertyAccessException when onCreate found
        // no component and left the field null.
        OverlayManager overlayManager = this.sdkLessPresentationManager;
        if (overlayManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sdkLessPresentationManager");
            overlayManager = null;
        }
        // overlayState may be null, in which case a qualifying result is dropped as well.
        PresentationCallback sdk = overlayManager.overlayState;
        if (sdk != null) {
            sdk.onActivityResult(intent);
        }
    }

    /**
     * Empty and without a super call, so the back button neither finishes this activity nor does
     * anything else.
     */
    @Override // android.app.Activity
    public final void onBackPressed() {
    }

    @Override // android.app.Activity
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SdkLessResourceIds.LayoutIds.sdkless_activity);
        // The manager is set only when SdkLessHolder.component is non-null; otherwise the field
        // stays null and onStart throws.
        SdkLessHolder.Component appComponent = SdkLessHolder.component;
        if (appComponent != null) {
            this.sdkLessPresentationManager = appComponent.sdkLessPresentationManagerProvider.get();
        }
    }

    /**
     * With an overlayState present, the order is: register this activity as host, tell the
     * callback whether a pending view exists, then attach that view and clear pendingView so it is
     * added only once.
     */
    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        OverlayManager overlayManager = this.sdkLessPresentationManager;
        if (overlayManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sdkLessPresentationManager");
            overlayManager = null;
        }
        if (overlayManager.overlayState != null) {
            OverlayManager overlayManager2 = this.sdkLessPresentationManager;
            if (overlayManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sdkLessPresentationManager");
                overlayManager2 = null;
            }
            overlayManager2.host = this;
            PresentationCallback sdk = overlayManager2.overlayState;
            if (sdk != null) {
                // The flag is computed before the pending view is attached, so the callback learns
                // that a view is about to be shown.
                sdk.onHostStart(this, overlayManager2.pendingView != null);
            }
            View pendingView = overlayManager2.pendingView;
            if (pendingView != null) {
                addView(pendingView);
                overlayManager2.pendingView = null;
            }
            return;
        }
        // The launcher is always null here, so this call fails.
        OverlayManager.AppLauncher appLauncher = (OverlayManager.AppLauncher) null;
        appLauncher.launchApp(this);
        finish();
    }

    /**
     * The callback is told of the stop while host still points here; host is cleared only
     * afterwards.
     */
    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        OverlayManager overlayManager = this.sdkLessPresentationManager;
        if (overlayManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sdkLessPresentationManager");
            overlayManager = null;
        }
        PresentationCallback sdk = overlayManager.overlayState;
        if (sdk != null) {
            sdk.onHostStop(this);
        }
        overlayManager.host = null;
    }

    /**
     * Unlike addView, this removes every child of the container first, so the given view becomes
     * the only one shown.
     */
    public final void showView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RelativeLayout) findViewById(SdkLessResourceIds.ViewIds.sdkless_activity)).removeAllViews();
        addView(view);
    }
}
