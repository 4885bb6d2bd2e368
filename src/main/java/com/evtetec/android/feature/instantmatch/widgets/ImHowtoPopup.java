/*
 * Shows a one-time hint popup anchored below the edit button of the tags info widget, gated by a
 * flag stored in MpSettings. Callers go through showOnce, which returns null once the flag is set
 * and otherwise builds the popup and calls show. Within this class only dismissForever sets the
 * flag, and the close button triggers it, so the popup keeps reappearing until then.
 */
package com.evtetec.android.feature.instantmatch.widgets;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.feature.syi.instantmatch.R;

import nl.brisabex.android.datamodel.MpSettings;

import timber.log.Timber;

public class ImHowtoPopup extends PopupWindow {

    private final Activity               imActivity;
    private       View.OnClickListener   clickListener;

    private ImHowtoPopup(Activity activity, View.OnClickListener clickListener) {
        // Wrap-content size lets the popup take the measured size of the layout that show
        // inflates.
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.imActivity = activity;
        this.clickListener = clickListener;
    }

    private void show() {
        try {
            View view = LayoutInflater.from(imActivity).inflate(R.layout.saleability_howto_popup, null);
            view.setOnClickListener(clickListener);
            setContentView(view);

            view.findViewById(R.id.close).setOnClickListener(v -> {
                dismissForever();
            });

            showAsDropDown(imActivity.findViewById(R.id.tagsInfoWidget).findViewById(R.id.editBtn));
        } catch (Exception e) {
            Timber.e(e);
            MpCrashAnalytics.logException(e, "Can't show im howto popup");
        }
    }

    @Nullable
    public static ImHowtoPopup showOnce(Activity activity, View.OnClickListener clickListener) {
        if (MpSettings.isImHowtoPopupShown()) {
            return null;
        }

        ImHowtoPopup imHowtoPopup = new ImHowtoPopup(activity, clickListener);
        imHowtoPopup.show();
        return imHowtoPopup;
    }

    public void dismissForever() {
        MpSettings.setImHowtoPopupShown();
        dismiss();
    }
}
