/*
 * Inflates the address explanation layout, whose root is a ConstraintLayout, and binds its image
 * and its hide button into one object. The inflate overloads build the view tree and pass it to
 * bind. bind resolves each required child by ID and throws with the missing ID's resource name if
 * any child is absent. addressExplanation and getRoot both return the root view.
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

public final class MyAddressExplanationBinding2 implements ViewBinding {
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout addressExplanation;

    @NonNull public final ImageView addressExplanationImage;

    @NonNull public final MaterialButton hideExplanationButton;

    private MyAddressExplanationBinding2(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addressExplanation, @NonNull ImageView addressExplanationImage,
            @NonNull MaterialButton hideExplanationButton) {
        this.rootView = rootView;
        this.addressExplanation = addressExplanation;
        this.addressExplanationImage = addressExplanationImage;
        this.hideExplanationButton = hideExplanationButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyAddressExplanationBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; it is not attached here. It is added
        // manually below only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(MyAddressR.layout.my_address_explanation_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyAddressExplanationBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyAddressExplanationBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any child lookup, so a root of the wrong type throws
            // ClassCastException before any missing-ID check runs.
            ConstraintLayout addressExplanation = (ConstraintLayout) rootView;

            // id is set before each lookup so that a break leaves it naming the child that failed.
            id = MyAddressR.id.addressExplanationImage;
            ImageView addressExplanationImage = ViewBindings.findChildViewById(rootView, id);
            if (addressExplanationImage == null) {
                break missingId;
            }

            id = MyAddressR.id.hideExplanationButton;
            MaterialButton hideExplanationButton = ViewBindings.findChildViewById(rootView, id);
            if (hideExplanationButton == null) {
                break missingId;
            }

            return new MyAddressExplanationBinding2((ConstraintLayout) rootView, addressExplanation,
                    addressExplanationImage, hideExplanationButton);
        }
        // This line is reached only through a break. For example, if the image is found but the
        // button is not, id is hideExplanationButton and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
