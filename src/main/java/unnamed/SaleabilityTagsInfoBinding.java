/*
 * View binding for the saleability_tags_info layout. The inflate methods inflate the layout,
 * attach it to a parent if asked, and pass the root to bind. bind looks up six required child
 * views by ID and stores them, with the root LinearLayout, in final fields set once by the private
 * constructor. If any view is absent, bind throws a NullPointerException naming the first missing
 * ID, so removing or renaming one of these views in the layout fails here at bind time rather than
 * later at first use.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SaleabilityTagsInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView barcodeBtn;
    @NonNull
    public final View btnDivider;
    @NonNull
    public final ImageView editBtn;
    @NonNull
    public final LinearLayout tagsContainer;
    @NonNull
    public final TextView tagsEmptyText;
    @NonNull
    public final RecyclerView tagsRecyclerView;

    @NonNull
    public static SaleabilityTagsInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing a null parent means the root's layout parameters are not resolved against any
        // parent.
        return SaleabilityTagsInfoBinding.inflate(layoutInflater, null, false);
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SaleabilityTagsInfoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is always inflated detached and then added by hand when z is true; if z is
        // true and viewGroup is null, addView throws a NullPointerException.
        View view = layoutInflater.inflate(SaleabilityR.layout.saleability_tags_info, viewGroup, false);
        if(z) {
            viewGroup.addView(view);
        }
        return SaleabilityTagsInfoBinding.bind(view);
    }

    private SaleabilityTagsInfoBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull View view, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
        super();
        this.rootView = linearLayout;
        this.barcodeBtn = imageView;
        this.btnDivider = view;
        this.editBtn = imageView2;
        this.tagsContainer = linearLayout2;
        this.tagsEmptyText = textView;
        this.tagsRecyclerView = recyclerView;
    }

    @NonNull
    public static SaleabilityTagsInfoBinding bind(@NonNull View view) {
        // n always holds the ID currently being looked up, so when a lookup returns null the
        // exception below names exactly that view. For example, if editBtn is missing, n holds
        // editBtn's ID when the chain stops.
        int n = SaleabilityR.id.barcodeBtn;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, n);
        View view2;
        // btnDivider is bound as a plain View. Its lookup sits inside the condition, so n moves to
        // its ID only after barcodeBtn has been found.
        if(imageView != null && (view2 = ViewBindings.findChildViewById(view, (n = SaleabilityR.id.btnDivider))) != null) {
            n = SaleabilityR.id.editBtn;
            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, n);
            if(imageView2 != null) {
                n = SaleabilityR.id.tagsContainer;
                LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, n);
                if(linearLayout != null) {
                    n = SaleabilityR.id.tagsEmptyText;
                    TextView textView = (TextView)ViewBindings.findChildViewById(view, n);
                    if(textView != null) {
                        n = SaleabilityR.id.tagsRecyclerView;
                        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, n);
                        if(recyclerView != null) {
                            // The root is cast to LinearLayout, so a layout whose root has another
                            // type throws ClassCastException here even when all children are
                            // present.
                            return new SaleabilityTagsInfoBinding((LinearLayout)view, imageView, view2, imageView2, linearLayout, textView, recyclerView);
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null; getResourceName turns n into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(n));
    }
}
