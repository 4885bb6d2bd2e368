/*
 * Shows a popup once, anchored below the editBtn view inside the activity's tagsInfoWidget, until
 * the user closes it. showOnce checks a flag in MpSettings and then builds and shows the popup.
 * The close view calls dismissForever, which sets the flag and dismisses. A tap on the rest of the
 * popup runs the caller's listener without setting the flag.
 */
package nl.brisabex.android.features.placing.syi.im.widgets;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import nl.brisabex.android.R;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.utils.MpCrashAnalytics;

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
            LayoutInflater inflater = LayoutInflater.from(imActivity);
            View view = inflater.inflate(R.layout.saleability_howto_popup, null);
            view.setOnClickListener(clickListener);
            setContentView(view);

            View close = view.findViewById(R.id.close);
            close.setOnClickListener(v -> dismissForever());

            // If tagsInfoWidget or editBtn is missing, the lookup throws; the catch below logs and
            // reports the error and leaves the popup unshown.
            View infoBlock = imActivity.findViewById(R.id.tagsInfoWidget);
            showAsDropDown(infoBlock.findViewById(R.id.editBtn));
        } catch (Exception e) {
            Log.e("MpApp", "", e);
            MpCrashAnalytics.logException(e, "Can't show im howto popup");
        }
    }

    @Nullable
    public static ImHowtoPopup showOnce(Activity imActivity, View.OnClickListener clickListener) {
        // Returns null after the user has closed the popup once; callers must allow for null.
        if (MpSettings.isImHowtoPopupShown())
            return null;

        ImHowtoPopup popup = new ImHowtoPopup(imActivity, clickListener);
        popup.show();
        return popup;
    }

    /**
     * The flag is persisted before dismissing so the popup is not offered again.
     */
    public void dismissForever() {
        MpSettings.setImHowtoPopupShown();
        dismiss();
    }

}
