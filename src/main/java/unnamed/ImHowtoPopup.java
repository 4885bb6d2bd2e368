/*
 * Shows a wrap-content popup as a drop-down below the edit button inside the tags info widget, and
 * tracks a stored flag so it is not shown again. showOnce reads the flag and, only if it is unset,
 * builds the popup, shows it and returns it; otherwise it returns null.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import androidx.annotation.Nullable;
import timber.log.Timber;

public class ImHowtoPopup extends PopupWindow {

    private final Activity imActivity;

    private View.OnClickListener clickListener;

    private ImHowtoPopup(Activity imActivity, View.OnClickListener clickListener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.imActivity = imActivity;
        this.clickListener = clickListener;
    }

    private void show() {
        try {
            View view = LayoutInflater.from(imActivity)
                    .inflate(ResourceIds3.Layout2.saleability_howto_popup, null);
            // Clicking anywhere on the content runs the caller's listener, but the close view has
            // its own listener.
            view.setOnClickListener(clickListener);
            setContentView(view);
            // Only the close view sets the flag; a plain dismiss() leaves it unset, so a later
            // showOnce shows the popup again.
            view.findViewById(ResourceIds3.Id.close).setOnClickListener(v -> dismissForever());
            // The anchor lookup can fail if the widget or button is missing; the catch logs that
            // instead of crashing.
            showAsDropDown(imActivity.findViewById(ResourceIds3.Id.tagsInfoWidget).findViewById(ResourceIds3.Id.editBtn));
        } catch (Exception e) {
            Timber.e(e);
            MpCrashAnalytics.logException(e, "Can't show im howto popup");
        }
    }

    @Nullable
    public static ImHowtoPopup showOnce(Activity activity, View.OnClickListener clickListener) {
        if (!SettingsPrefs.isImHowtoPopupShown()) {
            ImHowtoPopup popup = new ImHowtoPopup(activity, clickListener);
            popup.show();
            return popup;
        } else {
            return null;
        }
    }

    public void dismissForever() {
        SettingsPrefs.setImHowtoPopupShown();
        dismiss();
    }
}
