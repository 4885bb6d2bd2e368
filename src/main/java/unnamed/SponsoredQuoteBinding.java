package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding for the sponsored quote element. Both text views are required.
 */
public final class SponsoredQuoteBinding implements ViewBinding {

    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final TextView quoteAuthorView;

    @NonNull2
    public final TextView quoteMessageView;

    private SponsoredQuoteBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 TextView textView, @NonNull2 TextView textView2) {
        this.rootView = linearLayout;
        this.quoteAuthorView = textView;
        this.quoteMessageView = textView2;
    }

    @NonNull2
    public static SponsoredQuoteBinding bind(@NonNull2 View view) {
        int i = SponsoredR.id.quoteAuthorView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = SponsoredR.id.quoteMessageView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                return new SponsoredQuoteBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull2
    public static SponsoredQuoteBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    public static SponsoredQuoteBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        // Attaches only when z is true, which then needs a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(SponsoredR.layout.sponsored_page_element_quote, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
