/*
 * How-to popup shown at most once per saved setting. showOnce marks the setting before displaying,
 * so even a failed display counts as shown. It returns the popup, or null when it was shown
 * before.
 */
package nl.brisabex.android.features.placing.mymp.myads4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpSettings;

import timber.log.Timber;

public class MyAds4Popup extends PopupWindow {

    private final MyAds4Fragment fragment;

    private MyAds4Popup(MyAds4Fragment fragment) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.fragment = fragment;
    }

    private void show() {
        try {
            LayoutInflater layoutInflater = LayoutInflater.from(fragment.requireActivity());
            View contentView = layoutInflater.inflate(
                    R.layout.myads_4_popup, null);
            setContentView(contentView);

            // The close button dismisses the popup.
            contentView.findViewById(R.id.close).setOnClickListener(view -> dismiss());

            View anchor = fragment.getPopupAnchor();
            // Without an anchor nothing is displayed, yet showOnce still returns the popup.
            if (anchor != null) showAsDropDown(anchor);
        } catch (Exception e){
            // Any failure, such as a fragment not attached to an activity, is logged and reported
            // instead of thrown.
            Timber.e(e);
            MpCrashAnalytics.logException(e, "Can't show my ads how-to popup");
        }
    }

    @Nullable
    public static MyAds4Popup showOnce(final MyAds4Fragment fragment) {
        if (MpSettings.isMyAds4PopupShown()) return null;

        MpSettings.setMyAds4PopupShown();

        MyAds4Popup popup = new MyAds4Popup(fragment);
        popup.show();

        return popup;
    }
}
