/*
 * View binding for the price block layout: a LinearLayout root that contains the asking price
 * EditText. Both inflate overloads inflate the layout without attaching it and optionally add it
 * to the parent. They then pass the view to bind, which finds the input by id and builds the
 * binding.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import nl.brisabex.android.R;

public final class PriceBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText askingPriceInput;

    @NonNull
    public static PriceBlockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PriceBlockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the layout's own root and not the parent, which
        // bind then casts to LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.price_block, viewGroup, false);
        // When z is true the parent must be non-null, because addView is called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private PriceBlockBinding(@NonNull LinearLayout linearLayout, @NonNull EditText editText) {
        this.rootView = linearLayout;
        this.askingPriceInput = editText;
    }

    @NonNull
    public static PriceBlockBinding bind(@NonNull View view) {
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.askingPriceInput);
        // A missing input fails at once and names the expected id's resource.
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.askingPriceInput)));
        }
        // The cast requires the layout's root to be a LinearLayout.
        return new PriceBlockBinding((LinearLayout) view, editText);
    }
}
