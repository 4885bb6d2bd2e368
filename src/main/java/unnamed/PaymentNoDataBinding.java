/*
 * Holds typed references to the views of the payment no-data layout: an icon, a loading-dots
 * indicator, a primary button frame with its text, a secondary button text, a subtitle and a
 * title. bind looks up each child by id under a given root and builds the holder only when all
 * seven are found. inflate first inflates the layout into a parent and then binds against that
 * parent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.LoadingDotsView;

public final class PaymentNoDataBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView paymentNoDataIconImageView;

    @NonNull
    public final LoadingDotsView paymentNoDataLoadingDotsView;

    @NonNull
    public final FrameLayout paymentNoDataPrimaryButtonLayout;

    @NonNull
    public final TextView paymentNoDataPrimaryButtonTextView;

    @NonNull
    public final TextView paymentNoDataSecondaryButtonTextView;

    @NonNull
    public final TextView paymentNoDataSubtitleTextView;

    @NonNull
    public final TextView paymentNoDataTitleTextView;

    /**
     * Private so that instances come only from bind, which ensures every field is non-null.
     */
    private PaymentNoDataBinding(@NonNull View rootView, @NonNull ImageView paymentNoDataIconImageView, @NonNull LoadingDotsView paymentNoDataLoadingDotsView, @NonNull FrameLayout paymentNoDataPrimaryButtonLayout, @NonNull TextView paymentNoDataPrimaryButtonTextView, @NonNull TextView paymentNoDataSecondaryButtonTextView, @NonNull TextView paymentNoDataSubtitleTextView, @NonNull TextView paymentNoDataTitleTextView) {
        this.rootView = rootView;
        this.paymentNoDataIconImageView = paymentNoDataIconImageView;
        this.paymentNoDataLoadingDotsView = paymentNoDataLoadingDotsView;
        this.paymentNoDataPrimaryButtonLayout = paymentNoDataPrimaryButtonLayout;
        this.paymentNoDataPrimaryButtonTextView = paymentNoDataPrimaryButtonTextView;
        this.paymentNoDataSecondaryButtonTextView = paymentNoDataSecondaryButtonTextView;
        this.paymentNoDataSubtitleTextView = paymentNoDataSubtitleTextView;
        this.paymentNoDataTitleTextView = paymentNoDataTitleTextView;
    }

    @NonNull
    public static PaymentNoDataBinding bind(@NonNull View rootView) {
        // id always holds the id of the view currently being looked up, so a failed lookup can
        // name that view in the exception.
        int id = RPayment.id.paymentNoDataIconImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = RPayment.id.paymentNoDataLoadingDotsView;
            LoadingDotsView loadingDotsView = (LoadingDotsView) ViewBindings.findChildViewById(rootView, id);
            if (loadingDotsView != null) {
                id = RPayment.id.paymentNoDataPrimaryButtonLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (frameLayout != null) {
                    id = RPayment.id.paymentNoDataPrimaryButtonTextView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = RPayment.id.paymentNoDataSecondaryButtonTextView;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = RPayment.id.paymentNoDataSubtitleTextView;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView3 != null) {
                                id = RPayment.id.paymentNoDataTitleTextView;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView4 != null) {
                                    return new PaymentNoDataBinding(rootView, imageView, loadingDotsView, frameLayout, textView, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries that id's resource
        // name, e.g. the subtitle's id when the first four views were found but the subtitle was
        // not.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PaymentNoDataBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException before anything is inflated.
        if (parent != null) {
            inflater.inflate(RPayment.layout.view_payment_no_data, parent);
            // The two-argument inflate attaches the layout to parent, so bind searches from parent
            // and getRoot returns parent.
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
