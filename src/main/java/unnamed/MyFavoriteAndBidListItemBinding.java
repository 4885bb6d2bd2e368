/*
 * Binds a list-item layout whose root is a MaxWidthLinearLayout to typed references to its child
 * views. inflate inflates the layout detached, optionally adds it to the given parent, and passes
 * it to bind. bind looks up each required child by id in a fixed order and builds the binding only
 * if every lookup succeeds. The root is stored twice, as rootView and as row.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtetec.android.core.designsystem.view.input.HzCheckbox;
import com.evtetec.android.core.ui.layout.MaxWidthLinearLayout;
import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;
import nl.brisabex.android.R;

public final class MyFavoriteAndBidListItemBinding implements ViewBinding {
    @NonNull
    public final HzCheckbox compareCheckbox;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final View glassPain;
    @NonNull
    public final TextView previewHighestBid;
    @NonNull
    public final TextView previewHighestBidText;
    @NonNull
    public final ImageViewWithAspectRatio previewImage;
    @NonNull
    public final TextView previewLocation;
    @NonNull
    public final TextView previewPlaceDate;
    @NonNull
    public final MaxWidthLinearLayout row;
    @NonNull
    private final MaxWidthLinearLayout rootView;

    @NonNull
    public static MyFavoriteAndBidListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public MaxWidthLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MyFavoriteAndBidListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true, viewGroup must be non-null or addView throws.
        View view = layoutInflater.inflate(R.layout.my_favorite_and_bid_list_item, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Argument order matters: the first MaxWidthLinearLayout becomes rootView and the last becomes
     * row, and the four TextViews map in order to highest bid, highest bid text, location and
     * place-date.
     */
    private MyFavoriteAndBidListItemBinding(@NonNull MaxWidthLinearLayout maxWidthLinearLayout, @NonNull HzCheckbox hzCheckbox, @NonNull LinearLayout linearLayout, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ImageViewWithAspectRatio imageViewWithAspectRatio, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull MaxWidthLinearLayout maxWidthLinearLayout2) {
        this.rootView = maxWidthLinearLayout;
        this.compareCheckbox = hzCheckbox;
        this.content = linearLayout;
        this.glassPain = view;
        this.previewHighestBid = textView;
        this.previewHighestBidText = textView2;
        this.previewImage = imageViewWithAspectRatio;
        this.previewLocation = textView3;
        this.previewPlaceDate = textView4;
        this.row = maxWidthLinearLayout2;
    }

    @NonNull
    public static MyFavoriteAndBidListItemBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress. When a lookup returns null, the nested
        // ifs fall through and the exception below names that id. For example, a missing
        // preview_image reports its resource name, and the lookups after it are never tried.
        int i = R.id.compareCheckbox;
        HzCheckbox hzCheckbox = (HzCheckbox) ViewBindings.findChildViewById(view, i);
        if (hzCheckbox != null) {
            i = R.id.content;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
            if (linearLayout != null) {
                i = R.id.glassPain;
                // glassPain is kept as a plain View, so no cast is made and a view of any type
                // with that id is accepted.
                View findChildViewById = ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    i = R.id.preview_highest_bid;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.preview_highest_bid_text;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.preview_image;
                            ImageViewWithAspectRatio imageViewWithAspectRatio = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(view, i);
                            if (imageViewWithAspectRatio != null) {
                                i = R.id.preview_location;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView3 != null) {
                                    i = R.id.preview_place_date;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        // The root is cast to MaxWidthLinearLayout and passed
                                        // twice, becoming both rootView and row; a root of any
                                        // other type throws ClassCastException.
                                        MaxWidthLinearLayout maxWidthLinearLayout = (MaxWidthLinearLayout) view;
                                        return new MyFavoriteAndBidListItemBinding((MaxWidthLinearLayout) view, hzCheckbox, linearLayout, findChildViewById, textView, textView2, imageViewWithAspectRatio, textView3, textView4, maxWidthLinearLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its full resource name for the message; this
        // line is reached only when one of the eight lookups came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
