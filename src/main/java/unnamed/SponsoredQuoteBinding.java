/*
 * View binding for the sponsored quote layout: inflate builds it and bind finds the author and
 * message text views inside the LinearLayout root, throwing a NullPointerException that names the
 * first id it cannot find.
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

public final class SponsoredQuoteBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView quoteAuthorView;

    @NonNull
    public final TextView quoteMessageView;

    private SponsoredQuoteBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.quoteAuthorView = textView;
        this.quoteMessageView = textView2;
    }

    @NonNull
    public static SponsoredQuoteBinding bind(@NonNull View view) {
        // i tracks the id being looked up, so the exception message names the view that is
        // missing.
        int i = SponsoredR.id.quoteAuthorView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = SponsoredR.id.quoteMessageView;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // The cast fails with ClassCastException if the layout root is not a LinearLayout.
                return new SponsoredQuoteBinding((LinearLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static SponsoredQuoteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout params are not built for any container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static SponsoredQuoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater never attaches the view; with z true it is added to viewGroup afterwards,
        // so viewGroup must not be null then.
        View viewInflate = layoutInflater.inflate(SponsoredR.layout.sponsored_page_element_quote, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
