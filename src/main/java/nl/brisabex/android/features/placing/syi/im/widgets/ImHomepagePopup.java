/*
 * Shows a popup once, anchored below the hpFabSyi view of the given activity, until the user
 * closes it. Callers use showOnce, which checks a flag in MpSettings, then builds the popup,
 * inflates its layout and anchors it. Tapping the close view calls dismissForever, which sets that
 * flag so later showOnce calls return null. Tapping anywhere else on the popup runs the caller's
 * listener and leaves the flag unset.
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
import com.evtetec.android.core.utils.Utils;

public class ImHomepagePopup extends PopupWindow {

    private final Activity homepage;
    private View.OnClickListener clickListener;
    private int offsetX;
    private int offsetY;


    private ImHomepagePopup(Activity homepage, View.OnClickListener clickListener) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.homepage = homepage;
        this.clickListener = clickListener;
        // Offsets are converted from dp so the shift is the same physical size on any screen
        // density: 12dp to the right, and a negative Y that pulls the popup 8dp up toward the
        // anchor.
        this.offsetX = Utils.convertDpToPixelInt(12.0F);
        this.offsetY = -Utils.convertDpToPixelInt(8.0F);
    }

    private void show() {
        try {
            LayoutInflater inflater = LayoutInflater.from(homepage);
            View view = inflater.inflate(R.layout.saleability_homepage_popup, null);
            view.setOnClickListener(clickListener);

            View close = view.findViewById(R.id.close);
            close.setOnClickListener(v -> dismissForever());

            setContentView(view);
            showAsDropDown(homepage.findViewById(R.id.hpFabSyi), offsetX, offsetY);
        } catch (Exception e) {
            Log.e("MpApp", "", e);
            MpCrashAnalytics.logException(e, "Can't show saleability popup");
        }
    }

    @Nullable
    public static ImHomepagePopup showOnce(Activity homepage, View.OnClickListener clickListener) {
        // Returns null once the flag is set, so callers must handle a null popup.
        if (MpSettings.isImHomepagePopupShown())
            return null;

        ImHomepagePopup popup = new ImHomepagePopup(homepage, clickListener);
        popup.show();
        return popup;
    }

    /**
     * The flag is set before dismissing, so the popup stays suppressed on later showOnce calls.
     */
    public void dismissForever() {
        MpSettings.setImHomepagePopupShown();
        dismiss();
    }

}
