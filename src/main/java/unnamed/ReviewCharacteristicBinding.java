/*
 * Wraps an inflated review_detail_characteristic layout whose root is a LinearLayout and exposes
 * its characteristicTextView. Both inflate overloads finish in bind, so a binding is returned only
 * once that required child has been found.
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

public final class ReviewCharacteristicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView characteristicTextView;

    @NonNull
    public static ReviewCharacteristicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReviewCharacteristicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflated unattached; when z is true the view is added below instead, which throws
        // if viewGroup is null.
        View inflate = layoutInflater.inflate(ReviewResourceIds.LayoutIds.review_detail_characteristic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ReviewCharacteristicBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.characteristicTextView = textView;
    }

    @NonNull
    public static ReviewCharacteristicBinding bind(@NonNull View view) {
        int i = ReviewResourceIds.ViewIds.characteristicTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The root is cast unchecked, so a layout whose root is not a LinearLayout fails here
            // with ClassCastException.
            return new ReviewCharacteristicBinding((LinearLayout) view, textView);
        }
        // A missing child reports the resource name of characteristicTextView instead of yielding
        // a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
