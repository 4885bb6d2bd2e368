/*
 * View binding for a form-field layout that holds the root view and an HzEditText child. bind
 * looks up the child by resource ID and throws if it is absent. inflate adds the layout to a
 * parent and binds against that parent, so the parent becomes the root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.designsystem.view.input.HzEditText;
import nl.brisabex.android.R;

public final class WidgetOdiFormFieldBinding implements ViewBinding {

    @NonNull private final View rootView;

    @NonNull public final HzEditText editText;

    private WidgetOdiFormFieldBinding(@NonNull View rootView, @NonNull HzEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetOdiFormFieldBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup break out to the shared error path, which names
        // the missing view by its resource name.
        missingId: {
            id = R.id.editText;
            HzEditText editText = (HzEditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            return new WidgetOdiFormFieldBinding(rootView, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static WidgetOdiFormFieldBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent attaches the layout to that parent, so binding the parent finds
        // the edit text among its children.
        inflater.inflate(R.layout.widget_odi_form_field, parent);
        return bind(parent);
    }
}
