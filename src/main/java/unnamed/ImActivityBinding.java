package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.evtetec.android.core.ui.layout.BorderFrameLayout;
import com.evtetec.android.feature.instantmatch.tags.TagsInfoWidget;
import com.evtetec.android.feature.instantmatch.widgets.AdsWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImCarDetailsWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImGenericInfoWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImNetworkWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImPicturesWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImPriceWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImProductInfoWidget;
import com.evtetec.android.feature.instantmatch.widgets.ImageRecognitionAnimationWidget;

import unnamed.InstantMatchResources.Id;
import unnamed.InstantMatchResources.Layout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code im_activity} layout.
 */
public final class ImActivityBinding implements ViewBinding {

    /**
     * This is the same view as layoutRoot. getRoot returns it.
     */
    @NonNull
    private final BorderFrameLayout rootView;

    /**
     * The binded view for {@code adsWidget}.
     * View binding field name: {@code adsWidget}.
     */
    @NonNull
    public final AdsWidget adsWidget;

    /**
     * The binded view for {@code carDetailsWidget}.
     * View binding field name: {@code carDetailsWidget}.
     */
    @NonNull
    public final ImCarDetailsWidget carDetailsWidget;

    /**
     * The binded view for {@code container}.
     * View binding field name: {@code container}.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * The binded view for {@code genericInfoWidget}.
     * View binding field name: {@code genericInfoWidget}.
     */
    @NonNull
    public final ImGenericInfoWidget genericInfoWidget;

    /**
     * The binded view for {@code imageRecognitionAnimationWidget}.
     * View binding field name: {@code imageRecognitionAnimationWidget}.
     */
    @NonNull
    public final ImageRecognitionAnimationWidget imageRecognitionAnimationWidget;

    /**
     * The binded view for {@code layoutRoot}.
     * View binding field name: {@code layoutRoot}.
     */
    @NonNull
    public final BorderFrameLayout layoutRoot;

    /**
     * The binded view for {@code networkWidget}.
     * View binding field name: {@code networkWidget}.
     */
    @NonNull
    public final ImNetworkWidget networkWidget;

    /**
     * The binded view for {@code nextBtn}.
     * View binding field name: {@code nextBtn}.
     */
    @NonNull
    public final TextView nextBtn;

    /**
     * The binded view for {@code outerLayout}.
     * View binding field name: {@code outerLayout}.
     */
    @NonNull
    public final RelativeLayout outerLayout;

    /**
     * The binded view for {@code picturesWidget}.
     * View binding field name: {@code picturesWidget}.
     */
    @NonNull
    public final ImPicturesWidget picturesWidget;

    /**
     * The binded view for {@code priceWidget}.
     * View binding field name: {@code priceWidget}.
     */
    @NonNull
    public final ImPriceWidget priceWidget;

    /**
     * The binded view for {@code productInfoWidget}.
     * View binding field name: {@code productInfoWidget}.
     */
    @NonNull
    public final ImProductInfoWidget productInfoWidget;

    /**
     * The binded view for {@code scrollView}.
     * View binding field name: {@code scrollView}.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The binded view for {@code tagsInfoWidget}.
     * View binding field name: {@code tagsInfoWidget}.
     */
    @NonNull
    public final TagsInfoWidget tagsInfoWidget;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * present.
     */
    private ImActivityBinding(@NonNull BorderFrameLayout rootView, @NonNull AdsWidget adsWidget,
            @NonNull ImCarDetailsWidget carDetailsWidget, @NonNull LinearLayout container,
            @NonNull ImGenericInfoWidget genericInfoWidget,
            @NonNull ImageRecognitionAnimationWidget imageRecognitionAnimationWidget,
            @NonNull BorderFrameLayout layoutRoot, @NonNull ImNetworkWidget networkWidget,
            @NonNull TextView nextBtn, @NonNull RelativeLayout outerLayout,
            @NonNull ImPicturesWidget picturesWidget, @NonNull ImPriceWidget priceWidget,
            @NonNull ImProductInfoWidget productInfoWidget, @NonNull NestedScrollView scrollView,
            @NonNull TagsInfoWidget tagsInfoWidget) {
        this.rootView = rootView;
        this.adsWidget = adsWidget;
        this.carDetailsWidget = carDetailsWidget;
        this.container = container;
        this.genericInfoWidget = genericInfoWidget;
        this.imageRecognitionAnimationWidget = imageRecognitionAnimationWidget;
        this.layoutRoot = layoutRoot;
        this.networkWidget = networkWidget;
        this.nextBtn = nextBtn;
        this.outerLayout = outerLayout;
        this.picturesWidget = picturesWidget;
        this.priceWidget = priceWidget;
        this.productInfoWidget = productInfoWidget;
        this.scrollView = scrollView;
        this.tagsInfoWidget = tagsInfoWidget;
    }

    @Override
    @NonNull
    public BorderFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate and bind without attaching to a parent
     */
    @NonNull
    public static ImActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params declared on the root in the XML are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate, bind and optionally attach / not attach to root
     */
    @NonNull
    public static ImActivityBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, so the returned view is the layout root and
        // not the parent, which bind needs. The parent only supplies layout params here. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(Layout.im_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child by id. If one is absent it throws NullPointerException naming
     * that view, so a returned binding never has a null field.
     */
    @NonNull
    public static ImActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, for the error message.
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id on
        // the view that failed. Lookups run in a fixed order, so when several views are missing
        // only the first is reported.
        missingId:
        {
            id = Id.adsWidget;
            AdsWidget adsWidget = ViewBindings.findChildViewById(rootView, id);
            if (adsWidget == null) {
                break missingId;
            }

            id = Id.carDetailsWidget;
            ImCarDetailsWidget carDetailsWidget = ViewBindings.findChildViewById(rootView, id);
            if (carDetailsWidget == null) {
                break missingId;
            }

            id = Id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = Id.genericInfoWidget;
            ImGenericInfoWidget genericInfoWidget = ViewBindings.findChildViewById(rootView, id);
            if (genericInfoWidget == null) {
                break missingId;
            }

            id = Id.imageRecognitionAnimationWidget;
            ImageRecognitionAnimationWidget imageRecognitionAnimationWidget = ViewBindings.findChildViewById(rootView, id);
            if (imageRecognitionAnimationWidget == null) {
                break missingId;
            }

            // The root itself is layoutRoot, so it is cast rather than looked up, and id is left
            // unchanged. A root of any other type fails here with ClassCastException instead of
            // the missing-view error.
            BorderFrameLayout layoutRoot = (BorderFrameLayout) rootView;

            id = Id.networkWidget;
            ImNetworkWidget networkWidget = ViewBindings.findChildViewById(rootView, id);
            if (networkWidget == null) {
                break missingId;
            }

            id = Id.nextBtn;
            TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            id = Id.outerLayout;
            RelativeLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
            if (outerLayout == null) {
                break missingId;
            }

            id = Id.picturesWidget;
            ImPicturesWidget picturesWidget = ViewBindings.findChildViewById(rootView, id);
            if (picturesWidget == null) {
                break missingId;
            }

            id = Id.priceWidget;
            ImPriceWidget priceWidget = ViewBindings.findChildViewById(rootView, id);
            if (priceWidget == null) {
                break missingId;
            }

            id = Id.productInfoWidget;
            ImProductInfoWidget productInfoWidget = ViewBindings.findChildViewById(rootView, id);
            if (productInfoWidget == null) {
                break missingId;
            }

            id = Id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = Id.tagsInfoWidget;
            TagsInfoWidget tagsInfoWidget = ViewBindings.findChildViewById(rootView, id);
            if (tagsInfoWidget == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. rootView is passed both as the binding
            // root and as layoutRoot.
            return new ImActivityBinding((BorderFrameLayout) rootView, adsWidget, carDetailsWidget,
                    container, genericInfoWidget, imageRecognitionAnimationWidget, layoutRoot,
                    networkWidget, nextBtn, outerLayout, picturesWidget, priceWidget,
                    productInfoWidget, scrollView, tagsInfoWidget);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
