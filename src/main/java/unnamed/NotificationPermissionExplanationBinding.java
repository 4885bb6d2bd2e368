package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class NotificationPermissionExplanationBinding implements ViewBinding {

    @NonNullValue
    public final MaterialButton allowNotification;

    @NonNullValue
    public final MaterialButton notNow;

    @NonNullValue
    public final ImageView notificationExplanationImage;

    @NonNullValue
    private final ConstraintLayout rootView;

    private NotificationPermissionExplanationBinding(@NonNullValue ConstraintLayout constraintLayout, @NonNullValue MaterialButton materialButton, @NonNullValue MaterialButton materialButton2, @NonNullValue ImageView imageView) {
        this.rootView = constraintLayout;
        this.allowNotification = materialButton;
        this.notNow = materialButton2;
        this.notificationExplanationImage = imageView;
    }

    @NonNullValue
    public static NotificationPermissionExplanationBinding bind(@NonNullValue View view) {
        int i = OuterFrameResources.Id.allowNotification;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (materialButton != null) {
            i = OuterFrameResources.Id.notNow;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton2 != null) {
                i = OuterFrameResources.Id.notificationExplanationImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    return new NotificationPermissionExplanationBinding((ConstraintLayout) view, materialButton, materialButton2, imageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNullValue
    public static NotificationPermissionExplanationBinding inflate(@NonNullValue LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNullValue
    public static NotificationPermissionExplanationBinding inflate(@NonNullValue LayoutInflater layoutInflater, @NullableValue ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(OuterFrameResources.Layout.notification_permission_explanation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNullValue
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
