package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class LegalDisclaimerBinding implements ViewBinding {
    @NonNull2
    public final ImageView chevron;
    @NonNull2
    public final TextView legalDisclaimerText;
    @NonNull2
    private final FrameLayout rootView;

    private LegalDisclaimerBinding(@NonNull2 FrameLayout frameLayout, @NonNull2 ImageView imageView, @NonNull2 TextView textView) {
        this.rootView = frameLayout;
        this.chevron = imageView;
        this.legalDisclaimerText = textView;
    }

    @NonNull2
    public static LegalDisclaimerBinding bind(@NonNull2 View view) {
        // i always holds the ID being looked up, so the exception names the first missing child.
        int i = ResourceIds11.IdResources.chevron;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = ResourceIds11.IdResources.legalDisclaimerText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast to FrameLayout, so any other root type throws
                // ClassCastException.
                return new LegalDisclaimerBinding((FrameLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull2
    public static LegalDisclaimerBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // With no parent, the root's layout params in the XML are not resolved against a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static LegalDisclaimerBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, and attaching happens below through addView. Passing
        // true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.legal_disclaimer_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull2
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
