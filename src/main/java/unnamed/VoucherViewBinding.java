/*
 * View binding for the voucher layout, whose root is the parent it is inflated into. inflate adds
 * the layout's views to parent, then bind finds the logo image and the description and download
 * texts. The first child not found stops binding with an exception naming its resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class VoucherViewBinding implements ViewBinding {

    @NonNull
    public final ImageView imageViewLogo;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewDownload;

    @NonNull
    private final View rootView;

    private VoucherViewBinding(@NonNull View rootView,
                               @NonNull ImageView imageViewLogo,
                               @NonNull TextView textViewDescription,
                               @NonNull TextView textViewDownload) {
        this.rootView = rootView;
        this.imageViewLogo = imageViewLogo;
        this.textViewDescription = textViewDescription;
        this.textViewDownload = textViewDownload;
    }

    @NonNull
    public static VoucherViewBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so the exception below names exactly the view that was
        // missing.
        int id;
        id = AppResources.Id.imageView_logo;
        ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
        if (imageViewLogo != null) {
            id = AppResources.Id.textView_description;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription != null) {
                id = AppResources.Id.textView_download;
                TextView textViewDownload = ViewBindings.findChildViewById(rootView, id);
                if (textViewDownload != null) {
                    return new VoucherViewBinding((View) rootView, imageViewLogo, textViewDescription,
                            textViewDownload);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static VoucherViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        // Checked explicitly because parent is required: the layout is attached directly to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent.
        inflater.inflate(AppResources.Layout.voucher_view, parent);
        // parent is bound rather than the inflated view, so getRoot returns parent itself.
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
