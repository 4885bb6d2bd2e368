package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for vip_category_block whose root is the parent passed to inflate, since the layout is
 * inflated straight into that parent and bound from it.
 */
public final class VipCategoryBlockBinding implements ViewBinding {
    @NonNull2
    private final View rootView;
    @NonNull2
    public final ImageView vipCategoryIcon;
    @NonNull2
    public final TextView vipCategoryL1;
    @NonNull2
    public final TextView vipCategoryL2;
    @NonNull2
    public final TextView vipCategorySectionHead;
    @NonNull2
    public final LinearLayout vipCategorySectionLayout;

    private VipCategoryBlockBinding(
            @NonNull2 View rootView,
            @NonNull2 ImageView vipCategoryIcon,
            @NonNull2 TextView vipCategoryL1,
            @NonNull2 TextView vipCategoryL2,
            @NonNull2 TextView vipCategorySectionHead,
            @NonNull2 LinearLayout vipCategorySectionLayout
    ) {
        this.rootView = rootView;
        this.vipCategoryIcon = vipCategoryIcon;
        this.vipCategoryL1 = vipCategoryL1;
        this.vipCategoryL2 = vipCategoryL2;
        this.vipCategorySectionHead = vipCategorySectionHead;
        this.vipCategorySectionLayout = vipCategorySectionLayout;
    }

    @NonNull2
    public static VipCategoryBlockBinding bind(@NonNull2 View rootView) {
        // Views are looked up in a fixed order and cast to the declared types. id always holds the
        // last id tried, so a failure reports the first missing view.
        int id = ResourceIds11.IdResources.vipCategoryIcon;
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

        // Reached only when one of the lookups above returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull2
    public static VipCategoryBlockBinding inflate(@NonNull2 LayoutInflater inflater, @NonNull2 ViewGroup parent) {
        // The layout is added directly to parent, so a null parent is rejected at once.
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            // Inflating with a parent attaches the views to it; bind then searches that parent, so
            // getRoot returns the parent.
            inflater.inflate(ResourceIds11.LayoutResources.vip_category_block, parent);
            return bind(parent);
        }
    }

    @Override
    @NonNull2
    public View getRoot() {
        return this.rootView;
    }
}
