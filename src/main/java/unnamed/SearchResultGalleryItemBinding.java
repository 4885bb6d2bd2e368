/*
 * Binds the ad_search_result_gallery_item layout to typed fields: a FrameLayout root and fourteen
 * child views, among them a checkbox, image views, frames, text views, a card and a linear layout.
 * inflate creates the tree, optionally adds it to a parent and hands it to bind. bind resolves
 * each child by ID in declaration order. It builds the binding only when every lookup succeeds,
 * and otherwise throws a NullPointerException naming the first ID not found.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.jetbrains.annotations.NotNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtetec.android.core.designsystem.view.input.HzCheckbox;
import nl.brisabex.android.R;

public final class SearchResultGalleryItemBinding implements ViewBinding {

    /**
     * The root stays private and is reached through getRoot, while the child fields are public and
     * final once bind returns.
     */
    @NotNull
    private final FrameLayout rootView;

    @NotNull
    public final HzCheckbox compareCheckbox;

    @NotNull
    public final ImageView energyLabel;

    @NotNull
    public final FrameLayout mainImageFrame;

    @NotNull
    public final TextView microTip;

    @NotNull
    public final TextView previewLocation;

    @NotNull
    public final TextView previewPlaceDate;

    @NotNull
    public final TextView previewPrice;

    @NotNull
    public final TextView previewTitle;

    @NotNull
    public final TextView previewWarranty;

    @NotNull
    public final TextView rankingLabel;

    @NotNull
    public final CardView row;

    @NotNull
    public final LinearLayout spaceForGoneCarAttributesView;

    @NotNull
    public final ImageView spaceForGoneEnergyLabelView;

    @NotNull
    public final FrameLayout spaceForGoneWebView;

    /**
     * Private, so instances come only from bind, which has checked every argument for null before
     * calling it.
     */
    private SearchResultGalleryItemBinding(@NotNull FrameLayout rootView, @NotNull HzCheckbox compareCheckbox, @NotNull ImageView energyLabel, @NotNull FrameLayout mainImageFrame, @NotNull TextView microTip, @NotNull TextView previewLocation, @NotNull TextView previewPlaceDate, @NotNull TextView previewPrice, @NotNull TextView previewTitle, @NotNull TextView previewWarranty, @NotNull TextView rankingLabel, @NotNull CardView row, @NotNull LinearLayout spaceForGoneCarAttributesView, @NotNull ImageView spaceForGoneEnergyLabelView, @NotNull FrameLayout spaceForGoneWebView) {
        this.rootView = rootView;
        this.compareCheckbox = compareCheckbox;
        this.energyLabel = energyLabel;
        this.mainImageFrame = mainImageFrame;
        this.microTip = microTip;
        this.previewLocation = previewLocation;
        this.previewPlaceDate = previewPlaceDate;
        this.previewPrice = previewPrice;
        this.previewTitle = previewTitle;
        this.previewWarranty = previewWarranty;
        this.rankingLabel = rankingLabel;
        this.row = row;
        this.spaceForGoneCarAttributesView = spaceForGoneCarAttributesView;
        this.spaceForGoneEnergyLabelView = spaceForGoneEnergyLabelView;
        this.spaceForGoneWebView = spaceForGoneWebView;
    }

    @NotNull
    public static SearchResultGalleryItemBinding inflate(@NotNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attaching, so root layout params are not resolved against
        // any parent.
        return inflate(layoutInflater, null, false);
    }

    @NotNull
    public static SearchResultGalleryItemBinding inflate(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false even when z is true, so the parent only supplies layout params and
        // the explicit addView below does the attaching.
        View root = layoutInflater.inflate(R.layout.ad_search_result_gallery_item, viewGroup, false);
        if (z) {
            // Throws NullPointerException when z is true but viewGroup is null.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NotNull
    public static SearchResultGalleryItemBinding bind(@NotNull View view) {
        // i is reassigned before every lookup, so after a failed null check it still holds the ID
        // that was not found. The single throw at the end depends on this.
        int i = R.id.compareCheckbox;
        HzCheckbox compareCheckbox = (HzCheckbox) ViewBindings.findChildViewById(view, i);
        if (compareCheckbox != null) {
            i = R.id.energyLabel;
            // Each cast assumes the view under that ID has the declared type. A mismatch throws
            // ClassCastException rather than the missing-view exception.
            ImageView energyLabel = (ImageView) ViewBindings.findChildViewById(view, i);
            if (energyLabel != null) {
                i = R.id.mainImageFrame;
                FrameLayout mainImageFrame = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (mainImageFrame != null) {
                    i = R.id.microTip;
                    TextView microTip = (TextView) ViewBindings.findChildViewById(view, i);
                    if (microTip != null) {
                        // From here to preview_warranty the resource IDs are snake_case while
                        // their fields are camelCase, so a rename on either side must be matched
                        // on the other.
                        i = R.id.preview_location;
                        TextView previewLocation = (TextView) ViewBindings.findChildViewById(view, i);
                        if (previewLocation != null) {
                            i = R.id.preview_place_date;
                            TextView previewPlaceDate = (TextView) ViewBindings.findChildViewById(view, i);
                            if (previewPlaceDate != null) {
                                i = R.id.preview_price;
                                TextView previewPrice = (TextView) ViewBindings.findChildViewById(view, i);
                                if (previewPrice != null) {
                                    i = R.id.preview_title;
                                    TextView previewTitle = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (previewTitle != null) {
                                        i = R.id.preview_warranty;
                                        TextView previewWarranty = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (previewWarranty != null) {
                                            i = R.id.rankingLabel;
                                            TextView rankingLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (rankingLabel != null) {
                                                i = R.id.row;
                                                // row is a child CardView found by ID, separate from
                                                // the FrameLayout that serves as root.
                                                CardView row = (CardView) ViewBindings.findChildViewById(view, i);
                                                if (row != null) {
                                                    // The three spaceForGone views are required like the
                                                    // rest, so a layout that leaves any of them out
                                                    // fails at this point.
                                                    i = R.id.spaceForGoneCarAttributesView;
                                                    LinearLayout spaceForGoneCarAttributesView = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (spaceForGoneCarAttributesView != null) {
                                                        i = R.id.spaceForGoneEnergyLabelView;
                                                        ImageView spaceForGoneEnergyLabelView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (spaceForGoneEnergyLabelView != null) {
                                                            i = R.id.spaceForGoneWebView;
                                                            FrameLayout spaceForGoneWebView = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                            if (spaceForGoneWebView != null) {
                                                                // Reached only after all fourteen lookups returned
                                                                // non-null. The root itself is cast to FrameLayout,
                                                                // so a different root type throws ClassCastException
                                                                // here.
                                                                return new SearchResultGalleryItemBinding((FrameLayout) view, compareCheckbox, energyLabel, mainImageFrame, microTip, previewLocation, previewPlaceDate, previewPrice, previewTitle, previewWarranty, rankingLabel, row, spaceForGoneCarAttributesView, spaceForGoneEnergyLabelView, spaceForGoneWebView);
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
        // Reports the resource name held in i. For example, if row is absent, the lookups stop
        // there and the message names R.id.row even when later views are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NotNull
    public FrameLayout getRoot() {
        // Returns the same view that was passed to bind, not a copy.
        return this.rootView;
    }
}
