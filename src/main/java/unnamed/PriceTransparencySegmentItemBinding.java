/*
 * View binding for a card layout that holds an ad image, price, title and meta text. inflate
 * creates the new_syi_price_transparency_segment_item layout and optionally adds it to a parent.
 * bind then looks up each child by id and wraps them, with the card as root. If any required child
 * is missing, binding throws right away.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

public final class PriceTransparencySegmentItemBinding implements ViewBinding {

    @NonNull
    public final ImageViewWithAspectRatio adImage;

    @NonNull
    public final TextView adPriceText;

    @NonNull
    public final TextView adTitleText;

    @NonNull
    public final TextView metaText;

    /**
     * bind casts the passed view to CardView, so a layout whose root is not a CardView throws
     * ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public static PriceTransparencySegmentItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root's XML layout parameters are not resolved against
        // any parent.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PriceTransparencySegmentItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates against the parent so layout parameters resolve, but never attaches during
        // inflation. It adds the view manually when z is true, and z true with a null parent
        // throws NullPointerException.
        View viewInflate = layoutInflater.inflate(ResourceIds3.Layout2.new_syi_price_transparency_segment_item, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    private PriceTransparencySegmentItemBinding(@NonNull CardView cardView, @NonNull ImageViewWithAspectRatio imageViewWithAspectRatio, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.rootView = cardView;
        this.adImage = imageViewWithAspectRatio;
        this.adPriceText = textView;
        this.adTitleText = textView2;
        this.metaText = textView3;
    }

    @NonNull
    public static PriceTransparencySegmentItemBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the exception names the first
        // missing view. For example, if adTitleText is absent, the message ends with that id's
        // resource name.
        int i = ResourceIds3.Id.adImage;
        ImageViewWithAspectRatio imageViewWithAspectRatio = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(view, i);
        if (imageViewWithAspectRatio != null) {
            i = ResourceIds3.Id.adPriceText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = ResourceIds3.Id.adTitleText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = ResourceIds3.Id.metaText;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        return new PriceTransparencySegmentItemBinding((CardView) view, imageViewWithAspectRatio, textView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
