package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ExtraFeaturesSimpleWidgetBinding implements ViewBinding {

    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final TextView summary;

    @NonNull2
    public final TextView title;

    private ExtraFeaturesSimpleWidgetBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 TextView textView, @NonNull2 TextView textView2) {
        this.rootView = linearLayout;
        this.summary = textView;
        this.title = textView2;
    }

    @NonNull2
    public static ExtraFeaturesSimpleWidgetBinding bind(@NonNull2 View view) {
        // i holds the ID being looked up, so the exception names the first missing view.
        int i = ResourceIds11.IdResources.summary;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = ResourceIds11.IdResources.title;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The root is cast to LinearLayout, so binding a view of any other type throws
                // ClassCastException.
                return new ExtraFeaturesSimpleWidgetBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull2
    public static ExtraFeaturesSimpleWidgetBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static ExtraFeaturesSimpleWidgetBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // Inflated without attaching so the parent can supply layout params. The view is added
        // manually only when z is true, and z with a null parent throws.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.extra_features_simple_widget, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
