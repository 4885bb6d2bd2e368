package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import nl.brisabex.android.R;

public final class PriceBlockBinding implements ViewBinding {
    @NonNull2
    private final LinearLayout rootView;

    @NonNull2
    public final EditText askingPriceInput;

    @NonNull2
    public static PriceBlockBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates detached, then adds the view by hand when z is true. viewGroup must then be
     * non-null.
     */
    @NonNull2
    public static PriceBlockBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.price_block, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private PriceBlockBinding(@NonNull2 LinearLayout linearLayout, @NonNull2 EditText editText) {
        this.rootView = linearLayout;
        this.askingPriceInput = editText;
    }

    /**
     * The root must be a LinearLayout or the cast throws. A missing askingPriceInput child throws
     * with the resource name.
     */
    @NonNull2
    public static PriceBlockBinding bind(@NonNull2 View view) {
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.askingPriceInput);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.askingPriceInput)));
        }
        return new PriceBlockBinding((LinearLayout) view, editText);
    }
}
