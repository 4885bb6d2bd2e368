/*
 * Binds the refine-selection bottom sheet header layout. It inflates the layout and binds six
 * required children under a ConstraintLayout root: two text views, a close image, two guidelines
 * and a divider view. Lookups run in a fixed order and stop at the first missing view. That view's
 * resource name is put into a NullPointerException, so one missing view hides any others that are
 * also missing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class RefineSelectionBottomSheetHeaderBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView btnClear;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final View titleDivider;
    @NonNull
    public final TextView txtTitle;

    @NonNull
    public static RefineSelectionBottomSheetHeaderBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and is returned
        // detached.
        return RefineSelectionBottomSheetHeaderBinding2.inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RefineSelectionBottomSheetHeaderBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself, so the returned view is always this
        // layout's root, which bind requires. Attaching happens separately below.
        View view = layoutInflater.inflate(ResourceIds10.LayoutRes.widget_refine_selection_bottom_sheet_header, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but viewGroup is null.
            viewGroup.addView(view);
        }
        return RefineSelectionBottomSheetHeaderBinding2.bind(view);
    }

    private RefineSelectionBottomSheetHeaderBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull View view, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.btnClear = textView;
        this.btnClose = imageView;
        this.endGuideline = guideline;
        this.startGuideline = guideline2;
        this.titleDivider = view;
        this.txtTitle = textView2;
    }

    @NonNull
    public static RefineSelectionBottomSheetHeaderBinding2 bind(@NonNull View view) {
        // id always holds the id currently being looked up. When a lookup returns null, the code
        // falls through with id naming that view. For example, if btnClose is missing, the message
        // reports btnClose and the later ids are never checked.
        int id = ResourceIds10.IdRes.btnClear;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ResourceIds10.IdRes.btnClose;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = ResourceIds10.IdRes.endGuideline;
                Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
                if (guideline != null) {
                    id = ResourceIds10.IdRes.startGuideline;
                    Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(view, id);
                    if (guideline2 != null) {
                        id = ResourceIds10.IdRes.titleDivider;
                        // The divider is kept as a plain View, so any view type with this id binds
                        // without a cast.
                        View view2 = ViewBindings.findChildViewById(view, id);
                        if (view2 != null) {
                            id = ResourceIds10.IdRes.txtTitle;
                            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                // Casts the root to ConstraintLayout, so a layout with a different
                                // root type fails here with ClassCastException rather than the
                                // NullPointerException below.
                                return new RefineSelectionBottomSheetHeaderBinding2((ConstraintLayout)view, textView, imageView, guideline, guideline2, view2, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup found nothing. The id of that view is resolved to its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
