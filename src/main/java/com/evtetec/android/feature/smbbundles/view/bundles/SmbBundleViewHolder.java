/*
 * Binds one bundle model to a card: texts, period colour, strike-through price, optional price and
 * discount labels, select button state and feature checkmarks. RecyclerView reuses holders, so
 * show sets or clears every property it touches instead of relying on the layout's initial look.
 * The two button listeners are attached once in the constructor. They read the bundle field at
 * click time, so they report whatever bundle show last stored.
 */
package com.evtetec.android.feature.smbbundles.view.bundles;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetec.android.core.designsystem.utils.TextViewWithSizedDrawable;
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleFeatureType;
import com.evtetec.android.feature.smbbundles.view.model.SmbBundleFeatureUiModel;

import unnamed.SmbBundleCardBinding;
import androidx.annotation.NonNull;
import nl.brisabex.android.features.smbbundles.view.model.SmbBundleUiModel;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppResources;
import androidx.core.content.ContextCompat;
import unnamed.ColorResources;

public final class SmbBundleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the first show call; a button click before then throws an uninitialized-property
     * exception.
     */
    private SmbBundleUiModel bundle;

    @NonNull
    private final SmbBundleAdapter.BundleClickListener buttonClickListener;

    @NonNull
    private SmbBundleCardBinding binding;

    /**
     * Captured from the layout before any show call, so a later bundle with no period colour gets
     * the layout's original colour back.
     */
    private final ColorStateList defaultPeriodTextColor;

    public SmbBundleViewHolder(@NonNull View itemView, @NonNull SmbBundleAdapter.BundleClickListener buttonClickListener) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(buttonClickListener, "buttonClickListener");
        this.buttonClickListener = buttonClickListener;
        SmbBundleCardBinding cardBinding = SmbBundleCardBinding.bind(itemView);
        Intrinsics.checkNotNullExpressionValue(cardBinding, "bind(...)");
        binding = cardBinding;
        defaultPeriodTextColor = binding.smbBundleCardPricePeriod.getTextColors();
        // The listener reads the field, not a captured value, so a rebind is reflected without
        // re-registering.
        binding.smbBundleCardSelect.setOnClickListener(view -> {
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
            }
            this.buttonClickListener.selectClicked(bundle);
        });

        binding.smbBundleCardViewExtras.setOnClickListener(view -> {
            if (bundle == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundle");
            }
            this.buttonClickListener.seeExtrasClicked(bundle);
        });
    }

    public final void show(@NonNull SmbBundleUiModel bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        this.bundle = bundle;
        binding.smbBundleCardTitle.setText(bundle.getBundleTitle());
        binding.smbBundleCardDescription.setText(bundle.getBundleDescription());
        binding.smbBundleCardPricePeriod.setText(bundle.getPeriodText());
        Integer periodTextColor = bundle.getPeriodTextColor();
        // When no color is given, the text gets its default color.
        if (periodTextColor != null) {
            binding.smbBundleCardPricePeriod.setTextColor(periodTextColor.intValue());
        } else {
            binding.smbBundleCardPricePeriod.setTextColor(defaultPeriodTextColor);
        }
        binding.smbBundleCardOriginalPrice.setText(bundle.getOriginalPrice());
        // The strike-through flag is added when there is a discount and cleared otherwise.
        if (bundle.getDiscountedPrice() != null) {
            TextView originalPrice = binding.smbBundleCardOriginalPrice;
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            TextView originalPrice = binding.smbBundleCardOriginalPrice;
            originalPrice.setPaintFlags(originalPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The effective price is shown only when a discounted price exists, matching the
        // strike-through above; the discount label is shown or hidden on its own text.
        checkTextAndDisplay(binding.smbBundleCardEffectivePrice, bundle.getDiscountedPrice());
        checkTextAndDisplay(binding.smbBundleCardDiscount, bundle.getDiscountText());
        binding.smbBundleCardSelect.setText(bundle.getSelectText());
        // The select button is disabled or re-enabled to match the bundle.
        if (!bundle.getSelectEnabled()) {
            binding.smbBundleCardSelect.setEnabled(false);
            Drawable background = binding.smbBundleCardSelect.getBackground();
            if (background != null) {
                // A disabled button gets the disabled action colour as its background tint.
                background.setTint(ContextCompat.getColor(itemView.getContext(), ColorResources.color.t1ActionDisabled));
            }
        } else {
            binding.smbBundleCardSelect.setEnabled(true);
            Drawable background = binding.smbBundleCardSelect.getBackground();
            if (background != null) {
                // Re-applies the button's own background tint list to the drawable, replacing a
                // disabled tint left by an earlier bind of this holder.
                background.setTintList(binding.smbBundleCardSelect.getBackgroundTintList());
            }
        }

        // Only available features that map to a view get the checkmark and full opacity.
        // Unavailable features lose the checkmark, so a rebound view is back to the layout's look.
        for (SmbBundleFeatureUiModel feature : bundle.getFeatures()) {
            if (feature.getAvailable()) {
                TextViewWithSizedDrawable featureView = getFeatureView(feature.getType());
                if (featureView != null) {
                    featureView.setDrawableStartVectorId(AppResources.drawable.ic_checkmark_circle);
                    featureView.setAlpha(1F);
                }
            } else {
                TextViewWithSizedDrawable featureView = getFeatureView(feature.getType());
                if (featureView != null) {
                    featureView.setDrawableStartVectorId(0);
                }
            }
        }
    }

    /**
     * Maps four feature types to their card rows. Any other type returns null and show skips it. A
     * null type would throw NullPointerException in the switch.
     */
    private TextViewWithSizedDrawable getFeatureView(SmbBundleFeatureType featureType) {
        switch (featureType) {
            case MICROTIP:
                return binding.smbBundleCardFeatureMicrotip;
            case IMAGES_GALLERY:
                return binding.smbBundleCardFeatureGallery;
            case VERIFIED_SELLER:
                return binding.smbBundleCardFeatureVerified;
            case EXTRA_IMAGES_SNIPPET:
                return binding.smbBundleCardFeatureFotoknaller;
            default:
                return null;
        }
    }

    /**
     * Sets the text first, then visibility. Null text hides the view with GONE so it takes no
     * space, and any non-null text makes it visible again.
     */
    private void checkTextAndDisplay(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }
}
