/*
 * Binds the legal disclaimer layout to typed views: a FrameLayout root that holds a chevron image
 * and a disclaimer text view. The inflate overloads create the layout and pass it to bind, which
 * finds both children by id and fails fast when either is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LegalDisclaimerBinding implements ViewBinding {
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final TextView legalDisclaimerText;
    @NonNull
    private final FrameLayout rootView;

    private LegalDisclaimerBinding(@NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = frameLayout;
        this.chevron = imageView;
        this.legalDisclaimerText = textView;
    }

    @NonNull
    public static LegalDisclaimerBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the error names the chevron if the first lookup
        // fails and the text view if the second one does.
        int i = ResourceIds11.IdResources.chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ResourceIds11.IdResources.legalDisclaimerText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The view is cast to FrameLayout, so bind expects the layout's root view itself.
                return new LegalDisclaimerBinding((FrameLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LegalDisclaimerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LegalDisclaimerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates detached so the parent only supplies layout params, then attaches the view only
        // when z is true; z true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.legal_disclaimer_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
