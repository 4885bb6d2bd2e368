/*
 * Gives typed access to the views of the ad-placed buy-features dialog layout. inflate builds the
 * hierarchy from the layout resource, optionally adds it to a parent and passes it to bind. bind
 * looks up each required child by id and builds the binding only when all five are found;
 * otherwise it throws and names the first missing id. The root ScrollView is exposed both through
 * getRoot and through the public layout field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class AdPlacedBuyFeaturesDialogBinding implements ViewBinding {
    @NonNull
    public final ScrollView adPlacedBuyFeaturesDialogLayout;
    @NonNull
    public final TextView buyFeaturesLinkText;
    @NonNull
    public final LinearLayout featureFeesContainer;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView line1;
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final TextView slogan;

    @NonNull
    public static AdPlacedBuyFeaturesDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the view is neither attached nor given parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AdPlacedBuyFeaturesDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false and attaches separately. When z is true, viewGroup must
        // not be null, or addView throws a NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.ad_placed_buy_features_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private AdPlacedBuyFeaturesDialogBinding(@NonNull ScrollView scrollView, @NonNull ScrollView scrollView2, @NonNull TextView textView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = scrollView;
        this.adPlacedBuyFeaturesDialogLayout = scrollView2;
        this.buyFeaturesLinkText = textView;
        this.featureFeesContainer = linearLayout;
        this.image = imageView;
        this.line1 = textView2;
        this.slogan = textView3;
    }

    @NonNull
    public static AdPlacedBuyFeaturesDialogBinding bind(@NonNull View view) {
        // The passed view must itself be the ScrollView root, or this cast throws
        // ClassCastException.
        ScrollView scrollView = (ScrollView) view;
        // i always holds the id currently being looked up, so the exception below can name it.
        int i = R.id.buyFeaturesLinkText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.featureFeesContainer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.line1;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.slogan;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            return new AdPlacedBuyFeaturesDialogBinding(scrollView, scrollView, textView, linearLayout, imageView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. For example, with the image missing, i is
        // still R.id.image, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
