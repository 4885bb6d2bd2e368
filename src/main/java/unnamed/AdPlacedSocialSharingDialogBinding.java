package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public final class AdPlacedSocialSharingDialogBinding implements ViewBinding {
    @NonNull2
    public final ImageView adPlacedHeaderIcon;
    @NonNull2
    private final ScrollView rootView;

    @NonNull2
    public static AdPlacedSocialSharingDialogBinding inflate(@NonNull2 LayoutInflater layoutInflater) {
        // Builds a binding whose root has no parent and no layout params from one.
        return inflate(layoutInflater, null, false);
    }

    @NonNull2
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull2
    public final ScrollView adPlacedSocialSharingDialogLayout;
    @NonNull2
    public final TextView paragraph1;
    @NonNull2
    public final ImageView titleImage;

    @NonNull2
    public static AdPlacedSocialSharingDialogBinding inflate(@NonNull2 LayoutInflater layoutInflater, @Nullable2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so layout params still come from viewGroup; attachToParent true
        // needs a non-null viewGroup, or addView throws.
        View view = layoutInflater.inflate(ResourceIds11.LayoutResources.ad_placed_social_sharing_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    private AdPlacedSocialSharingDialogBinding(@NonNull2 ScrollView rootView, @NonNull2 ImageView adPlacedHeaderIcon, @NonNull2 ScrollView adPlacedSocialSharingDialogLayout, @NonNull2 TextView paragraph1, @NonNull2 ImageView titleImage) {
        this.rootView = rootView;
        this.adPlacedHeaderIcon = adPlacedHeaderIcon;
        this.adPlacedSocialSharingDialogLayout = adPlacedSocialSharingDialogLayout;
        this.paragraph1 = paragraph1;
        this.titleImage = titleImage;
    }

    @NonNull2
    public static AdPlacedSocialSharingDialogBinding bind(@NonNull2 View rootView) {
        int id = ResourceIds11.IdResources.adPlacedHeaderIcon;
        ImageView adPlacedHeaderIcon = ViewBindings.findChildViewById(rootView, id);
        if (adPlacedHeaderIcon != null) {
            // The root must be a ScrollView or the cast throws; it fills both rootView and
            // adPlacedSocialSharingDialogLayout.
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
        // id holds the last ID looked up, so the message names the first required view that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
