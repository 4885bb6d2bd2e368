/*
 * View binding for a preview layout with a FrameLayout root holding distance, price and title text
 * views and an aspect-ratio image view. inflate loads the layout and hands the root to bind, which
 * looks up every required child and builds the binding, failing with NullPointerException on the
 * first child that is missing. The one-argument inflate uses no parent and never attaches.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtetec.android.core.ui.view.ImageViewWithAspectRatio;

public final class RecommendedItemPreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView expiredAdSimilarPreviewDistance;
    @NonNull
    public final TextView expiredAdSimilarPreviewPrice;
    @NonNull
    public final TextView expiredAdSimilarPreviewTitle;
    @NonNull
    public final ImageViewWithAspectRatio previewImage;

    @NonNull
    public static RecommendedItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RecommendedItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout's own root
        // rather than the parent; attaching is done separately with addView.
        View root = inflater.inflate(ResourceIds11.LayoutResources.recommended_item_preview, parent, false);
        // When attachToParent is true, parent must be non-null for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private RecommendedItemPreviewBinding(@NonNull FrameLayout rootView2, @NonNull TextView expiredAdSimilarPreviewDistance2, @NonNull TextView expiredAdSimilarPreviewPrice2, @NonNull TextView expiredAdSimilarPreviewTitle2, @NonNull ImageViewWithAspectRatio previewImage2) {
        this.rootView = rootView2;
        this.expiredAdSimilarPreviewDistance = expiredAdSimilarPreviewDistance2;
        this.expiredAdSimilarPreviewPrice = expiredAdSimilarPreviewPrice2;
        this.expiredAdSimilarPreviewTitle = expiredAdSimilarPreviewTitle2;
        this.previewImage = previewImage2;
    }

    @NonNull
    public static RecommendedItemPreviewBinding bind(@NonNull View view) {
        // id always holds the last looked-up view, so a missing one can be reported by name
        int id = ResourceIds11.IdResources.expired_ad_similar_preview_distance;
        // Children are checked in the order distance, price, title, image, and each lookup runs
        // only if the previous one found its view.
        TextView expiredAdSimilarPreviewDistance2 = (TextView) ViewBindings.findChildViewById(view, id);
        if (expiredAdSimilarPreviewDistance2 != null) {
            id = ResourceIds11.IdResources.expired_ad_similar_preview_price;
            TextView expiredAdSimilarPreviewPrice2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (expiredAdSimilarPreviewPrice2 != null) {
                id = ResourceIds11.IdResources.expired_ad_similar_preview_title;
                TextView expiredAdSimilarPreviewTitle2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (expiredAdSimilarPreviewTitle2 != null) {
                    id = ResourceIds11.IdResources.preview_image;
                    ImageViewWithAspectRatio previewImage2 = (ImageViewWithAspectRatio) ViewBindings.findChildViewById(view, id);
                    if (previewImage2 != null) {
                        // The passed view itself is cast to FrameLayout, so a root of any other
                        // type throws ClassCastException.
                        return new RecommendedItemPreviewBinding((FrameLayout) view, expiredAdSimilarPreviewDistance2, expiredAdSimilarPreviewPrice2, expiredAdSimilarPreviewTitle2, previewImage2);
                    }
                }
            }
        }
        // For example, if the title view is absent, id still holds the title id here, so the
        // message names that resource and the image is never looked up.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
