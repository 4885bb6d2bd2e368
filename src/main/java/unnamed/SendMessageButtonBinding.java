/*
 * View binding for the vip_send_message_button layout, whose root LinearLayout holds one required
 * MaterialButton. inflate always inflates the layout detached, adds it to the given parent when
 * asked, and then calls bind. bind finds btnSendMessage under the root or throws a
 * NullPointerException naming the missing ID, so a layout that drops or renames the button fails
 * immediately.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import nl.brisabex.android.R;

public final class SendMessageButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton btnSendMessage;

    @NonNull
    public static SendMessageButtonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
        return SendMessageButtonBinding.inflate(layoutInflater, null, false);
    }

    @Override  // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SendMessageButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false keeps the inflated root as the returned view, which
        // bind needs.
        View view = layoutInflater.inflate(R.layout.vip_send_message_button, viewGroup, false);
        // When z is true, viewGroup must not be null, or addView throws a NullPointerException.
        if(z) {
            viewGroup.addView(view);
        }
        return SendMessageButtonBinding.bind(view);
    }

    private SendMessageButtonBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialButton materialButton) {
        super();
        this.rootView = linearLayout;
        this.btnSendMessage = materialButton;
    }

    @NonNull
    public static SendMessageButtonBinding bind(@NonNull View view) {
        int n = R.id.btnSendMessage;
        // Looks the button up by ID under the root view; a null result means the layout lacks it.
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(view, n);
        if(materialButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(n));
        }
        // The root is cast to LinearLayout; a different root type throws ClassCastException.
        return new SendMessageButtonBinding((LinearLayout)view, materialButton);
    }
}
