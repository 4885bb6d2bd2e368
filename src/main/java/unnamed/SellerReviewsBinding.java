/*
 * Gives typed access to the views of a seller reviews screen whose root is a CoordinatorLayout: an
 * AppBarLayout, a CollapsingToolbarLayout, profile texts, a rating bar, a progress bar, header
 * layouts, images and a RecyclerView. inflate inflates the layout resource and passes the
 * resulting view to bind, and bind can also be called on a view inflated elsewhere. bind resolves
 * fourteen child views by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it, so every field of a constructed binding is non-null. The binding
 * creates and configures no views; it only holds references.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evtetec.android.feature.seller.profile.SellerProfileResources;

public final class SellerReviewsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed as CoordinatorLayout because bind
     * casts the passed view to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * The remaining fields are public and final, set once by the constructor from bind's lookups;
     * callers read them directly rather than through getters.
     */
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final TextView sellerProfileActiveSinceText;
    @NonNull
    public final TextView sellerProfileName;
    @NonNull
    public final ProgressBar sellerProfileProgressBar;
    @NonNull
    public final AppCompatRatingBar sellerProfileRating;
    @NonNull
    public final TextView sellerProfileReviewsNumberText;
    /**
     * A CollapsingToolbarLayout found by its own id; it is separate from rootView, which is what
     * getRoot returns.
     */
    @NonNull
    public final CollapsingToolbarLayout sellerProfileRoot;
    @NonNull
    public final TextView sellerReviewListHeader;
    @NonNull
    public final LinearLayout sellerReviewsHeader;
    @NonNull
    public final ImageView sellerReviewsKlanten;
    /**
     * Looked up like every other field; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView sellerReviewsList;
    @NonNull
    public final TextView sellerReviewsProvidedBy;
    @NonNull
    public final LinearLayout sellerReviewsProvidedByLogoContainer;
    @NonNull
    public final ImageView sellerReviewsTevreden;

    /**
     * With no parent, the view is inflated without parent layout params and returned unattached.
     */
    @NonNull
    public static SellerReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToRoot is true, root must be non-null, because addView is called on it.
     */
    @NonNull
    public static SellerReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflater is always told not to attach; root, if present, only supplies layout
        // params, and the explicit addView below does the attaching.
        View view = inflater.inflate(SellerProfileResources.Layout.seller_reviews, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // bind runs on the inflated view itself, whether or not it was attached, so the lookups
        // search from the layout's own root.
        return bind(view);
    }

    /**
     * Private, so instances come only from bind, which passes only found and cast views; the
     * parameter order matches the field order and the call in bind.
     */
    private SellerReviewsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull TextView sellerProfileActiveSinceText, @NonNull TextView sellerProfileName, @NonNull ProgressBar sellerProfileProgressBar, @NonNull AppCompatRatingBar sellerProfileRating, @NonNull TextView sellerProfileReviewsNumberText, @NonNull CollapsingToolbarLayout sellerProfileRoot, @NonNull TextView sellerReviewListHeader, @NonNull LinearLayout sellerReviewsHeader, @NonNull ImageView sellerReviewsKlanten, @NonNull RecyclerView sellerReviewsList, @NonNull TextView sellerReviewsProvidedBy, @NonNull LinearLayout sellerReviewsProvidedByLogoContainer, @NonNull ImageView sellerReviewsTevreden) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.sellerProfileActiveSinceText = sellerProfileActiveSinceText;
        this.sellerProfileName = sellerProfileName;
        this.sellerProfileProgressBar = sellerProfileProgressBar;
        this.sellerProfileRating = sellerProfileRating;
        this.sellerProfileReviewsNumberText = sellerProfileReviewsNumberText;
        this.sellerProfileRoot = sellerProfileRoot;
        this.sellerReviewListHeader = sellerReviewListHeader;
        this.sellerReviewsHeader = sellerReviewsHeader;
        this.sellerReviewsKlanten = sellerReviewsKlanten;
        this.sellerReviewsList = sellerReviewsList;
        this.sellerReviewsProvidedBy = sellerReviewsProvidedBy;
        this.sellerReviewsProvidedByLogoContainer = sellerReviewsProvidedByLogoContainer;
        this.sellerReviewsTevreden = sellerReviewsTevreden;
    }

    @NonNull
    public static SellerReviewsBinding bind(@NonNull View rootView) {
        // Each lookup stores its id in i before searching, so after a failure i holds the missing
        // view's id; e.g. if sellerProfileName is absent, appbar and sellerProfileActiveSinceText
        // have been found, i equals the sellerProfileName id, and the eleven later views are never
        // searched.
        int i = SellerProfileResources.Id.appbar;
        View viewFindChildViewById = ViewBindings.findChildViewById(rootView, i);
        if (viewFindChildViewById != null) {
            // Each cast runs only after a non-null result and assumes the view with that id has
            // the declared type; otherwise ClassCastException is thrown instead of the
            // NullPointerException below.
            AppBarLayout appBarLayout = (AppBarLayout) viewFindChildViewById;
            i = SellerProfileResources.Id.sellerProfileActiveSinceText;
            View viewFindChildViewById2 = ViewBindings.findChildViewById(rootView, i);
            if (viewFindChildViewById2 != null) {
                TextView textView = (TextView) viewFindChildViewById2;
                i = SellerProfileResources.Id.sellerProfileName;
                View viewFindChildViewById3 = ViewBindings.findChildViewById(rootView, i);
                if (viewFindChildViewById3 != null) {
                    TextView textView2 = (TextView) viewFindChildViewById3;
                    i = SellerProfileResources.Id.sellerProfileProgressBar;
                    View viewFindChildViewById4 = ViewBindings.findChildViewById(rootView, i);
                    if (viewFindChildViewById4 != null) {
                        ProgressBar progressBar = (ProgressBar) viewFindChildViewById4;
                        i = SellerProfileResources.Id.sellerProfileRating;
                        View viewFindChildViewById5 = ViewBindings.findChildViewById(rootView, i);
                        if (viewFindChildViewById5 != null) {
                            AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) viewFindChildViewById5;
                            i = SellerProfileResources.Id.sellerProfileReviewsNumberText;
                            View viewFindChildViewById6 = ViewBindings.findChildViewById(rootView, i);
                            if (viewFindChildViewById6 != null) {
                                TextView textView3 = (TextView) viewFindChildViewById6;
                                // sellerProfileRoot is checked seventh, so it is reported as
                                // missing only when all six earlier ids were found.
                                i = SellerProfileResources.Id.sellerProfileRoot;
                                View viewFindChildViewById7 = ViewBindings.findChildViewById(rootView, i);
                                if (viewFindChildViewById7 != null) {
                                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) viewFindChildViewById7;
                                    i = SellerProfileResources.Id.sellerReviewListHeader;
                                    View viewFindChildViewById8 = ViewBindings.findChildViewById(rootView, i);
                                    if (viewFindChildViewById8 != null) {
                                        TextView textView4 = (TextView) viewFindChildViewById8;
                                        i = SellerProfileResources.Id.sellerReviewsHeader;
                                        View viewFindChildViewById9 = ViewBindings.findChildViewById(rootView, i);
                                        if (viewFindChildViewById9 != null) {
                                            LinearLayout linearLayout = (LinearLayout) viewFindChildViewById9;
                                            i = SellerProfileResources.Id.sellerReviewsKlanten;
                                            View viewFindChildViewById10 = ViewBindings.findChildViewById(rootView, i);
                                            if (viewFindChildViewById10 != null) {
                                                ImageView imageView = (ImageView) viewFindChildViewById10;
                                                // The list is the eleventh id searched; a layout
                                                // lacking both it and sellerReviewsHeader reports
                                                // sellerReviewsHeader, the earlier of the two.
                                                i = SellerProfileResources.Id.sellerReviewsList;
                                                View viewFindChildViewById11 = ViewBindings.findChildViewById(rootView, i);
                                                if (viewFindChildViewById11 != null) {
                                                    RecyclerView recyclerView = (RecyclerView) viewFindChildViewById11;
                                                    i = SellerProfileResources.Id.sellerReviewsProvidedBy;
                                                    View viewFindChildViewById12 = ViewBindings.findChildViewById(rootView, i);
                                                    if (viewFindChildViewById12 != null) {
                                                        TextView textView5 = (TextView) viewFindChildViewById12;
                                                        i = SellerProfileResources.Id.sellerReviewsProvidedByLogoContainer;
                                                        View viewFindChildViewById13 = ViewBindings.findChildViewById(rootView, i);
                                                        if (viewFindChildViewById13 != null) {
                                                            LinearLayout linearLayout2 = (LinearLayout) viewFindChildViewById13;
                                                            // sellerReviewsTevreden is the last lookup; its view
                                                            // is cast inline in the constructor call rather than
                                                            // stored in a local first.
                                                            i = SellerProfileResources.Id.sellerReviewsTevreden;
                                                            View viewFindChildViewById14 = ViewBindings.findChildViewById(rootView, i);
                                                            if (viewFindChildViewById14 != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the root view must itself be a CoordinatorLayout
                                                                // for this cast to pass.
                                                                return new SellerReviewsBinding((CoordinatorLayout) rootView, appBarLayout, textView, textView2, progressBar, appCompatRatingBar, textView3, collapsingToolbarLayout, textView4, linearLayout, imageView, recyclerView, textView5, linearLayout2, (ImageView) viewFindChildViewById14);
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
        // Reached from any failed check; getResourceName turns the int id in i into its full
        // resource name, in package:type/entry form, for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
