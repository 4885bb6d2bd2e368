package nl.brisabex.android.uielements;

import android.view.View;
import android.widget.TextView;

import nl.brisabex.android.MpApplication;

/**
 * Each helper does nothing when the view is null or is not a TextView.
 */
public class TextViewUtils {

    /**
     * Set the text of a TextView
     *
     * @param v the view to set the text on (Can be of another type)
     * @param txt the text to set on the view
     */
    public static void setTextViewText(View v, CharSequence txt) {
        if (v != null) {
            if (v instanceof TextView) {
                ((TextView) v).setText(txt);
            }
        }
    }

    /**
     * Set the text color of a TextView
     *
     * @param v the view to set the text color on (Can be of another type)
     * @param colorResId the color to set on the view
     */
    public static void setTextViewTextColor(View v, int colorResId) {
        if (v != null) {
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(MpApplication.getAppContext().getResources().getColor(colorResId));
            }
        }
    }

    /**
     * Set the text of a TextView
     *
     * @param v the view to set the text on (Can be of another type)
     * @param txtResId the text resource id to set on the view
     */
    public static void setTextViewText(View v, int txtResId) {
        if (v != null) {
            if (v instanceof TextView) {
                ((TextView) v).setText(txtResId);
            }
        }
    }
}
