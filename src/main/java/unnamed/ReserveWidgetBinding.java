/*
 * Binds the reserve_widget layout when it is merged into an existing parent. inflate adds the
 * layout's views directly under viewGroup. bind then requires disabledCover and switchView beneath
 * it and keeps the parent itself as the root.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

public final class ReserveWidgetBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final View disabledCover;

    @NonNull
    public final SwitchCompat switchView;

    private ReserveWidgetBinding(@NonNull View view, @NonNull View view2, @NonNull SwitchCompat switchCompat) {
        this.rootView = view;
        this.disabledCover = view2;
        this.switchView = switchCompat;
    }

    @NonNull
    public static ReserveWidgetBinding bind(@NonNull View view) {
        // id tracks the current lookup, so the throw names whichever required id was missing
        // first.
        int id = com.evtetec.android.feature.textinput.Resources2.Ids.disabledCover;
        View disabledCoverView = ViewBindings.findChildViewById(view, id);
        if (disabledCoverView != null) {
            id = com.evtetec.android.feature.textinput.Resources2.Ids.switchView;
            SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, id);
            if (switchCompat != null) {
                // The view passed in becomes rootView unchanged. There is no cast, because the
                // root may be any view.
                return new ReserveWidgetBinding(view, disabledCoverView, switchCompat);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ReserveWidgetBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parameter is annotated non-null but is still checked at run time. A null parent
        // throws a NullPointerException whose message is "parent".
        if (viewGroup != null) {
            // With a non-null root and no attach flag, this inflate overload attaches the inflated
            // views to viewGroup.
            layoutInflater.inflate(com.evtetec.android.feature.textinput.Resources2.Layouts.reserve_widget, viewGroup);
            // bind runs on the parent, not on an inflated root, so getRoot returns viewGroup
            // itself.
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
