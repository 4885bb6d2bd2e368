package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import nl.brisabex.android.features.feeds.category.L1PageCarouselView;

/**
 * View binding for the item_l1_page_content layout, whose root must be a ConstraintLayout.
 */
public final class ItemL1PageContentBinding implements ViewBinding {
    @NonNull2
    private final ConstraintLayout rootView;
    @NonNull2
    public final L1PageCarouselView l1PageCarouselView;
    @NonNull2
    public final TextView txtTitle;

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull2
    public static ItemL1PageContentBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull2
    public static ItemL1PageContentBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach set to false, so the parent only supplies layout params; attaching
        // is done below. With attachToParent true, a null viewGroup throws.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.item_l1_page_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemL1PageContentBinding(@NonNull2 ConstraintLayout constraintLayout, @NonNull2 L1PageCarouselView l1PageCarouselView2, @NonNull2 TextView textView) {
        this.rootView = constraintLayout;
        this.l1PageCarouselView = l1PageCarouselView2;
        this.txtTitle = textView;
    }

    @NonNull2
    public static ItemL1PageContentBinding bind(@NonNull2 View view) {
        // id always holds the last looked-up ID, so the exception names the first missing child.
        int id = ResourceIds11.IdResources.l1PageCarouselView;
        L1PageCarouselView l1PageCarouselView2 = (L1PageCarouselView) ViewBindings.findChildViewById(view, id);
        if (l1PageCarouselView2 != null) {
            id = ResourceIds11.IdResources.txtTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root cast throws ClassCastException if the layout root is not a
                // ConstraintLayout.
                return new ItemL1PageContentBinding((ConstraintLayout) view, l1PageCarouselView2, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
