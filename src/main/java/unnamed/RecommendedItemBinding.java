/*
 * View binding for the recommended_item layout: bind looks up the brand icon, item icon, text and
 * card children by ID and keeps them as fields, while the bound view itself, which must be a
 * FrameLayout, serves as both root and rootView. The inflate overloads create the layout and hand
 * it to bind, so every path ends in the same lookups and the same error for a missing child.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import nl.brisabex.android.R;

public final class RecommendedItemBinding implements ViewBinding {
    @NonNull
    public final ImageView brandIconView;
    @NonNull
    public final ImageView recommendedItemIcon;
    @NonNull
    public final TextView recommendedItemText;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final CardView row;
    @NonNull
    private final FrameLayout rootView;

    private RecommendedItemBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView brandIconView, @NonNull final ImageView recommendedItemIcon, @NonNull final TextView recommendedItemText, @NonNull final FrameLayout root, @NonNull final CardView row) {
        this.rootView = rootView;
        this.brandIconView = brandIconView;
        this.recommendedItemIcon = recommendedItemIcon;
        this.recommendedItemText = recommendedItemText;
        this.root = root;
        this.row = row;
    }

    @NonNull
    public static RecommendedItemBinding bind(@NonNull final View view) {
        // n is reassigned before each lookup so that, when one fails, it still holds that lookup's
        // ID for the error message.
        int n = R.id.brandIconView;
        final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, n);
        if (imageView != null) {
            n = R.id.recommendedItemIcon;
            final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, n);
            if (imageView2 != null) {
                n = R.id.recommendedItemText;
                final TextView textView = (TextView) ViewBindings.findChildViewById(view, n);
                if (textView != null) {
                    // The bound view is cast directly, so a layout whose root is not a FrameLayout
                    // fails here with a ClassCastException.
                    final FrameLayout frameLayout = (FrameLayout) view;
                    n = R.id.row;
                    final CardView cardView = (CardView) ViewBindings.findChildViewById(view, n);
                    if (cardView != null) {
                        return new RecommendedItemBinding(frameLayout, imageView, imageView2, textView, frameLayout, cardView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(n)));
    }

    @NonNull
    public static RecommendedItemBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent and no attachment, so the root gets no layout parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RecommendedItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup group, final boolean b) {
        // Inflated without attaching, so the parent only supplies layout parameters; attaching
        // happens below on request, which needs a non-null group when b is true.
        final View inflate = layoutInflater.inflate(R.layout.recommended_item, group, false);
        if (b) {
            group.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
