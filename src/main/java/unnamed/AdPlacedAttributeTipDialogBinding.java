/*
 * Binds the views of the ad-placed attribute tip dialog layout, whose root is a ScrollView holding
 * an image and three text views. Both inflate overloads end in bind, which looks up the four
 * children by resource id and throws if any is absent. getRoot returns the ScrollView so the
 * binding works wherever a ViewBinding is expected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class AdPlacedAttributeTipDialogBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ScrollView adPlacedAttributeTipDialogLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView lineTitle;
    @NonNull
    public final TextView slogan;

    @NonNull
    public static AdPlacedAttributeTipDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdPlacedAttributeTipDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches here, so the returned view is the layout root rather than the
        // parent; when z is true the root is added to viewGroup by hand below.
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.ad_placed_attribute_tip_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Private, so instances come only from bind, which passes the root twice because the root is
     * also the named layout view.
     */
    private AdPlacedAttributeTipDialogBinding(@NonNull ScrollView scrollView, @NonNull ScrollView scrollView2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = scrollView;
        this.adPlacedAttributeTipDialogLayout = scrollView2;
        this.image = imageView;
        this.line1 = textView;
        this.lineTitle = textView2;
        this.slogan = textView3;
    }

    @NonNull
    public static AdPlacedAttributeTipDialogBinding bind(@NonNull View view) {
        ScrollView scrollView = (ScrollView) view;
        int i = ResourceIds11.IdResources.image;
        // Children are looked up one at a time, and i always holds the id of the lookup in
        // progress so that a failure can name it.
        ImageView findChildViewById = (ImageView) ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            i = ResourceIds11.IdResources.line1;
            TextView findChildViewById2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (findChildViewById2 != null) {
                i = ResourceIds11.IdResources.lineTitle;
                TextView findChildViewById3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (findChildViewById3 != null) {
                    i = ResourceIds11.IdResources.slogan;
                    TextView findChildViewById4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (findChildViewById4 != null) {
                        return new AdPlacedAttributeTipDialogBinding(scrollView, scrollView, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4);
                    }
                }
            }
        }
        // Reached when any lookup returns null; for a layout lacking slogan, the message ends with
        // the slogan resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
