/*
 * Bridges the library's TapTargetView.Listener to the helper's TapTargetListener. Each library
 * cancel or click event first runs the superclass handling, then calls the matching no-argument
 * callback.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.getkeepsafe.taptargetview.TapTargetView;

public final class TapTargetListenerAdapter extends TapTargetView.Listener {
    final TapTargetHelper.TapTargetListener listener;

    public TapTargetListenerAdapter(TapTargetHelper.TapTargetListener tapTargetListener) {
        this.listener = tapTargetListener;
    }

    @Override
    public void onTargetCancel(@Nullable TapTargetView tapTargetView) {
        // Super runs before the caller's callback, so the library's own default handling happens
        // first.
        super.onTargetCancel(tapTargetView);
        this.listener.onTargetCancel();
    }

    @Override
    public void onTargetClick(@NonNull TapTargetView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onTargetClick(view);
        this.listener.onTargetClick();
    }
}
