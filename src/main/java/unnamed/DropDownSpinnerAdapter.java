package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.SpinnerAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * {@link SpinnerAdapter} whose drop-down views can be inflated with their own theme.
 */
public interface DropDownSpinnerAdapter extends SpinnerAdapter {
    /**
     * Sets the {@link android.content.res.Resources.Theme} to apply to drop-down views created by
     * this adapter.
     *
     * @param theme the theme to apply to drop-down views, or {@code null} to use the default
     *        theme
     */
    void setDropDownViewTheme(@Nullable Resources.Theme theme);

    /**
     * @return The {@link android.content.res.Resources.Theme} to apply to drop-down views created
     *         by this adapter.
     */
    @Nullable
    Resources.Theme getDropDownViewTheme();

    /**
     * Keeps the inflater used for drop-down views, switching it when the theme changes.
     */
    final class DropDownHelper {
        private final Context mContext;

        /**
         * Non-null, base-themed LayoutInflater.
         */
        private final LayoutInflater mInflater;

        /**
         * Themed LayoutInflater for drop-down views.
         */
        private LayoutInflater mDropDownInflater;

        public DropDownHelper(@NonNull Context context) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
        }

        @NonNull
        public LayoutInflater getDropDownViewInflater() {
            // Falls back to the base inflater when no drop-down theme is set, so it never returns
            // null.
            return mDropDownInflater == null ? mInflater : mDropDownInflater;
        }

        @Nullable
        public Resources.Theme getDropDownViewTheme() {
            // Null only when no theme was set or it was cleared. Once set, even to the context's
            // own theme, this returns a theme.
            return mDropDownInflater == null ? null : mDropDownInflater.getContext().getTheme();
        }

        public void setDropDownViewTheme(@Nullable Resources.Theme theme) {
            if (theme == null) {
                mDropDownInflater = null;
            } else if (theme.equals(mContext.getTheme())) {
                mDropDownInflater = mInflater;
            } else {
                // Any other theme wraps the context, so views inflated through it take the given
                // theme.
                final Context dropDownContext = new ThemeContextWrapper(mContext, theme);
                mDropDownInflater = LayoutInflater.from(dropDownContext);
            }
        }
    }
}
