/*
 * View binding for a preference category layout. It exposes the root LinearLayout and four
 * required child views as final fields. Both inflate overloads inflate without attaching to a
 * parent, attach the view by hand when asked to, and then delegate to bind. bind looks up each
 * child in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.preference.internal.PreferenceImageView;

import com.evtetec.android.feature.settings.R2;

public final class PreferenceCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PreferenceImageView icon;

    @NonNull
    public final LinearLayout iconFrame;

    @NonNull
    public final TextView summary;

    @NonNull
    public final TextView title;

    @NonNull
    public static PreferenceCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent and no attach, the returned root has no parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreferenceCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater never attaches the view itself; when z is true the view is added to
        // viewGroup below, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R2.Layout2.notification_preference_category, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private PreferenceCategoryBinding(@NonNull LinearLayout linearLayout, @NonNull PreferenceImageView preferenceImageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.icon = preferenceImageView;
        this.iconFrame = linearLayout2;
        this.summary = textView;
        this.title = textView2;
    }

    @NonNull
    public static PreferenceCategoryBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so the exception below names the view
        // that was missing.
        int i = 16908294;
        PreferenceImageView preferenceImageView = (PreferenceImageView) ViewBindings.findChildViewById(view, 16908294);
        if (preferenceImageView != null) {
            i = R2.Id.icon_frame;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = 16908304;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 16908304);
                if (textView != null) {
                    i = 16908310;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 16908310);
                    if (textView2 != null) {
                        // The bound view itself must be a LinearLayout, because it is cast to one
                        // as the root.
                        return new PreferenceCategoryBinding((LinearLayout) view, preferenceImageView, linearLayout, textView, textView2);
                    }
                }
            }
        }
        // getResourceName turns the missing ID into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
