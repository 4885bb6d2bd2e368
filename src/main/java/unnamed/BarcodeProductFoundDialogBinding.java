/*
 * Provides typed access to the views of the barcode_product_found_dialog layout. Either inflate
 * overload builds the view tree and hands it to bind, which looks up the single required child
 * extendedTitle and fails fast when it is absent. The resulting object holds the root LinearLayout
 * and that TextView, so callers reach the title without their own lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class BarcodeProductFoundDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView extendedTitle;

    @NonNull
    public static BarcodeProductFoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BarcodeProductFoundDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attachToParent false and then adding the view by hand keeps one path for
        // both cases. When attachToParent is true, parent must be non-null, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.barcode_product_found_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private BarcodeProductFoundDialogBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView extendedTitle
    ) {
        this.rootView = rootView;
        this.extendedTitle = extendedTitle;
    }

    @NonNull
    public static BarcodeProductFoundDialogBinding bind(@NonNull View rootView) {
        int id = R.id.extendedTitle;
        TextView extendedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (extendedTitle == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            return new BarcodeProductFoundDialogBinding((LinearLayout) rootView, extendedTitle);
        }
    }
}
