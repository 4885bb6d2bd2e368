package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evtetec.android.core.designsystem.view.DeprecatedHzEditText;
import com.evtetec.android.feature.seller.profile.SellerProfileResources;

public final class BusinessNameWidgetBinding implements ViewBinding {
    @NonNull2
    private final View rootView;

    @NonNull2
    public final DeprecatedHzEditText editText;

    private BusinessNameWidgetBinding(@NonNull2 View rootView,
                                      @NonNull2 DeprecatedHzEditText editText) {
        this.rootView = rootView;
        this.editText = editText;
    }

    @Override
    @NonNull2
    public View getRoot() {
        return rootView;
    }

    @NonNull2
    public static BusinessNameWidgetBinding bind(@NonNull2 View rootView) {
        int id;
        missingId: {
            id = SellerProfileResources.IdResources.editText;
            DeprecatedHzEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            return new BusinessNameWidgetBinding(rootView, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull2
    public static BusinessNameWidgetBinding inflate(@NonNull2 LayoutInflater inflater,
                                                    @NonNull2 ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(SellerProfileResources.LayoutResources.business_name_widget, parent);
        return bind(parent);
    }
}
