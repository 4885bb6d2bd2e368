/*
 * View binding for the pick-ad list item layout. It holds typed references to the checkbox,
 * content container, preview image and its border, the place/date and views text, and the root
 * row. The inflate methods build the layout and pass the new view to bind. bind looks up each
 * required child by id and fails fast, naming the first id it cannot find.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import nl.brisabex.android.R;

public final class PickAdListItemBinding implements ViewBinding {

    @NonNull
    public static PickAdListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the returned root has no layout params from
        // a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PickAdListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // The inflater is always told not to attach. That way it returns the inflated view itself
        // rather than the parent, which is the view bind needs.
        View view = layoutInflater.inflate(R.layout.pick_ad_list_item, viewGroup, false);
        if (attachToRoot) {
            // Attaching by hand here means viewGroup must not be null whenever attachToRoot is
            // true.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    private final MaxWidthLinearLayout rootView;

    @NonNull
    public final CheckBox adCheckBox;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final ImageViewWithAspectRatio previewImage;

    @NonNull
    public final FrameLayout previewImageBorder;

    @NonNull
    public final TextView previewPlaceDate;

    @NonNull
    public final TextView previewViews;

    @NonNull
    public final MaxWidthLinearLayout row;

    private PickAdListItemBinding(@NonNull MaxWidthLinearLayout rootView, @NonNull CheckBox adCheckBox, @NonNull LinearLayout content, @NonNull ImageViewWithAspectRatio previewImage, @NonNull FrameLayout previewImageBorder, @NonNull TextView previewPlaceDate, @NonNull TextView previewViews, @NonNull MaxWidthLinearLayout row) {
        this.rootView = rootView;
        this.adCheckBox = adCheckBox;
        this.content = content;
        this.previewImage = previewImage;
        this.previewImageBorder = previewImageBorder;
        this.previewPlaceDate = previewPlaceDate;
        this.previewViews = previewViews;
        this.row = row;
    }

    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickAdListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. Breaking out of this block therefore
        // leaves id set to the first child that was not found, and the order of the lookups
        // decides which one is reported.
        missingId: {
            id = R.id.adCheckBox;
            CheckBox adCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (adCheckBox == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.preview_image;
            ImageViewWithAspectRatio previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.previewImageBorder;
            FrameLayout previewImageBorder = ViewBindings.findChildViewById(rootView, id);
            if (previewImageBorder == null) {
                break missingId;
            }

            id = R.id.preview_place_date;
            TextView previewPlaceDate = ViewBindings.findChildViewById(rootView, id);
            if (previewPlaceDate == null) {
                break missingId;
            }

            id = R.id.preview_views;
            TextView previewViews = ViewBindings.findChildViewById(rootView, id);
            if (previewViews == null) {
                break missingId;
            }

            // row is not a separate child. It is the root view itself, cast to
            // MaxWidthLinearLayout, so it and rootView refer to the same object.
            MaxWidthLinearLayout row = (MaxWidthLinearLayout) rootView;

            return new PickAdListItemBinding((MaxWidthLinearLayout) rootView, adCheckBox, content,
                    previewImage, previewImageBorder, previewPlaceDate, previewViews, row);
        }
        // Converts the numeric id into its resource name, so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
