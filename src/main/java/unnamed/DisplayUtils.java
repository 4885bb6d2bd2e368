/*
 * Static helpers that convert between dp and pixels using the app-wide context's screen density,
 * plus small checks for tablet screen size, email shape, URL scheme and empty strings.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import com.evtetec.android.core.base.BaseApplication;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DisplayUtils {

    /**
     * The int cast truncates toward zero: at densityDpi 480 the factor is 3, so 1.5 dp gives 4.5
     * and returns 4.
     */
    public static int convertDpToPixelInt(float dp) {
        return (int) (dp * (BaseApplication.Companion.getAppContext().getResources().getDisplayMetrics().densityDpi / 160f));
    }

    public static float convertDpToPixel(float dp) {
        return dp * (BaseApplication.Companion.getAppContext().getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Inverse of the dp conversion; 160 dpi is the baseline where one dp equals one pixel.
     */
    public static float convertPixelsToDp(float px){
        return px / (BaseApplication.Companion.getAppContext().getResources().getDisplayMetrics().densityDpi / 160f);
    }

    /**
     * Instance form that delegates to the static conversion.
     */
    public float convertPxToDp(float px){
        return convertPixelsToDp(px);
    }

    /**
     * Masks out the screen-size bits, so both large and extra-large layouts count as tablets.
     */
    public static boolean isTablet(@NonNull Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean validEmailAddress(@NonNull String email) {
        boolean result = false;
        try {
            final int posAt = email.lastIndexOf("@");
            final int posDot = email.lastIndexOf(".");
            if (posAt > 0 && posDot > posAt) {
                // There is text in front of the @
                final int distanceToEnd = email.length() - posAt;
                if (distanceToEnd > 4) {
                    // At least 2 chars after the first dot following the first @.
                    final int posSecondDot = email.indexOf('.', email.indexOf('@'));
                    result = (posSecondDot < email.length() - 2);
                }
            }
        } catch (Exception e) {
            // Nothing to handle here.
        }
        return result;
    }

    @NonNull
    public static String ensureHttpUrlFormat(@NonNull String url) {
        if (!url.startsWith("http") && !url.startsWith("https")) {
            url = "http://" + url;
        }
        return url;
    }

    public static boolean isNotEmpty(@Nullable String string) {
        return string != null && !string.isEmpty();
    }

}
