/*
 * Binds a business-name layout to typed fields. inflate adds the layout into a parent and then
 * calls bind on that parent. bind looks up the one required edit text under the given root and
 * throws when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText;
import com.evtetec.android.feature.seller.profile.SellerProfileResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;

public final class BusinessNameWidgetBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DeprecatedHzEditText editText;

    private BusinessNameWidgetBinding(@NonNull View rootView,
                                      @NonNull DeprecatedHzEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessNameWidgetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is left early when the edit text is not found, so control falls to the
        // error path below with id still holding the looked-up resource id.
        missingId: {
            id = SellerProfileResources.IdResources.editText;
            DeprecatedHzEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            return new BusinessNameWidgetBinding(rootView, editText);
        }
        // Resolves the numeric id to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BusinessNameWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflates into the parent and attaches to it, so the parent itself becomes the root
        // passed to bind and must then contain the edit text.
        inflater.inflate(SellerProfileResources.LayoutResources.business_name_widget, parent);
        return bind(parent);
    }
}
