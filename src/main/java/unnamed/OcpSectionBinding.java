/*
 * Holds typed references to the views of the settings_ocp_section layout. The inflate overloads
 * build that layout from a LayoutInflater, can attach it to a parent, and pass the root to bind.
 * bind looks up each required child by ID and throws on the first one it cannot find. The root
 * LinearLayout serves both as the binding root and as oneClickContainer.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.feature.settings.R2;

public final class OcpSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ocpInfo;

    @NonNull
    public final TextView ocpPaymentMethod;

    @NonNull
    public final LinearLayout oneClickContainer;

    @NonNull
    public final LinearLayout onecClickStatusLoading;

    @NonNull
    public final LinearLayout optInStatusUpdateError;

    @NonNull
    public final TextView optInText;

    @NonNull
    public final TextView optOutButton;

    @NonNull
    public final TextView optOutInfo;

    /**
     * Arguments are assigned in declaration order, so the second LinearLayout parameter becomes
     * oneClickContainer; bind passes the root there.
     */
    private OcpSectionBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = linearLayout;
        this.ocpInfo = imageView;
        this.ocpPaymentMethod = textView;
        this.oneClickContainer = linearLayout2;
        this.onecClickStatusLoading = linearLayout3;
        this.optInStatusUpdateError = linearLayout4;
        this.optInText = textView2;
        this.optOutButton = textView3;
        this.optOutInfo = textView4;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OcpSectionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so the layout gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static OcpSectionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflation never attaches here; the view is added by hand below only when z is true, and
        // a non-null viewGroup is then required.
        View inflate = layoutInflater.inflate(R2.Layout2.settings_ocp_section, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs on the inflated root whether or not it was attached.
        return bind(inflate);
    }

    @NonNull
    public static OcpSectionBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so when a lookup fails the exception
        // below names that exact view.
        int i = R2.Id.ocpInfo;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R2.Id.ocpPaymentMethod;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root is cast with no lookup; it is both rootView and oneClickContainer, so a
                // layout whose root is not a LinearLayout fails with a ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                i = R2.Id.onecClickStatusLoading;
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout2 != null) {
                    i = R2.Id.optInStatusUpdateError;
                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout3 != null) {
                        i = R2.Id.optInText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R2.Id.optOutButton;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R2.Id.optOutInfo;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    return new OcpSectionBinding(linearLayout, imageView, textView, linearLayout, linearLayout2, linearLayout3, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; for example, if optInText is absent, i still
        // holds R2.Id.optInText and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
