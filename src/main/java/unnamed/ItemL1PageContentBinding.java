/*
 * Binds the views of the item_l1_page_content layout. inflate builds the view tree and hands it to
 * bind, which finds the carousel and the title by id and wraps them together with the root. bind
 * casts the root to ConstraintLayout and throws if either child is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import nl.brisabex.android.features.feeds.category.L1PageCarouselView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemL1PageContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final L1PageCarouselView l1PageCarouselView;
    @NonNull
    public final TextView txtTitle;

    @NonNull
    public static ItemL1PageContentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemL1PageContentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches by itself; the view is added afterwards when requested, so
        // attachToParent true requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.item_l1_page_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private ItemL1PageContentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull L1PageCarouselView l1PageCarouselView2, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.l1PageCarouselView = l1PageCarouselView2;
        this.txtTitle = textView;
    }

    @NonNull
    public static ItemL1PageContentBinding bind(@NonNull View view) {
        // id is reassigned before each lookup so the exception names the first view that is
        // missing, e.g. txtTitle when only the carousel was found.
        int id = ResourceIds11.IdResources.l1PageCarouselView;
        L1PageCarouselView l1PageCarouselView2 = (L1PageCarouselView) ViewBindings.findChildViewById(view, id);
        if (l1PageCarouselView2 != null) {
            id = ResourceIds11.IdResources.txtTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                return new ItemL1PageContentBinding((ConstraintLayout) view, l1PageCarouselView2, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
