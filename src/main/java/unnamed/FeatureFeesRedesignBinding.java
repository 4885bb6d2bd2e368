/*
 * Collects the views of the feature-fees redesign layout into one object so that callers reach
 * each widget through a final field. The static inflate methods create the layout and hand the
 * root to bind. bind looks up every required child by id, builds nested bindings for included
 * layouts through their own bind methods, and calls the private constructor only once every lookup
 * has succeeded. A missing view aborts binding with a NullPointerException that names the id.
 * getRoot returns the outer LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtetec.android.core.designsystem.ButtonsPanel;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FeatureFeesRedesignBinding implements ViewBinding {
    /**
     * Outer LinearLayout that getRoot returns. bind takes it by casting the view it was given, not
     * by an id lookup.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Binding for the included child with id blikvangerContainer, built by
     * FeatureFeesHomepageBinding.bind on that child view.
     */
    @NonNull
    public final FeatureFeesHomepageBinding blikvangerContainer;
    @NonNull
    public final TextView bumpUpTitle;
    /**
     * Nested binding built from the child with id bumpupContainer. The other included containers
     * below are handled the same way by their own binding classes.
     */
    @NonNull
    public final FeatureFeesBumpupBinding bumpupContainer;
    @NonNull
    public final ButtonsPanel buttons;
    @NonNull
    public final TextView description;
    @NonNull
    public final ExtraImagesSnippetBinding extraImagesSnippetContainer;
    @NonNull
    public final CheckBox featureChecked;
    @NonNull
    public final TextView featureCost;
    /**
     * Same object as rootView, because bind passes the root LinearLayout for both constructor
     * slots.
     */
    @NonNull
    public final LinearLayout featureFeesRedesignLayout;
    @NonNull
    public final TextView featureOriginalCost;
    @NonNull
    public final LinearLayout featuresContainer;
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView offeringPaymentOptionsText;
    @NonNull
    public final TextView standOutTitle;
    @NonNull
    public final FeatureFeesTopadBinding topAdsContainer;
    @NonNull
    public final FeesTopBannerDiscountBinding topBannerDiscount;
    @NonNull
    public final LinearLayout urgentAd;
    @NonNull
    public final RelativeLayout urgentAdContainer;

    /**
     * Shorthand for inflating without a parent and without attaching, so the new root gets no
     * layout params from any container.
     */
    @NonNull
    public static FeatureFeesRedesignBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates against viewGroup with attachToRoot false, so the layout params come from the
     * parent while the returned view is the layout's own root. When z is true, that root is then
     * added to viewGroup by hand, which needs viewGroup to be non-null. Either way the root is
     * passed to bind.
     */
    @NonNull
    public static FeatureFeesRedesignBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ResourceIds11.LayoutResources.feature_fees_redesign_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Private so that instances come only from bind, after every view has been found. Arguments
     * are stored into the fields in declaration order.
     */
    private FeatureFeesRedesignBinding(@NonNull LinearLayout linearLayout, @NonNull FeatureFeesHomepageBinding featureFeesHomepageBinding, @NonNull TextView textView, @NonNull FeatureFeesBumpupBinding featureFeesBumpupBinding, @NonNull ButtonsPanel buttonsPanel, @NonNull TextView textView2, @NonNull ExtraImagesSnippetBinding extraImagesSnippetBinding, @NonNull CheckBox checkBox, @NonNull TextView textView3, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4, @NonNull LinearLayout linearLayout3, @NonNull TextView textView5, @NonNull ImageView imageView, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull FeatureFeesTopadBinding featureFeesTopadBinding, @NonNull FeesTopBannerDiscountBinding feesTopBannerDiscountBinding, @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout relativeLayout) {
        this.rootView = linearLayout;
        this.blikvangerContainer = featureFeesHomepageBinding;
        this.bumpUpTitle = textView;
        this.bumpupContainer = featureFeesBumpupBinding;
        this.buttons = buttonsPanel;
        this.description = textView2;
        this.extraImagesSnippetContainer = extraImagesSnippetBinding;
        this.featureChecked = checkBox;
        this.featureCost = textView3;
        this.featureFeesRedesignLayout = linearLayout2;
        this.featureOriginalCost = textView4;
        this.featuresContainer = linearLayout3;
        this.header = textView5;
        this.image = imageView;
        this.offeringPaymentOptionsText = textView6;
        this.standOutTitle = textView7;
        this.topAdsContainer = featureFeesTopadBinding;
        this.topBannerDiscount = feesTopBannerDiscountBinding;
        this.urgentAd = linearLayout4;
        this.urgentAdContainer = relativeLayout;
    }

    /**
     * Each lookup runs only if the previous one succeeded, so the first missing id in this order
     * ends the search and is the only one reported; later views are never looked up. Each included
     * container is checked to exist before its binding class's bind is called on it.
     */
    @NonNull
    public static FeatureFeesRedesignBinding bind(@NonNull View view) {
        // i always holds the id of the view being looked up, so the error names the missing one
        int i = ResourceIds11.IdResources.blikvangerContainer;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            FeatureFeesHomepageBinding bind = FeatureFeesHomepageBinding.bind(findChildViewById);
            i = ResourceIds11.IdResources.bumpUpTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ResourceIds11.IdResources.bumpupContainer;
                View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                if (findChildViewById2 != null) {
                    FeatureFeesBumpupBinding bind2 = FeatureFeesBumpupBinding.bind(findChildViewById2);
                    i = ResourceIds11.IdResources.buttons;
                    ButtonsPanel buttonsPanel = (ButtonsPanel) ViewBindings.findChildViewById(view, i);
                    if (buttonsPanel != null) {
                        i = ResourceIds11.IdResources.description;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = ResourceIds11.IdResources.extraImagesSnippetContainer;
                            View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById3 != null) {
                                ExtraImagesSnippetBinding bind3 = ExtraImagesSnippetBinding.bind(findChildViewById3);
                                i = ResourceIds11.IdResources.featureChecked;
                                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
                                if (checkBox != null) {
                                    i = ResourceIds8.IdResources.featureCost;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView3 != null) {
                                        // The root itself is cast rather than looked up. A root
                                        // that is not a LinearLayout fails here with
                                        // ClassCastException instead of the missing-view error.
                                        LinearLayout linearLayout = (LinearLayout) view;
                                        i = ResourceIds11.IdResources.featureOriginalCost;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView4 != null) {
                                            i = ResourceIds11.IdResources.featuresContainer;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout2 != null) {
                                                i = ResourceIds11.IdResources.header;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView5 != null) {
                                                    i = ResourceIds11.IdResources.image;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView != null) {
                                                        i = ResourceIds11.IdResources.offering_payment_options_text;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView6 != null) {
                                                            i = ResourceIds11.IdResources.standOutTitle;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView7 != null) {
                                                                i = ResourceIds11.IdResources.topAdsContainer;
                                                                View findChildViewById4 = ViewBindings.findChildViewById(view, i);
                                                                if (findChildViewById4 != null) {
                                                                    FeatureFeesTopadBinding bind4 = FeatureFeesTopadBinding.bind(findChildViewById4);
                                                                    i = ResourceIds11.IdResources.topBannerDiscount;
                                                                    View findChildViewById5 = ViewBindings.findChildViewById(view, i);
                                                                    if (findChildViewById5 != null) {
                                                                        FeesTopBannerDiscountBinding bind5 = FeesTopBannerDiscountBinding.bind(findChildViewById5);
                                                                        i = ResourceIds11.IdResources.urgent_ad;
                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout3 != null) {
                                                                            i = ResourceIds11.IdResources.urgentAdContainer;
                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (relativeLayout != null) {
                                                                                // linearLayout fills both the root slot and the
                                                                                // featureFeesRedesignLayout slot. Every other
                                                                                // argument is a view or nested binding that was
                                                                                // checked as non-null above.
                                                                                return new FeatureFeesRedesignBinding(linearLayout, bind, textView, bind2, buttonsPanel, textView2, bind3, checkBox, textView3, linearLayout, textView4, linearLayout2, textView5, imageView, textView6, textView7, bind4, bind5, linearLayout3, relativeLayout);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i still holding that view's id. For
        // example, if the checkbox is absent, i is featureChecked and the message ends with its
        // full resource name in package:type/entry form.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
