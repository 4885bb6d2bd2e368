package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import nl.brisabex.android.features.search.controller.LrpAdvertisingController;
import nl.brisabex.android.nativead.view.NativeAdContainer;

@InferredStability(parameters = 0)
public final class NativeAdViewHolder extends NativeAdViewHolderBase {
    public static final int $stable = 8;

    @NotNullRef
    private final NativeAdContainer nativeAdContainer;
    @NotNullRef
    private final ImageView nativeAdImageView;
    @NotNullRef
    private final TextView sponsoredByTitle;
    @NotNullRef
    private final TextView nativeAdDescription;
    @NotNullRef
    private final TextView nativeAdClickOutText;

    public NativeAdViewHolder(@NotNullRef SearchNativeAdBinding binding,
                              @NotNullRef NativeAdEventListener nativeAdEventListener,
                              @NotNullRef LrpAdvertisingController lrpAdvertisingController) {
        // Java requires the super call first, so binding.getRoot() runs before the parameter
        // checks below, and a null binding fails there rather than at its named check.
        super(binding.getRoot(), nativeAdEventListener, lrpAdvertisingController, null, 8, null);
        KotlinNullChecks.checkNotNullParameter(binding, "binding");
        KotlinNullChecks.checkNotNullParameter(nativeAdEventListener, "nativeAdEventListener");
        KotlinNullChecks.checkNotNullParameter(lrpAdvertisingController, "lrpAdvertisingController");

        // Each view from the binding is checked by name before being stored, so a missing view
        // fails during construction, not later in bind.
        NativeAdContainer it = binding.searchNativeAdContainer;
        KotlinNullChecks.checkNotNullExpressionValue(it, "searchNativeAdContainer");
        this.nativeAdContainer = it;
        ImageView imageView = binding.nativeAdImageView;
        KotlinNullChecks.checkNotNullExpressionValue(imageView, "nativeAdImageView");
        this.nativeAdImageView = imageView;
        TextView textView = binding.sponsoredByTitle;
        KotlinNullChecks.checkNotNullExpressionValue(textView, "sponsoredByTitle");
        this.sponsoredByTitle = textView;
        TextView textView2 = binding.nativeAdDescription;
        KotlinNullChecks.checkNotNullExpressionValue(textView2, "nativeAdDescription");
        this.nativeAdDescription = textView2;
        TextView textView3 = binding.nativeAdClickOutText;
        KotlinNullChecks.checkNotNullExpressionValue(textView3, "nativeAdClickOutText");
        this.nativeAdClickOutText = textView3;
    }

    @Override
    public void bind(@NotNullRef SponsoredContent nativeAdvertisement) {
        KotlinNullChecks.checkNotNullParameter(nativeAdvertisement, "nativeAdvertisement");
        // The grid height adjustments run after the base bind, so they apply to the item as the
        // base class left it.
        super.bind(nativeAdvertisement);
        LrpAdvertisingController lrpAdvertisingController = getLrpAdvertisingController();
        View view = this.itemView;
        KotlinNullChecks.checkNotNullExpressionValue(view, "itemView");
        // itemView is the binding root passed to the superclass constructor.
        lrpAdvertisingController.updateItemHeightForGridView(view);
        lrpAdvertisingController.updateImageHeightForGridView(getNativeAdImageView());
    }

    /**
     * These overrides hand the base class the views captured in the constructor, none of them
     * null.
     */
    @Override
    @NotNullRef
    public TextView getNativeAdClickOutText() {
        return this.nativeAdClickOutText;
    }

    @Override
    @NotNullRef
    public NativeAdContainer getNativeAdContainer() {
        return this.nativeAdContainer;
    }

    @Override
    @NotNullRef
    public TextView getNativeAdDescription() {
        return this.nativeAdDescription;
    }

    @Override
    @NotNullRef
    public ImageView getNativeAdImageView() {
        return this.nativeAdImageView;
    }

    @Override
    @NotNullRef
    public TextView getSponsoredByTitle() {
        return this.sponsoredByTitle;
    }
}
