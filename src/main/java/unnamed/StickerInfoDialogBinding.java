/*
 * Binds a sticker info dialog layout. inflate builds the view tree and passes it to bind, which
 * casts the root, finds the image and text children by ID, and wraps all three in a binding whose
 * fields are fixed at construction.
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

public final class StickerInfoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adPlacedSocialSharingDialogLayout;

    @NonNull
    public final ImageView mpImageTextDialogImage;

    @NonNull
    public final TextView mpImageTextDialogText;

    @NonNull
    public static StickerInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StickerInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches the view; addView does that afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(ResourceIds11.LayoutResources.syi_opvalsticker_info_dialog, parent, false);
        if (attachToParent)  parent.addView(root);

        return bind(root);
    }

    @NonNull
    public static StickerInfoDialogBinding bind(@NonNull View rootView) {
        // The root must be a LinearLayout, and it is also stored as
        // adPlacedSocialSharingDialogLayout.
        LinearLayout layout = (LinearLayout)rootView;
        // id tracks the child currently being searched for, so the exception message names
        // whichever view was missing first.
        int id = ResourceIds11.IdResources.mpImageTextDialogImage;

        ImageView mpImageTextDialogImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (mpImageTextDialogImage != null) {
            id = ResourceIds11.IdResources.mpImageTextDialogText;

            TextView mpImageTextDialogText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (mpImageTextDialogText != null) return new StickerInfoDialogBinding((LinearLayout)rootView, layout, mpImageTextDialogImage, mpImageTextDialogText);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Private, so instances are created only through bind.
     */
    private StickerInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adPlacedSocialSharingDialogLayout, @NonNull ImageView mpImageTextDialogImage, @NonNull TextView mpImageTextDialogText) {
        this.rootView = rootView;
        this.adPlacedSocialSharingDialogLayout = adPlacedSocialSharingDialogLayout;
        this.mpImageTextDialogImage = mpImageTextDialogImage;
        this.mpImageTextDialogText = mpImageTextDialogText;
    }
}
