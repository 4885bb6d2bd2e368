/*
 * Binds a dialog layout whose root is a ScrollView, giving typed access to a header icon, a text
 * paragraph and a title image. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, and passes it to bind. bind looks up each required child by ID and throws
 * if any is absent. The root ScrollView is stored twice, once as the root and once as a named
 * layout field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdPlacedSocialSharingDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView adPlacedHeaderIcon;
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public static AdPlacedSocialSharingDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public final ScrollView adPlacedSocialSharingDialogLayout;
    @NonNull
    public final TextView paragraph1;
    @NonNull
    public final ImageView titleImage;

    @NonNull
    public static AdPlacedSocialSharingDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here; attaching is done by the explicit addView below, so
        // viewGroup must be non-null whenever attachToParent is true.
        View view = layoutInflater.inflate(ResourceIds11.LayoutResources.ad_placed_social_sharing_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private AdPlacedSocialSharingDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView adPlacedHeaderIcon, @NonNull ScrollView adPlacedSocialSharingDialogLayout, @NonNull TextView paragraph1, @NonNull ImageView titleImage) {
        this.rootView = rootView;
        this.adPlacedHeaderIcon = adPlacedHeaderIcon;
        this.adPlacedSocialSharingDialogLayout = adPlacedSocialSharingDialogLayout;
        this.paragraph1 = paragraph1;
        this.titleImage = titleImage;
    }

    @NonNull
    public static AdPlacedSocialSharingDialogBinding bind(@NonNull View rootView) {
        // The single id variable is overwritten before each lookup, so the exception below names
        // the lookup that failed; if paragraph1 is missing, id still holds paragraph1's ID when
        // the throw is reached.
        int id = ResourceIds11.IdResources.adPlacedHeaderIcon;
        ImageView adPlacedHeaderIcon = ViewBindings.findChildViewById(rootView, id);
        if (adPlacedHeaderIcon != null) {
            // The cast requires the root itself to be a ScrollView; any other root type throws
            // ClassCastException instead of the missing-view error.
            ScrollView adPlacedSocialSharingDialogLayout = (ScrollView) rootView;
            id = ResourceIds11.IdResources.paragraph1;
            TextView paragraph1 = ViewBindings.findChildViewById(rootView, id);
            if (paragraph1 != null) {
                id = ResourceIds11.IdResources.titleImage;
                ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
                if (titleImage != null) {
                    return new AdPlacedSocialSharingDialogBinding(adPlacedSocialSharingDialogLayout, adPlacedHeaderIcon, adPlacedSocialSharingDialogLayout, paragraph1, titleImage);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
