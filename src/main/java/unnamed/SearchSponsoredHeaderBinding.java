/*
 * Holds typed references to the views of the sponsored search header layout, whose root is a
 * NativeAdContainer. inflate inflates the layout without attaching, adds it to the parent when
 * asked, and passes it to bind, which looks up the children by ID one after another. Every child
 * except the bottom barrier is required: the first missing one stops the lookup and makes bind
 * throw, while a missing barrier is simply stored as null. The root view is stored twice, as
 * rootView and as sponsoredSearchContainerView, and both fields point to the same object.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import nl.brisabex.android.nativead.view.NativeAdContainer;

public final class SearchSponsoredHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as sponsoredSearchContainerView.
     */
    @NonNull
    private final NativeAdContainer rootView;
    /**
     * Nullable because bind never checks this lookup. It is null whenever the inflated layout has
     * no view with the bottomBarrier ID, so readers must handle null.
     */
    @Nullable
    public final Barrier bottomBarrier;
    @NonNull
    public final AppCompatImageButton infoIcon;
    @NonNull
    public final ConstraintLayout searchSponsoredHeader;
    @NonNull
    public final TextView sponsorName;
    @NonNull
    public final TextView sponsoredByLabelStatic;
    @NonNull
    public final TextView sponsoredHeaderBody;
    @NonNull
    public final TextView sponsoredHeaderClickOut;
    @NonNull
    public final ImageView sponsoredHeaderImageView;
    @NonNull
    public final CardView sponsoredMediaView;
    /**
     * The root view again, exposed under its container name; bind passes the same object for this
     * field and for rootView.
     */
    @NonNull
    public final NativeAdContainer sponsoredSearchContainerView;

    /**
     * Inflates with no parent, so the root gets no layout params from one.
     */
    @NonNull
    public static SearchSponsoredHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public NativeAdContainer getRoot() {
        return this.rootView;
    }

    /**
     * Inflation never attaches by itself. When z is true the view is added here, and that call
     * throws if viewGroup is null.
     */
    @NonNull
    public static SearchSponsoredHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(ResourceIds.LayoutResources.search_sponsored_header,
                viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private SearchSponsoredHeaderBinding(@NonNull NativeAdContainer nativeAdContainer,
                                         @Nullable Barrier barrier,
                                         @NonNull AppCompatImageButton appCompatImageButton,
                                         @NonNull ConstraintLayout constraintLayout,
                                         @NonNull TextView textView, @NonNull TextView textView2,
                                         @NonNull TextView textView3,
                                         @NonNull TextView textView4, @NonNull ImageView imageView,
                                         @NonNull CardView cardView,
                                         @NonNull NativeAdContainer nativeAdContainer2) {
        this.rootView = nativeAdContainer;
        this.bottomBarrier = barrier;
        this.infoIcon = appCompatImageButton;
        this.searchSponsoredHeader = constraintLayout;
        this.sponsorName = textView;
        this.sponsoredByLabelStatic = textView2;
        this.sponsoredHeaderBody = textView3;
        this.sponsoredHeaderClickOut = textView4;
        this.sponsoredHeaderImageView = imageView;
        this.sponsoredMediaView = cardView;
        this.sponsoredSearchContainerView = nativeAdContainer2;
    }

    @NonNull
    public static SearchSponsoredHeaderBinding bind(@NonNull View view) {
        // The barrier lookup has no null check, so a missing barrier never makes the bind fail.
        int i = ResourceIds.IdResources.bottomBarrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, i);
        // i is overwritten right after the barrier lookup, so the exception message can only ever
        // name a required view, never the barrier.
        i = ResourceIds.IdResources.infoIcon;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(view, i);
        if (appCompatImageButton != null) {
            i = ResourceIds.IdResources.searchSponsoredHeader;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = ResourceIds.IdResources.sponsorName;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = ResourceIds.IdResources.sponsoredByLabelStatic;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = ResourceIds.IdResources.sponsoredHeaderBody;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = ResourceIds.IdResources.sponsoredHeaderClickOut;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                i = ResourceIds.IdResources.sponsoredHeaderImageView;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = ResourceIds.IdResources.sponsoredMediaView;
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                                    if (cardView != null) {
                                        // The view handed to bind must itself be a
                                        // NativeAdContainer or this cast throws; it then serves as
                                        // both the root and the container field.
                                        NativeAdContainer nativeAdContainer = (NativeAdContainer) view;
                                        return new SearchSponsoredHeaderBinding(nativeAdContainer, barrier,
                                                appCompatImageButton, constraintLayout, textView, textView2, textView3,
                                                textView4,
                                                imageView, cardView, nativeAdContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the first required view found missing. For example, if infoIcon is
        // found but searchSponsoredHeader is not, the lookup stops there and the message names the
        // searchSponsoredHeader resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
