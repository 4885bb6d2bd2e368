/*
 * View binding for the VIP category block, exposing an icon, two text lines, a section heading and
 * a section layout. inflate adds the block to the given parent and then binds the parent itself,
 * so the binding's root is the parent. bind looks up the five required children in a fixed order
 * and throws a NullPointerException naming the first one missing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class VipCategoryBlockBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView vipCategoryIcon;
    @NonNull
    public final TextView vipCategoryL1;
    @NonNull
    public final TextView vipCategoryL2;
    @NonNull
    public final TextView vipCategorySectionHead;
    @NonNull
    public final LinearLayout vipCategorySectionLayout;

    private VipCategoryBlockBinding(
            @NonNull View rootView,
            @NonNull ImageView vipCategoryIcon,
            @NonNull TextView vipCategoryL1,
            @NonNull TextView vipCategoryL2,
            @NonNull TextView vipCategorySectionHead,
            @NonNull LinearLayout vipCategorySectionLayout
    ) {
        this.rootView = rootView;
        this.vipCategoryIcon = vipCategoryIcon;
        this.vipCategoryL1 = vipCategoryL1;
        this.vipCategoryL2 = vipCategoryL2;
        this.vipCategorySectionHead = vipCategorySectionHead;
        this.vipCategorySectionLayout = vipCategorySectionLayout;
    }

    @NonNull
    public static VipCategoryBlockBinding bind(@NonNull View rootView) {
        // The id is reassigned before each lookup, so after a failed lookup it names the missing
        // view.
        int id = ResourceIds11.IdResources.vipCategoryIcon;
        // A view found under this id but of a different type makes the cast throw
        // ClassCastException, not the missing-view error.
        ImageView vipCategoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (vipCategoryIcon != null) {
            id = ResourceIds11.IdResources.vipCategoryL1;
            TextView vipCategoryL1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (vipCategoryL1 != null) {
                id = ResourceIds11.IdResources.vipCategoryL2;
                TextView vipCategoryL2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (vipCategoryL2 != null) {
                    id = ResourceIds11.IdResources.vipCategorySectionHead;
                    TextView vipCategorySectionHead = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (vipCategorySectionHead != null) {
                        id = ResourceIds11.IdResources.vipCategorySectionLayout;
                        LinearLayout vipCategorySectionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (vipCategorySectionLayout != null) {
                            return new VipCategoryBlockBinding(
                                    rootView,
                                    vipCategoryIcon,
                                    vipCategoryL1,
                                    vipCategoryL2,
                                    vipCategorySectionHead,
                                    vipCategorySectionLayout
                            );
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup. For example, if the icon and both text lines are
        // found but the section head is missing, id is vipCategorySectionHead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static VipCategoryBlockBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Explicit null check despite the annotation, so a null parent fails with the message
        // "parent" before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // The two-argument inflate with a non-null root attaches the inflated views to parent.
            inflater.inflate(ResourceIds11.LayoutResources.vip_category_block, parent);
            // Binds the parent, so child lookups search under parent, including any children it
            // already had.
            return bind(parent);
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
