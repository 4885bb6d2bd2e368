package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

public class ViewUtils {

    /***
     * return px for given dp
     */
    public static int dp(final Context context, final int dp) {
        // Truncates toward zero: 3 dp at density 1.5 gives 4.5, which becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /***
     * return color with a percentage of alpha of the given color
     */
    public static int setAlpha(int color, float percentage) {
        // Clamps percentage to 0..1, then scales the existing alpha. For example, 0x80FF0000 at
        // 0.5 gives alpha 128*0.5=64, so the result is 0x40FF0000.
        percentage = percentage > 1.0f ? 1.0f : (percentage <= 0.0f ? 0.0f : percentage);
        int value = (int) (percentage * (color >>> 24));
        int mask = value << 24;
        return color & 0x00ffffff | mask;
    }

    /***
     * return px for given sp
     */
    public static int sp(final Context context, final int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
    }

    /***
     * return int value from the current theme based on attribute
     */
    public static int themeIntAttr(final Context context, final String attribute) {
        final Resources.Theme theme = context.getTheme();

        if (theme == null) {
            // The error value is -1, which looks the same as opaque white or a real value of -1.
            return 0xffff_ffff; // error
        }

        final TypedValue value = new TypedValue();

        final int resource = context.getResources().getIdentifier(attribute, "attr", context.getPackageName());
        if (resource == 0) {
            return 0xffff_ffff; // error
        }
        // The return value is ignored, so data from an attribute that does not resolve is still
        // returned.
        theme.resolveAttribute(resource, value, true);
        return value.data;
    }
}
