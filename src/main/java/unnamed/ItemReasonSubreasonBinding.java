/*
 * View binding for a layout whose root is itself a Chip, so the root and reasonSubreasonView
 * fields hold the same view. Both inflate overloads end in bind, which checks for null and casts
 * the inflated view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.annotation.Nullable;

public final class ItemReasonSubreasonBinding implements ViewBinding {

    @NonNull
    public final Chip reasonSubreasonView;

    @NonNull
    private final Chip rootView;

    private ItemReasonSubreasonBinding(@NonNull Chip rootView, @NonNull Chip reasonSubreasonView) {
        this.rootView = rootView;
        this.reasonSubreasonView = reasonSubreasonView;
    }

    @NonNull
    public static ItemReasonSubreasonBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root of this layout must be a Chip; any other view fails here with
        // ClassCastException.
        Chip chip = (Chip) view;
        return new ItemReasonSubreasonBinding(chip, chip);
    }

    @NonNull
    public static ItemReasonSubreasonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout params are not applied.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemReasonSubreasonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached and adds the view by hand, so the layout root (not the parent) reaches
        // bind; viewGroup must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.item_reason_subreason, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
