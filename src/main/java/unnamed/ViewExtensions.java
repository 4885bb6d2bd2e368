/*
 * Static helpers, exposed through JvmStatic, for setting visibility, images and text on Android
 * views. A null view turns each call into a no-op. A singleton INSTANCE exists, and the
 * constructor is private.
 */
package unnamed;

import kotlin.jvm.JvmField;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.JvmStatic;
import org.jetbrains.annotations.NotNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

@StabilityInferred(parameters = 1)
public final class ViewExtensions {
    public static final int $stable = 0;
    /**
     * Sentinel -1 meaning no string resource. setText clears the text for it instead of resolving
     * an id.
     */
    @StringRes
    @JvmField
    public static final int EMPTY_STRING_ID;

    @NotNull
    public static final ViewExtensions INSTANCE = new ViewExtensions();

    static {
        EMPTY_STRING_ID = -1;
    }

    private ViewExtensions() {
    }

    @JvmStatic
    public static final void changeVisibility(@Nullable View view, int i) {
        if (view != null) {
            view.setVisibility(i);
        }
    }

    @JvmStatic
    public static final void setImageFromResource(@Nullable ImageView imageView, int i) {
        if (imageView != null) {
            // Ids of zero or below are skipped, leaving the current image in place.
            if (i <= 0) {
                imageView = null;
            }
            if (imageView != null) {
                imageView.setImageResource(i);
            }
        }
    }

    @JvmStatic
    public static final boolean setText(@Nullable TextView textView, @StringRes int i) {
        if (textView != null) {
            if (i == EMPTY_STRING_ID) {
                textView.setText("");
            } else {
                textView.setText(i);
            }
            // Returns true whenever a view was given, including for the sentinel. It returns false
            // only for a null view.
            return true;
        }
        return false;
    }

    @JvmStatic
    public static final boolean setText(@Nullable TextView textView, @Nullable String str) {
        // A null string leaves the existing text untouched and reports false, unlike the resource
        // overload, whose sentinel clears the text.
        if (textView == null || str == null) {
            return false;
        }
        textView.setText(str);
        return true;
    }
}
