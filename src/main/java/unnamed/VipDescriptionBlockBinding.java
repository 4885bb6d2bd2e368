/*
 * Binds the vip_description_block layout and exposes only a root view, with no child lookups.
 * inflate merges the layout into the required parent and then binds that parent, so getRoot
 * returns the parent ViewGroup itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import nl.brisabex.android.R;

public final class VipDescriptionBlockBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private VipDescriptionBlockBinding(@NonNull View view) {
        this.rootView = view;
    }

    @NonNull
    public static VipDescriptionBlockBinding bind(@NonNull View view) {
        // bind only checks for null and looks up no children, so any non-null view is accepted as
        // the root.
        if (view != null) {
            return new VipDescriptionBlockBinding(view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static VipDescriptionBlockBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.vip_description_block, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
