/*
 * View binding for the notification permission explanation layout, holding typed references to two
 * buttons and an image under a ConstraintLayout root. Both inflate overloads create the layout and
 * hand it to bind. bind looks up each required child by id and throws if one is absent, so a
 * constructed binding always has every field set.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class NotificationPermissionExplanationBinding implements ViewBinding {

    @NonNull
    public final MaterialButton allowNotification;

    @NonNull
    public final MaterialButton notNow;

    @NonNull
    public final ImageView notificationExplanationImage;

    @NonNull
    private final ConstraintLayout rootView;

    private NotificationPermissionExplanationBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull ImageView imageView) {
        this.rootView = constraintLayout;
        this.allowNotification = materialButton;
        this.notNow = materialButton2;
        this.notificationExplanationImage = imageView;
    }

    @NonNull
    public static NotificationPermissionExplanationBinding bind(@NonNull View view) {
        // The id variable is reassigned before each lookup so the error message below names the
        // first child that was not found.
        int i = OuterFrameResources.Id.allowNotification;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = OuterFrameResources.Id.notNow;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = OuterFrameResources.Id.notificationExplanationImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    // The passed view itself is cast to ConstraintLayout, so a layout with a
                    // different root type throws ClassCastException.
                    return new NotificationPermissionExplanationBinding((ConstraintLayout) view, materialButton, materialButton2, imageView);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static NotificationPermissionExplanationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static NotificationPermissionExplanationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here because inflating with it true would return the
        // parent, not the layout's own root that bind needs.
        View inflate = layoutInflater.inflate(OuterFrameResources.Layout.notification_permission_explanation, viewGroup, false);
        // A true z with a null parent throws NullPointerException here.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
