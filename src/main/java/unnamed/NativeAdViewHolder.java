/*
 * Holds one native ad item, built from a SearchNativeAdBinding. The constructor copies five views
 * out of the binding into fields, checking each for null, and the overridden getters expose them
 * through the base class's accessor methods. bind lets the base class bind the ad content first
 * and then asks the LrpAdvertisingController to size the item and its image for grid display.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import nl.brisabex.android.nativead.model.NativeAdEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import nl.brisabex.android.features.search.controller.LrpAdvertisingController;
import nl.brisabex.android.nativead.view.NativeAdContainer;

@StabilityInferred(parameters = 0)
public final class NativeAdViewHolder extends NativeAdViewHolderBase {
    public static final int $stable = 8;

    @NotNull
    private final NativeAdContainer nativeAdContainer;
    @NotNull
    private final ImageView nativeAdImageView;
    @NotNull
    private final TextView sponsoredByTitle;
    @NotNull
    private final TextView nativeAdDescription;
    @NotNull
    private final TextView nativeAdClickOutText;

    public NativeAdViewHolder(@NotNull SearchNativeAdBinding binding,
                              @NotNull NativeAdEventListener nativeAdEventListener,
                              @NotNull LrpAdvertisingController lrpAdvertisingController) {
        // Java requires the super call to come first, so a null binding fails here at getRoot
        // before the parameter checks below run.
        super(binding.getRoot(), nativeAdEventListener, lrpAdvertisingController, null, 8, null);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(nativeAdEventListener, "nativeAdEventListener");
        Intrinsics.checkNotNullParameter(lrpAdvertisingController, "lrpAdvertisingController");

        NativeAdContainer it = binding.searchNativeAdContainer;
        // Each view copied from the binding is checked, so a missing view throws at construction,
        // naming the binding field, rather than later during bind.
        Intrinsics.checkNotNullExpressionValue(it, "searchNativeAdContainer");
        this.nativeAdContainer = it;
        ImageView imageView = binding.nativeAdImageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "nativeAdImageView");
        this.nativeAdImageView = imageView;
        TextView textView = binding.sponsoredByTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "sponsoredByTitle");
        this.sponsoredByTitle = textView;
        TextView textView2 = binding.nativeAdDescription;
        Intrinsics.checkNotNullExpressionValue(textView2, "nativeAdDescription");
        this.nativeAdDescription = textView2;
        TextView textView3 = binding.nativeAdClickOutText;
        Intrinsics.checkNotNullExpressionValue(textView3, "nativeAdClickOutText");
        this.nativeAdClickOutText = textView3;
    }

    @Override
    public void bind(@NotNull SponsoredContent nativeAdvertisement) {
        Intrinsics.checkNotNullParameter(nativeAdvertisement, "nativeAdvertisement");
        // The base class binds the ad first, and the grid sizing below then uses the controller
        // that the base class holds.
        super.bind(nativeAdvertisement);
        LrpAdvertisingController lrpAdvertisingController = getLrpAdvertisingController();
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Resizes the whole item view first and then the ad image, each for the grid layout.
        lrpAdvertisingController.updateItemHeightForGridView(view);
        lrpAdvertisingController.updateImageHeightForGridView(getNativeAdImageView());
    }

    @Override
    @NotNull
    public TextView getNativeAdClickOutText() {
        return this.nativeAdClickOutText;
    }

    @Override
    @NotNull
    public NativeAdContainer getNativeAdContainer() {
        return this.nativeAdContainer;
    }

    @Override
    @NotNull
    public TextView getNativeAdDescription() {
        return this.nativeAdDescription;
    }

    @Override
    @NotNull
    public ImageView getNativeAdImageView() {
        return this.nativeAdImageView;
    }

    @Override
    @NotNull
    public TextView getSponsoredByTitle() {
        return this.sponsoredByTitle;
    }
}
