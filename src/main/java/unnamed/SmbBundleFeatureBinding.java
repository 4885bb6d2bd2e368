/*
 * Binds the item_smb_bundle_feature layout, which has a ConstraintLayout root, to typed fields for
 * its description, image, plus-sticker and title views. inflate creates the view tree and passes
 * it to bind. bind resolves each child by ID in a fixed order and fails on the first one that is
 * absent. The constructor is private, so instances come only through bind.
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

/**
 * View binding for item_smb_bundle_feature.xml.
 */
public final class SmbBundleFeatureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView smbBundleFeatureDescription;

    @NonNull
    public final ImageView smbBundleFeatureImage;

    @NonNull
    public final TextView smbBundleFeaturePlusSticker;

    @NonNull
    public final TextView smbBundleFeatureTitle;


    @NonNull
    public static SmbBundleFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // This convenience overload inflates without a parent, so the root's XML layout params are
        // not applied against any container.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates a new {@link SmbBundleFeatureBinding} instance from a {@link LayoutInflater}.
     */
    @NonNull
    public static SmbBundleFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, which is then added
        // separately; parent must be non-null when attachToParent is true.
        View layout = inflater.inflate(Resources2.LayoutIds.item_smb_bundle_feature, parent, false);
        if (attachToParent) {
            parent.addView(layout);
        }
        return bind(layout);
    }



    private SmbBundleFeatureBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView smbBundleFeatureDescription,
            @NonNull ImageView smbBundleFeatureImage,
            @NonNull TextView smbBundleFeaturePlusSticker,
            @NonNull TextView smbBundleFeatureTitle) {
        this.rootView = rootView;
        this.smbBundleFeatureDescription = smbBundleFeatureDescription;
        this.smbBundleFeatureImage = smbBundleFeatureImage;
        this.smbBundleFeaturePlusSticker = smbBundleFeaturePlusSticker;
        this.smbBundleFeatureTitle = smbBundleFeatureTitle;
    }

    /**
     * Binds the View hierarchy under {@code root} to a new {@link SmbBundleFeatureBinding} instance.
     */
    @NonNull
    public static SmbBundleFeatureBinding bind(@NonNull View root) {
        int id;
        // The checks run in order: description, image, plus sticker, then title. Because id is set
        // before each search, a break leaves it naming the view that was not found.
        missingId: {
            id = Resources2.ViewIds.smbBundleFeatureDescription;
            TextView smbBundleFeatureDescription = ViewBindings.findChildViewById(root, id);
            if (smbBundleFeatureDescription == null) {
                break missingId;
            }

            id = Resources2.ViewIds.smbBundleFeatureImage;
            ImageView smbBundleFeatureImage = ViewBindings.findChildViewById(root, id);
            if (smbBundleFeatureImage == null) {
                break missingId;
            }

            id = Resources2.ViewIds.smbBundleFeaturePlusSticker;
            TextView smbBundleFeaturePlusSticker = ViewBindings.findChildViewById(root, id);
            if (smbBundleFeaturePlusSticker == null) {
                break missingId;
            }

            id = Resources2.ViewIds.smbBundleFeatureTitle;
            TextView smbBundleFeatureTitle = ViewBindings.findChildViewById(root, id);
            if (smbBundleFeatureTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new SmbBundleFeatureBinding((ConstraintLayout) root, smbBundleFeatureDescription,
                    smbBundleFeatureImage, smbBundleFeaturePlusSticker, smbBundleFeatureTitle);
        }
        String missingId = root.getResources().getResourceName(id);
        // The message ends with the package-qualified resource name, in the form
        // "package:id/name", of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
