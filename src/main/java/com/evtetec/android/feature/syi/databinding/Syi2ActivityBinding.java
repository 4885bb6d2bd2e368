/*
 * Binds the main screen layout, a LinearLayout holding twenty-one custom widget views, and exposes
 * each one as a typed final field. inflate creates the hierarchy unattached and passes its root to
 * bind. bind looks up every widget by ID in a fixed order, stops at the first missing one and
 * throws with that ID's resource name. Only after all twenty-one are found does the private
 * constructor run, so a binding never has a null widget field.
 */
package com.evtetec.android.feature.syi.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtetec.android.feature.syi.R;

public final class Syi2ActivityBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    /**
     * Each widget field refers to a custom view class from a sibling package; this class only
     * stores the reference and does not configure the widget.
     */
    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.attributes.AttributesWidget attributesWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.bid.BidWidget bidWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.booster.BoosterWidget boosterWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.bundles.BundlesWidget bundlesWidget;

    /**
     * The field and its ID are named buyerProtectionWidget while the view class is
     * BuyerProtectionSellerWidget; the lookup goes by the ID, not the class name.
     */
    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget buyerProtectionWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.shipping.carrieroption.SyiCarrierOptionsWidget carrierOptionsWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.category.CategoryWidget categoryWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.features.FeaturesWidget featuresWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.description.MainDescriptionWidget mainDescriptionWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.title.MainTitleWidget mainTitleWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.microtip.MicrotipWidget microtipWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.shipping.selection.packageoption.SyiPackageOptionsWidget packageOptionsWidget;

    /**
     * The field is picturesWidget but its class is Syi2PicturesWidget; the ID follows the field
     * name.
     */
    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.pictures.Syi2PicturesWidget picturesWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.price.PriceWidget priceWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.reserve.ReserveWidget reserveWidget;

    /**
     * Typed as the ShippingWidget view class, a different type from ShippingWidgetBinding in this
     * package.
     */
    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.shipping.ShippingWidget shippingWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.translations.TranslatedDescriptionWidget translatedDescriptionWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.translations.TranslatedTitleWidget translatedTitleWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.translations.TranslationsSwitchWidget translationsSwitchWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.userinfo.UserInfoWidget userInfoWidget;

    @androidx.annotation.NonNull
    public final com.evtetec.android.feature.syi.website.WebsiteWidget websiteWidget;

    /**
     * Private, so instances come only from bind; every one of the twenty-two arguments is a view
     * already found and cast there.
     */
    private Syi2ActivityBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout rootView,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.attributes.AttributesWidget attributesWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.bid.BidWidget bidWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.booster.BoosterWidget boosterWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.bundles.BundlesWidget bundlesWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget buyerProtectionWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.shipping.carrieroption.SyiCarrierOptionsWidget carrierOptionsWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.category.CategoryWidget categoryWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.features.FeaturesWidget featuresWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.description.MainDescriptionWidget mainDescriptionWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.title.MainTitleWidget mainTitleWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.microtip.MicrotipWidget microtipWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.shipping.selection.packageoption.SyiPackageOptionsWidget packageOptionsWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.pictures.Syi2PicturesWidget picturesWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.price.PriceWidget priceWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.reserve.ReserveWidget reserveWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.shipping.ShippingWidget shippingWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.translations.TranslatedDescriptionWidget translatedDescriptionWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.translations.TranslatedTitleWidget translatedTitleWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.translations.TranslationsSwitchWidget translationsSwitchWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.userinfo.UserInfoWidget userInfoWidget,
            @androidx.annotation.NonNull com.evtetec.android.feature.syi.website.WebsiteWidget websiteWidget) {
        // Fields are final and set once; if a widget is later removed from the hierarchy, its
        // field still references the old view.
        this.rootView = rootView;
        this.attributesWidget = attributesWidget;
        this.bidWidget = bidWidget;
        this.boosterWidget = boosterWidget;
        this.bundlesWidget = bundlesWidget;
        this.buyerProtectionWidget = buyerProtectionWidget;
        this.carrierOptionsWidget = carrierOptionsWidget;
        this.categoryWidget = categoryWidget;
        this.featuresWidget = featuresWidget;
        this.mainDescriptionWidget = mainDescriptionWidget;
        this.mainTitleWidget = mainTitleWidget;
        this.microtipWidget = microtipWidget;
        this.packageOptionsWidget = packageOptionsWidget;
        this.picturesWidget = picturesWidget;
        this.priceWidget = priceWidget;
        this.reserveWidget = reserveWidget;
        this.shippingWidget = shippingWidget;
        this.translatedDescriptionWidget = translatedDescriptionWidget;
        this.translatedTitleWidget = translatedTitleWidget;
        this.translationsSwitchWidget = translationsSwitchWidget;
        this.userInfoWidget = userInfoWidget;
        this.websiteWidget = websiteWidget;
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        // The same LinearLayout that bind received, so placing it in a hierarchy brings every
        // bound widget with it.
        return rootView;
    }

    @androidx.annotation.NonNull
    public static Syi2ActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent, so the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static Syi2ActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable
        android.view.ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is the LinearLayout root itself, which bind
        // casts; a parent, if given, only supplies layout params.
        android.view.View root = inflater.inflate(R.layout.syi_2_activity, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static Syi2ActivityBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        missingId: {
            // The twenty-one lookups follow field order. findChildViewById searches beneath
            // rootView, and its result is cast to the declared type at assignment. A view with the
            // right ID but the wrong class therefore throws ClassCastException instead of reaching
            // the missing-view error.
            id = R.id.attributesWidget;
            com.evtetec.android.feature.syi.attributes.AttributesWidget attributesWidget = ViewBindings.findChildViewById(rootView, id);
            if (attributesWidget == null) {
                break missingId;
            }

            id = R.id.bidWidget;
            com.evtetec.android.feature.syi.bid.BidWidget bidWidget = ViewBindings.findChildViewById(rootView, id);
            if (bidWidget == null) {
                break missingId;
            }

            id = R.id.boosterWidget;
            com.evtetec.android.feature.syi.booster.BoosterWidget boosterWidget = ViewBindings.findChildViewById(rootView, id);
            if (boosterWidget == null) {
                break missingId;
            }

            id = R.id.bundlesWidget;
            com.evtetec.android.feature.syi.bundles.BundlesWidget bundlesWidget = ViewBindings.findChildViewById(rootView, id);
            if (bundlesWidget == null) {
                break missingId;
            }

            id = R.id.buyerProtectionWidget;
            com.evtetec.android.feature.syi.widget.BuyerProtectionSellerWidget buyerProtectionWidget = ViewBindings.findChildViewById(rootView, id);
            if (buyerProtectionWidget == null) {
                break missingId;
            }

            // The carrier and package option widgets come from different shipping subpackages but
            // are required like every other widget; neither lookup is optional.
            id = R.id.carrierOptionsWidget;
            com.evtetec.android.feature.syi.shipping.carrieroption.SyiCarrierOptionsWidget carrierOptionsWidget = ViewBindings.findChildViewById(rootView, id);
            if (carrierOptionsWidget == null) {
                break missingId;
            }

            id = R.id.categoryWidget;
            com.evtetec.android.feature.syi.category.CategoryWidget categoryWidget = ViewBindings.findChildViewById(rootView, id);
            if (categoryWidget == null) {
                break missingId;
            }

            id = R.id.featuresWidget;
            com.evtetec.android.feature.syi.features.FeaturesWidget featuresWidget = ViewBindings.findChildViewById(rootView, id);
            if (featuresWidget == null) {
                break missingId;
            }

            // Both main text widgets are checked here, separately from the translated title and
            // description widgets looked up further down.
            id = R.id.mainDescriptionWidget;
            com.evtetec.android.feature.syi.description.MainDescriptionWidget mainDescriptionWidget = ViewBindings.findChildViewById(rootView, id);
            if (mainDescriptionWidget == null) {
                break missingId;
            }

            id = R.id.mainTitleWidget;
            com.evtetec.android.feature.syi.title.MainTitleWidget mainTitleWidget = ViewBindings.findChildViewById(rootView, id);
            if (mainTitleWidget == null) {
                break missingId;
            }

            id = R.id.microtipWidget;
            com.evtetec.android.feature.syi.microtip.MicrotipWidget microtipWidget = ViewBindings.findChildViewById(rootView, id);
            if (microtipWidget == null) {
                break missingId;
            }

            id = R.id.packageOptionsWidget;
            com.evtetec.android.feature.syi.shipping.selection.packageoption.SyiPackageOptionsWidget packageOptionsWidget = ViewBindings.findChildViewById(rootView, id);
            if (packageOptionsWidget == null) {
                break missingId;
            }

            id = R.id.picturesWidget;
            com.evtetec.android.feature.syi.pictures.Syi2PicturesWidget picturesWidget = ViewBindings.findChildViewById(rootView, id);
            if (picturesWidget == null) {
                break missingId;
            }

            id = R.id.priceWidget;
            com.evtetec.android.feature.syi.price.PriceWidget priceWidget = ViewBindings.findChildViewById(rootView, id);
            if (priceWidget == null) {
                break missingId;
            }

            id = R.id.reserveWidget;
            com.evtetec.android.feature.syi.reserve.ReserveWidget reserveWidget = ViewBindings.findChildViewById(rootView, id);
            if (reserveWidget == null) {
                break missingId;
            }

            // A missing widget anywhere aborts the whole bind, so a layout lacking this shipping
            // view cannot produce a binding at all.
            id = R.id.shippingWidget;
            com.evtetec.android.feature.syi.shipping.ShippingWidget shippingWidget = ViewBindings.findChildViewById(rootView, id);
            if (shippingWidget == null) {
                break missingId;
            }

            // Three translation widgets from one package are looked up back to back; all three are
            // required like the rest.
            id = R.id.translatedDescriptionWidget;
            com.evtetec.android.feature.syi.translations.TranslatedDescriptionWidget translatedDescriptionWidget = ViewBindings.findChildViewById(rootView, id);
            if (translatedDescriptionWidget == null) {
                break missingId;
            }

            id = R.id.translatedTitleWidget;
            com.evtetec.android.feature.syi.translations.TranslatedTitleWidget translatedTitleWidget = ViewBindings.findChildViewById(rootView, id);
            if (translatedTitleWidget == null) {
                break missingId;
            }

            id = R.id.translationsSwitchWidget;
            com.evtetec.android.feature.syi.translations.TranslationsSwitchWidget translationsSwitchWidget = ViewBindings.findChildViewById(rootView, id);
            if (translationsSwitchWidget == null) {
                break missingId;
            }

            id = R.id.userInfoWidget;
            com.evtetec.android.feature.syi.userinfo.UserInfoWidget userInfoWidget = ViewBindings.findChildViewById(rootView, id);
            if (userInfoWidget == null) {
                break missingId;
            }

            // Final lookup; an error naming websiteWidget means the other twenty widgets were
            // found.
            id = R.id.websiteWidget;
            com.evtetec.android.feature.syi.website.WebsiteWidget websiteWidget = ViewBindings.findChildViewById(rootView, id);
            if (websiteWidget == null) {
                break missingId;
            }

            // Each of the twenty-one widget parameters has a distinct type, so passing the
            // arguments in the wrong order fails to compile. The root cast throws if the layout
            // root is not a LinearLayout.
            return new Syi2ActivityBinding((android.widget.LinearLayout) rootView, attributesWidget, bidWidget,
                    boosterWidget, bundlesWidget, buyerProtectionWidget, carrierOptionsWidget, categoryWidget,
                    featuresWidget, mainDescriptionWidget, mainTitleWidget, microtipWidget, packageOptionsWidget,
                    picturesWidget, priceWidget, reserveWidget, shippingWidget, translatedDescriptionWidget,
                    translatedTitleWidget, translationsSwitchWidget, userInfoWidget, websiteWidget);
        }
        // Reached only by a break, so id is the first ID whose lookup returned null. For example,
        // it is the priceWidget ID when the thirteen lookups before it succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that want to recover from a layout without one of these widgets must catch
        // NullPointerException, the type thrown here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
